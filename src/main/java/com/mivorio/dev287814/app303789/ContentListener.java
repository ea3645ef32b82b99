package com.mivorio.dev287814.app303789;

/**
 * Adds no methods to BaseListener.
 */
public interface ContentListener extends BaseListener {

}

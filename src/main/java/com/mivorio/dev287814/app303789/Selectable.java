package com.mivorio.dev287814.app303789;

/**
 * Declares no methods, so any class may implement it.
 */
public interface Selectable {

}

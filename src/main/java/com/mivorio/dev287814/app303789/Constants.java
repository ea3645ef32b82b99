package com.mivorio.dev287814.app303789;

/**
 * Declares no members and cannot be subclassed.
 */
public final class Constants {

}

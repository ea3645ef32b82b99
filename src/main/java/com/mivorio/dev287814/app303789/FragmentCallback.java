/*
 * Declares a callback interface with one no-argument method, onAction, returning nothing.
 */
package com.mivorio.dev287814.app303789;

public interface FragmentCallback {

    void onAction();

}

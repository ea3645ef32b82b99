package com.mivorio.dev287814.app303789;

public interface FragmentCallback {

    /**
     * The only method, taking no arguments and returning nothing.
     */
    void onAction();

}

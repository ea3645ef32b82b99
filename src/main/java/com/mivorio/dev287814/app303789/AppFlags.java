/*
 * Shared static defaults: width and height start at zero until code assigns them, and test mode
 * always reports false.
 */
package com.mivorio.dev287814.app303789;

public final class AppFlags {
    public static int defaultWidth = 0;
    public static int defaultHeight = 0;

    public static boolean isTestMode() {
        return false;
    }
}

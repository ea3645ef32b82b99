/*
 * Holds one check, canShare, that ShareProviderVisibility asks before showing the share provider.
 */
package com.mivorio.dev287814.app303789;

public interface ShareCondition {

    boolean canShare();
}

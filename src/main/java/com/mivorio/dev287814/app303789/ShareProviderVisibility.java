/*
 * Reports the share provider as visible only when it has a share condition and that condition
 * allows sharing. Without a condition the provider stays hidden.
 */
package com.mivorio.dev287814.app303789;

final class ShareProviderVisibility implements ShareVisibilityCheck {

    final ShareActionProvider provider;

    ShareProviderVisibility(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean isVisible() {
        boolean visible = false;
        if (provider.shareCondition != null) {
            visible = provider.shareCondition.canShare();
        }
        return visible;
    }
}

package com.mivorio.dev287814.app303789;

final class ShareProviderVisibility implements ShareVisibilityCheck {

    final ShareActionProvider provider;

    private ShareProviderVisibility(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareProviderVisibility(ShareActionProvider provider, byte unused) {
        this(provider);
    }

    @Override
    public final boolean isVisible() {
        boolean visible = false;
        // With no condition set, the item is hidden; otherwise visibility follows canShare each
        // time it is asked.
        if (provider.shareCondition != null) {
            visible = provider.shareCondition.canShare();
        }
        return visible;
    }
}

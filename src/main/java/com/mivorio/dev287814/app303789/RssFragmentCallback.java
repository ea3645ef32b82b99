/*
 * Forwards the callback's action to the fragment as a refresh, passing true.
 */
package com.mivorio.dev287814.app303789;

final class RssFragmentCallback implements FragmentCallback {

    final RssFragment fragment;

    RssFragmentCallback(RssFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.refresh(true);
    }
}

package com.mivorio.dev287814.app303789;

/**
 * Adds nothing to BaseFragment; it exists as a distinct fragment type.
 */
public final class RssListFragment extends BaseFragment {
}

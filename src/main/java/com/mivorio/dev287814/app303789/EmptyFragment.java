package com.mivorio.dev287814.app303789;

/**
 * Adds nothing to BaseFragment and cannot be subclassed further.
 */
public final class EmptyFragment extends BaseFragment {

}

/*
 * Declares a final BaseFragment subclass that adds no members or overrides.
 */
package com.mivorio.dev287814.app303789;

public final class EmptyFragment extends BaseFragment {

}

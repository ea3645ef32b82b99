/*
 * Empty common fragment base that adds nothing to the support Fragment.
 */
package com.mivorio.dev287814.app303789;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}

/*
 * Decides once whether the home button should act as up navigation, then reuses that answer.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;

public final class UpNavigationHelper {

    private boolean homeAsUp;
    private boolean homeAsUpResolved;

    public final boolean shouldUseHomeAsUp(Activity activity, String hierarchy) {
        // Later calls return the cached answer whatever arguments they pass. The result is false
        // only when hierarchy is none and there is no parent activity, and a null hierarchy gives
        // true.
        if (!homeAsUpResolved) {
            homeAsUp = !"none".equals(hierarchy) || ActionBarHelper.getParentActivity(activity) != null;
            homeAsUpResolved = true;
        }
        return homeAsUp;
    }
}

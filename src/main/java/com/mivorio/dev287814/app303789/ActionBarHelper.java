/*
 * Static helpers that pages share for action bar colour, display flags and the Up button.
 * handleOptionsItem claims only the home item and returns false for any other, so the caller can
 * keep dispatching it.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

final class ActionBarHelper {

    static int loadActionBarTheme(Activity activity) {
        return activity.getResources().getColor(R.color.action_bar_background);
    }

    static void setupActionBar(ActionBar actionBar, boolean useLogo, boolean homeAsUp) {
        actionBar.setDisplayUseLogoEnabled(useLogo);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    static void applyActionBarTheme(ActionBar actionBar, int color) {
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }

    static void refreshActionBarTheme(ActionBar actionBar, int color) {
        // Does nothing for a page that has no action bar.
        if (actionBar != null)
            applyActionBarTheme(actionBar, color);
    }

    /** Up starts the parent the manifest names, or closes the page when it names none. */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return false;
        String parent = getParentActivity(activity);
        // CLEAR_TOP brings an existing parent instance forward instead of stacking a new one, and
        // the current page finishes in both branches.
        if (parent != null)
            activity.startActivity(new Intent().setClassName(activity, parent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
        return true;
    }

    static String getParentActivity(Activity activity) {
        // Null when the manifest declares no parent for this activity or the component cannot be
        // found.
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).parentActivityName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

/*
 * Builds an alert showing the page load error message, with an OK button that only dismisses it.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {

    static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.page_load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

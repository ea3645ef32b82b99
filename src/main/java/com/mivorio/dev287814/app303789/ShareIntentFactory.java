/*
 * Keeps, for each history file name, the last share intent and the activities that resolve it, so
 * separate ShareActionProvider instances with the same name share one target list. get creates
 * factories on demand in a static map. setIntent refreshes the target list, and createIntent turns
 * a list index back into an explicit intent.
 */
package com.mivorio.dev287814.app303789;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a share intent and the activities that take it, one factory for each history file name.
 */
final class ShareIntentFactory {

    /**
     * Static and never cleared by this class, so one factory per distinct name stays for the life
     * of the process.
     */
    private static final Map<String, ShareIntentFactory> factories = new HashMap<String, ShareIntentFactory>();

    private final Context context;
    private Intent intent;
    List<ResolveInfo> targets = Collections.emptyList();

    private ShareIntentFactory(Context context) {
        this.context = context;
    }

    static synchronized ShareIntentFactory get(Context context, String historyFileName) {
        ShareIntentFactory factory = factories.get(historyFileName);
        if (factory == null) {
            // Storing the application context keeps a process-wide factory from holding on to an
            // activity.
            factory = new ShareIntentFactory(context.getApplicationContext());
            factories.put(historyFileName, factory);
        }
        return factory;
    }

    void setIntent(Intent intent) {
        this.intent = intent;
        // Flags 0 lists every matching activity, not only those in the default category.
        targets = context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * The share intent aimed at the target at itemId, or null when there is no such target.
     */
    Intent createIntent(int itemId) {
        if (itemId < 0 || itemId >= targets.size()) {
            return null;
        }
        ActivityInfo target = targets.get(itemId).activityInfo;
        // Copying keeps the stored intent untargeted; setComponent makes the copy explicit, so
        // index 1 aims it at the second resolved activity.
        return new Intent(intent).setComponent(new ComponentName(target.packageName, target.name));
    }
}

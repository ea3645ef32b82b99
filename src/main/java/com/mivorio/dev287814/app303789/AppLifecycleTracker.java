/*
 * Keeps only the most recent lifecycle event name, in one static field shared by all pages. Each
 * call overwrites it, so nothing here records which page reported the event.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;

/** Records the last lifecycle event a page reported. */
final class AppLifecycleTracker {

    /**
     * Null until the first event is reported.
     */
    static String lastEvent;

    static void onActivityCreated(boolean restored) {
        lastEvent = "created";
    }

    static void onActivityStarted() {
        lastEvent = "started";
    }

    static void onActivityResumed(Activity activity) {
        lastEvent = "resumed";
    }

    static void onActivityPausing() {
        lastEvent = "pausing";
    }

    static void onActivityPaused() {
        lastEvent = "paused";
    }

    static void onActivityStopped() {
        lastEvent = "stopped";
    }

    static void onActivityDestroyed() {
        lastEvent = "destroyed";
    }

    static void onActivityBackPressed(Activity activity) {
        lastEvent = "backPressed";
    }
}

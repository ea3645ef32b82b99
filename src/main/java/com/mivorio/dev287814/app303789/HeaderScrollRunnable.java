/*
 * Animates a PullToRefreshBase header scroll from one Y offset to another by reposting itself on
 * the given Handler every 16 ms. The first run only records the start time; later runs map elapsed
 * time onto an accelerate-decelerate curve lasting 190 ms and push the interpolated offset through
 * setHeaderScroll. Posting stops when cancel is called or the end offset is reached.
 */
package com.mivorio.dev287814.app303789;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Runnable that animates the header view.
 */
final class HeaderScrollRunnable implements Runnable {
    public HeaderScrollRunnable(PullToRefreshBase pullToRefresh, Handler handler, int fromY, int toY) {
        pullToRefreshBase = pullToRefresh;
        isRunning = true;
        startTime = -1;
        currentY = -1;
        this.handler = handler;
        startY = fromY;
        endY = toY;
        interpolator = new AccelerateDecelerateInterpolator();
    }

    public final void cancel() {
        isRunning = false;
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        if(startTime == -1L) {
            startTime = System.currentTimeMillis();
        } else {
            // Scales elapsed milliseconds to a 0..1000 progress over 190 ms; for example 95 ms
            // elapsed gives 1000 * 95 / 190 = 500, and anything past 190 ms clamps to 1000.
            long newTime = (1000L * (System.currentTimeMillis() - startTime)) / 190L;
            newTime = Math.max(Math.min(newTime, 1000L), 0L);
            int deltaY = Math.round((startY - endY) * interpolator.getInterpolation(newTime / 1000F));
            currentY = startY - deltaY;
            pullToRefreshBase.setHeaderScroll(currentY);
        }
        if(isRunning && endY != currentY) {
            handler.postDelayed(this, 16L);
        }
    }

    private final Handler handler;
    private final Interpolator interpolator;
    final PullToRefreshBase pullToRefreshBase;
    private boolean isRunning;
    private int currentY;
    private final int endY;
    private long startTime;
    private final int startY;
}

/*
 * Vertical layout that puts a header before or after a scrollable view and lets the user drag the
 * header into sight to ask for a refresh. A touch moves through PULL, RELEASE and REFRESHING:
 * dragging past the header's height arms the refresh, and lifting the finger then calls the
 * FragmentCallback and parks the header in view. onRefreshComplete scrolls it away again. All
 * header movement is done by scrolling this layout, and HeaderScrollRunnable animates the smooth
 * moves through a handler bound to the creating thread.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Holds a PullToRefreshHeader and the refreshable view. Mode 2 pulls from the end, any other
 * mode from the start.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private static final int PULL = 0;
    private static final int RELEASE = 1;
    private static final int REFRESHING = 2;

    private final int mode;
    private final int touchSlop;
    private final int headerHeight;
    private final PullToRefreshHeader header;
    private final T refreshableView;
    private final Handler handler = new Handler();
    private HeaderScrollRunnable scrollRunnable;
    private FragmentCallback callback;
    private int state = PULL;
    private boolean dragging;
    private float startY;

    PullToRefreshBase(Context context, int mode) {
        super(context);
        setOrientation(VERTICAL);
        this.mode = mode;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new PullToRefreshHeader(context, mode, context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label),
                context.getString(R.string.pull_to_refresh_refreshing_label));
        // Measured now, without constraints, because the padding and the drag threshold below need
        // the height before any layout pass.
        header.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        headerHeight = header.getMeasuredHeight();
        refreshableView = createRefreshableView(context);
        // Zero height with weight 1 makes the view take all the height the header does not use.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // The negative padding keeps the header out of sight until it is scrolled in.
        if (mode == 2) {
            addView(header);
            setPadding(0, 0, 0, -headerHeight);
        } else {
            addView(header, 0);
            setPadding(0, -headerHeight, 0, 0);
        }
    }

    protected abstract T createRefreshableView(Context context);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    /**
     * Ends the refreshing state and scrolls the header back out of sight.
     */
    public final void onRefreshComplete() {
        // Outside REFRESHING this does nothing, so a stray call cannot move a header the user is
        // dragging.
        if (state == REFRESHING) {
            state = PULL;
            header.onReset();
            smoothScrollTo(0);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return startDrag(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Before a drag starts, only ACTION_DOWN is claimed, which keeps the later events of the
        // gesture coming to this view.
        if (!startDrag(event)) {
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The header follows at half the finger's distance.
            int scroll = Math.round((startY - event.getY()) / 2);
            // The clamp stops the content from being pushed the other way: a start header takes
            // only negative scroll and an end header only positive.
            scroll = mode == 2 ? Math.max(scroll, 0) : Math.min(scroll, 0);
            setHeaderScroll(scroll);
            boolean past = Math.abs(scroll) > headerHeight;
            if (past && state == PULL) {
                state = RELEASE;
                header.onRelease();
            } else if (!past && state == RELEASE) {
                state = PULL;
                header.onReset();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            if (state == RELEASE) {
                state = REFRESHING;
                header.onRefreshing();
                // Parks the header fully in view for as long as the refresh lasts.
                smoothScrollTo(mode == 2 ? headerHeight : -headerHeight);
                // setCallback must have been called before a pull can finish here.
                callback.onAction();
            } else {
                smoothScrollTo(0);
            }
        }
        return true;
    }

    /**
     * Starts a drag once the finger moves past the touch slop away from an edge the view cannot
     * scroll beyond; returns whether a drag is under way.
     */
    private boolean startDrag(MotionEvent event) {
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = y;
            dragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !dragging && state != REFRESHING
                && (mode == 2 ? startY - y : y - startY) > touchSlop
                && !ViewCompat.canScrollVertically(refreshableView, mode == 2 ? 1 : -1)) {
            // startY is reset where the drag begins, so the header offset counts from this point
            // and not from the first touch.
            startY = y;
            dragging = true;
            header.onPull();
        }
        return dragging;
    }

    private void smoothScrollTo(int y) {
        // Cancelling the running animation keeps two runnables from fighting over the scroll
        // position.
        if (scrollRunnable != null) {
            scrollRunnable.cancel();
        }
        scrollRunnable = new HeaderScrollRunnable(this, handler, getScrollY(), y);
        handler.post(scrollRunnable);
    }
}

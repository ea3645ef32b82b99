/*
 * Pull-to-refresh wrapper whose inner view is an InternalListView built with this wrapper as its
 * first argument.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

public final class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new InternalListView(this, context, null);
    }

    /**
     * Places the empty view beside the list, which shows one of the two.
     */
    public void setEmptyView(View emptyView) {
        // Inserted right after the list with the same zero-height, weight-1 params, so whichever
        // of the two is visible fills the space.
        addView(emptyView, indexOfChild(getRefreshableView()) + 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        ((EmptyViewAccessor) getRefreshableView()).setEmptyViewInternal(emptyView);
    }
}

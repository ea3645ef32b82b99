/*
 * PullToRefreshListView casts its inner list to this type to register the empty view.
 */
package com.mivorio.dev287814.app303789;

import android.view.View;

/**
 * Reaches the view's own setEmptyView where setEmptyView itself is redirected.
 */
public interface EmptyViewAccessor {

    void setEmptyViewInternal(View emptyView);
}

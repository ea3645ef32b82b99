/*
 * ListView that forwards setEmptyView calls to its owning PullToRefreshListView instead of
 * handling them, while setEmptyViewInternal gives the owner a path to the ListView implementation,
 * so the owner decides where the empty view is attached.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class InternalListView extends ListView implements EmptyViewAccessor {

    public InternalListView(PullToRefreshListView pullToRefresh, Context context, AttributeSet attributes) {
        super(context, attributes);
        owner = pullToRefresh;
    }

    @Override
    public final void setEmptyViewInternal(View emptyView) {
        super.setEmptyView(emptyView);
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    @Override
    public final void setEmptyView(View emptyView) {
        owner.setEmptyView(emptyView);
    }

    private final PullToRefreshListView owner;
}

/*
 * Fills an action bar submenu with every activity that accepts the current share intent. The
 * targets come from the ShareIntentFactory kept for historyFileName, so setShareIntent has to run
 * before the submenu is prepared; until then the list is empty and the submenu has no items. Each
 * item's list index serves as both its id and its order, and every item gets a
 * ShareItemClickListener bound to this provider. Visibility is delegated to
 * ShareProviderVisibility.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Offers the activities that take the share intent as submenu items; an item's id is the index of
 * its target in the ShareIntentFactory of historyFileName.
 */
public class ShareActionProvider extends ActionProvider {

    final Context context;
    final String historyFileName;
    final ShareCondition shareCondition;
    private final ShareVisibilityCheck visibility = new ShareProviderVisibility(this);

    public ShareActionProvider(Context context, String historyFileName, ShareCondition shareCondition) {
        super(context);
        this.context = context;
        this.historyFileName = historyFileName;
        this.shareCondition = shareCondition;
    }

    @Override
    public View onCreateActionView() {
        // There is no action view; since hasSubMenu returns true, the item opens the submenu
        // instead.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Clearing first keeps a repeated prepare from adding the targets twice.
        subMenu.clear();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> targets = ShareIntentFactory.get(context, historyFileName).targets;
        for (int i = 0; i < targets.size(); i++) {
            ResolveInfo target = targets.get(i);
            // Ids equal positions in targets, so an id matches its activity only as long as
            // setIntent is not called between building the menu and the click.
            subMenu.add(0, i, i, target.loadLabel(pm)).setIcon(target.loadIcon(pm))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this));
        }
    }

    /**
     * ActionBarSherlock asks no provider this, so the host applies it to the menu item.
     */
    public boolean isVisible() {
        return visibility.isVisible();
    }

    public void setShareIntent(Intent intent) {
        ShareIntentFactory.get(context, historyFileName).setIntent(intent);
    }
}

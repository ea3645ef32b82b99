/*
 * On a menu click, asks ShareIntentFactory for the intent that matches the item id and starts it
 * with the provider's context. Returning true reports the click as handled even when no intent
 * comes back.
 */
package com.mivorio.dev287814.app303789;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

    final ShareActionProvider provider;

    ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent = ShareIntentFactory.get(provider.context, provider.historyFileName)
                .createIntent(item.getItemId());
        if (shareIntent != null) {
            provider.context.startActivity(shareIntent);
        }
        return true;
    }
}

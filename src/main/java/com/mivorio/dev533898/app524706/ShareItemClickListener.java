/*
 * Handles a share menu item click by building an intent for the item's id from the provider's
 * context and share data, then starting that intent.
 */
package com.mivorio.dev533898.app524706;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareItemClickListener(ShareActionProvider provider, byte ignored) {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = ShareIntents.create(this.provider.context, this.provider.shareData).intentFor(item.getItemId());
        // A null intent starts nothing. True is returned either way, so the click always counts as
        // handled.
        if (intent != null)
            this.provider.context.startActivity(intent);
        return true;
    }
}

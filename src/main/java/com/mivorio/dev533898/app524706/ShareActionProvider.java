/*
 * Builds the share sub-menu on demand: each time it opens, the list is rebuilt from the apps
 * ShareIntents finds for the current shareData, and each entry shows the app's label and icon.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The share item's sub-menu: the apps that take shareData, an ACTION_SEND intent. A click on one
 * sends the share to it through ShareItemClickListener.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    Intent shareData;
    ShareVisibilityCallback visibilityCallback;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final View onCreateActionView() {
        // No custom action view, so the item works only through its sub-menu.
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first, so reopening never adds the apps twice and follows any change to
        // shareData.
        subMenu.clear();
        PackageManager packageManager = this.context.getPackageManager();
        List<ResolveInfo> targets = ShareIntents.create(this.context, this.shareData).targets;
        for (int i = 0; i < targets.size(); i++) {
            ResolveInfo target = targets.get(i);
            // Each item's id and order are the target's index in the list.
            subMenu.add(0, i, i, target.loadLabel(packageManager))
                    .setIcon(target.loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}

/*
 * Looks up every activity that accepts the share and answers, for a sub-menu index, a copy of the
 * share aimed at that one activity. Sub-menu ids and list positions must stay in step, so the list
 * is never sorted or filtered after the query.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

/**
 * The apps that take a share, in the package manager's order: sub-menu item i is targets[i].
 */
final class ShareIntents {
    final Intent shareIntent;
    final List<ResolveInfo> targets;

    private ShareIntents(Intent shareIntent, List<ResolveInfo> targets) {
        this.shareIntent = shareIntent;
        this.targets = targets;
    }

    static ShareIntents create(Context context, Intent shareIntent) {
        // A null share gives an empty list, so intentFor then answers null for every id.
        List<ResolveInfo> targets = shareIntent == null ? Collections.<ResolveInfo>emptyList()
                : context.getPackageManager().queryIntentActivities(shareIntent, 0);
        return new ShareIntents(shareIntent, targets);
    }

    /**
     * The share sent to the app of that sub-menu item, or null when no app has that item.
     */
    final Intent intentFor(int itemId) {
        if (itemId < 0 || itemId >= this.targets.size())
            return null;
        ActivityInfo target = this.targets.get(itemId).activityInfo;
        // The copy gets an explicit component, and the share intent kept here stays untouched for
        // the next pick.
        return new Intent(this.shareIntent).setClassName(target.packageName, target.name);
    }
}

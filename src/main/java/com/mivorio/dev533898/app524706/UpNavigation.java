package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.support.v4.app.NavUtils;

/**
 * Reads the parent activity that the manifest declares for an activity.
 */
final class UpNavigation {
    /**
     * Returns the parent's class name, or null when the manifest names none.
     */
    static String getParent(Activity activity) {
        return NavUtils.getParentActivityName(activity);
    }
}

/*
 * Decides once per instance whether the Home icon acts as Up navigation, and caches the answer for
 * later calls.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.support.v4.app.NavUtils;

public final class HomeAsUpHelper {
    private boolean homeAsUpEnabled;//缓存的结果
    private boolean homeAsUpResolved;//结果是否已确定

    /*
    *   确定是否将Home图标用作向上导航
    * */
    public final boolean shouldUseHomeAsUp(Activity activity, String mode) {
        if (!this.homeAsUpResolved) {
            boolean useHomeAsUp;
            // The result is true unless mode is "none" and the activity has no parent; for
            // example, "none" with a declared parent gives true. After the first call, later calls
            // ignore their arguments.
            if (!"none".equals(mode) || NavUtils.getParentActivityName(activity) != null) {
                useHomeAsUp = true;
            } else {
                useHomeAsUp = false;
            }
            this.homeAsUpEnabled = useHomeAsUp;
            this.homeAsUpResolved = true;
        }
        return this.homeAsUpEnabled;
    }
}

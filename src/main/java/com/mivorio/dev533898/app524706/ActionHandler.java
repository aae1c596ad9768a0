/*
 * Default ad handler that never shows anything: every show call returns false, isReady is false,
 * the priority is 0 and the lifecycle hooks do nothing, so a subclass overrides only what its
 * network needs.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the ad handlers. A handler that overrides none of the ad calls never shows.
 */
public abstract class ActionHandler {
    AdNetworkCallback callback;
    boolean isFallback;

    protected boolean tryShow(Activity activity, View view) {
        return false;
    }

    protected boolean isReady() {
        return false;
    }

    protected int getPriority() {
        return 0;
    }

    public boolean showInto(Activity activity, ViewGroup group, AdContext context) {
        return false;
    }

    /**
     * Lifecycle of the activity that shows ads; a handler with nothing to do ignores it.
     */
    void handleActivity(Activity activity) {
    }

    void onPause(Activity activity) {
    }

    void onResume(Activity activity) {
    }
}

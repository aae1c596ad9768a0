package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the ad handlers. The ad calls (tryShow, isReady, getPriority, showInto) answer through
 * the handler calls (canHandle, isAvailable, getActionType, handle), so a handler that overrides
 * either set answers the same under both names. A handler that overrides neither never shows.
 */
public abstract class ActionHandler {
    AdNetworkCallback callback;
    boolean isFallback;

    protected boolean tryShow(Activity activity, View view) {
        return canHandle(activity, view);
    }

    protected boolean isReady() {
        return isAvailable();
    }

    protected int getPriority() {
        return getActionType();
    }

    public boolean showInto(Activity activity, ViewGroup group, AdContext context) {
        return handle(activity, group, context);
    }

    protected boolean canHandle(Activity activity, View view) {
        return false;
    }

    protected boolean isAvailable() {
        return false;
    }

    protected int getActionType() {
        return 0;
    }

    public boolean handle(Activity activity, ViewGroup container, AdContext adContext) {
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

package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Handler that does nothing: its priority is 0, it never shows and is never ready.
 */
public final class NoneActionHandler extends ActionHandler {
    @Override
    protected final int getPriority() {
        return 0;
    }

    @Override
    protected final boolean tryShow(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean showInto(Activity activity, ViewGroup container, AdContext adContext) {
        return false;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }
}

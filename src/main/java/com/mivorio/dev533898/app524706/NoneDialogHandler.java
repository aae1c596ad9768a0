package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Handler that does nothing: its type is 0, it never handles and is never available.
 */
public final class NoneDialogHandler extends ActionHandler {
    @Override
    protected final int getActionType() {
        return 0;
    }

    @Override
    protected final boolean canHandle(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean handle(Activity activity, ViewGroup container, AdContext adContext) {
        return false;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }
}

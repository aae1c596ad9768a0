/*
 * Wraps one startActivity call as a Runnable, so a launch can be handed to LaunchHelper and run
 * there.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class IntentLauncher implements Runnable {
    final Activity activity;
    final Intent intent;

    IntentLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.activity.startActivity(this.intent);
    }
}

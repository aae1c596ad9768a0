/*
 * Both methods do the least they can: prepare does nothing, and launch runs the launcher at once
 * on the caller's thread.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;

/**
 * Runs a launch. No interstitial ad stands before a launch here, so there is nothing to prepare
 * and the launcher runs at once.
 */
final class LaunchHelper {
    static void prepare() {
    }

    static void launch(Activity activity, IntentLauncher launcher) {
        launcher.run();
    }
}

/*
 * Returns the first view under root whose tag equals the boxed priority, or null when no view has
 * it.
 */
package com.mivorio.dev533898.app524706;

import android.view.View;

/**
 * Finds the view that holds ads of a priority: the view under the root tagged with that priority.
 */
final class AdViewFinder {
    static View findAdView(View root, int priority) {
        return root.findViewWithTag(Integer.valueOf(priority));
    }
}

/*
 * Lets a handler restart the fallback chain or ask for its next network.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.view.View;

/**
 * Where an ad handler reports back, to move on to the next fallback network.
 */
public interface AdNetworkCallback {
    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View view);
}

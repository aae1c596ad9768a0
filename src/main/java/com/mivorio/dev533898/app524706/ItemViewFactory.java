/*
 * Creates grid cell views; the dashboard calls it only when it has no recycled view to reuse.
 */
package com.mivorio.dev533898.app524706;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view of one grid item.
 */
public interface ItemViewFactory {
    View createView(ViewGroup parent);
}

/*
 * Shared base of the grid cell factories: it fixes the cell layout and its child view ids, and
 * keeps one inflater from the given context for subclasses to inflate cells with.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Holds the inflater and the ids of the dashboard cell layout and of its title, subtitle and
 * image views.
 */
public abstract class BaseItemViewFactory implements ItemViewFactory {
    final LayoutInflater inflater;
    final int layoutId = R.layout.activity_000_item;
    final int titleViewId = R.id.dashboard_title;
    final int subtitleViewId = R.id.dashboard_subtitle;
    final int imageViewId = R.id.dashboard_icon;

    public BaseItemViewFactory(Context context) {
        this.inflater = LayoutInflater.from(context);
    }
}

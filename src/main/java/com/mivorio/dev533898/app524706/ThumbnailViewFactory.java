/*
 * Builds item views from the layout and view ids held by the base factory. It caches the title,
 * subtitle and image views in a ViewHolder stored as the view's tag. When a thumbnail size is set,
 * the image view and the dashboard_selector view are forced to a square of that size.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ThumbnailViewFactory extends BaseItemViewFactory {
    /**
     * Side length in pixels of the square thumbnail; 0 keeps the sizes from the layout.
     */
    private int thumbnailSize = 0;

    public ThumbnailViewFactory(Context context) {
        super(context);
    }

    @Override
    public final View createView(ViewGroup parent) {
        View view = this.inflater.inflate(this.layoutId, parent, false);
        if (view != null) {
            ViewHolder holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(this.titleViewId);
            holder.subtitleView = (TextView) view.findViewById(this.subtitleViewId);
            holder.imageView = (ImageView) view.findViewById(this.imageViewId);
            // When an image view exists, it and the selector both get centered FrameLayout params,
            // which suits a FrameLayout parent.
            if (this.thumbnailSize != 0)
                if (holder.imageView != null) {
                    FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(this.thumbnailSize, this.thumbnailSize, Gravity.CENTER);
                    holder.imageView.setLayoutParams(imageParams);
                    ImageView selectorView = (ImageView) view.findViewById(R.id.dashboard_selector);
                    if (selectorView != null) {
                        FrameLayout.LayoutParams selectorParams = new FrameLayout.LayoutParams(this.thumbnailSize, this.thumbnailSize, Gravity.CENTER);
                        selectorView.setLayoutParams(selectorParams);
                    }
                } else {
                    // Without an image view, the same id is looked up as a LinearLayout and given
                    // a layout weight of 17. A view of another type with this id would fail the
                    // cast.
                    LinearLayout selectorLayout = (LinearLayout) view.findViewById(R.id.dashboard_selector);
                    if (selectorLayout != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.thumbnailSize, this.thumbnailSize, 17.0F);
                        selectorLayout.setLayoutParams(layoutParams);
                    }
                }
            // With the holder attached, the child views can be reached later without another
            // findViewById.
            view.setTag(holder);
        }
        return view;
    }

    public final void setThumbnailSize(int size) {
        this.thumbnailSize = size;
    }
}

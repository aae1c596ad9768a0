/*
 * Plain fields with no logic; the code that binds an item fills and reads them, and any field left
 * unset stays null.
 */
package com.mivorio.dev533898.app524706;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The child views of one item view, looked up once and kept as the item view's tag.
 */
final class ViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView imageView;
}

/*
 * Each page is built from its arguments: the title and caption fill text views, and the panel's
 * starting state comes from visible and showCaptions. A background thread decodes the asset at
 * path and posts the result to the image view's handler, where PhotoPagerBitmapCallback receives
 * it. The hosting activity is the photo's click listener, and it reads the fields here to update
 * captions and zoom.
 */
package com.mivorio.dev533898.app524706;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One gallery page: the photo, decoded off the main thread, with its title and caption in a
 * SlidingPanel that shows while the overlay is visible and captions are on.
 */
public final class PhotoViewerFragment extends Fragment {
    PhotoPagerImageView imageView;
    SlidingPanel panel;

    public static PhotoViewerFragment newInstance(String path, String title, String caption, boolean visible, boolean showCaptions) {
        // Kept as arguments, not fields, so the framework can recreate the fragment with them.
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        arguments.putString("title", title);
        arguments.putString("caption", caption);
        arguments.putBoolean("visible", visible);
        arguments.putBoolean("showCaptions", showCaptions);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        View view = inflater.inflate(R.layout.gallery72087_page, container, false);
        ((TextView) view.findViewById(R.id.photo_title)).setText(arguments.getString("title"));
        ((TextView) view.findViewById(R.id.photo_caption)).setText(arguments.getString("caption"));
        this.panel = (SlidingPanel) view.findViewById(R.id.photo_panel);
        // Same rule as the activity's onClick: the panel starts shown only when both flags are
        // set.
        boolean shown = arguments.getBoolean("visible") && arguments.getBoolean("showCaptions");
        this.panel.setVisibility(shown ? View.VISIBLE : View.GONE);
        this.imageView = (PhotoPagerImageView) view.findViewById(R.id.photo_image);
        // A tap on the photo shows or hides the overlay.
        this.imageView.setOnClickListener((View.OnClickListener) getActivity());
        String path = arguments.getString("path");
        this.imageView.setTag(path);
        load(path, getActivity().getAssets(), getResources(), new PhotoPagerBitmapCallback(this.imageView, path));
        return view;
    }

    private void load(final String path, final AssetManager assets, final Resources resources, final BitmapLoadCallback callback) {
        // The decode runs off the main thread; only the finished drawable crosses back, through
        // the view's handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream stream = assets.open(path);
                    // decodeSampled reads the bounds, then resets to this mark for the pixels.
                    stream.mark(Integer.MAX_VALUE);
                    Bitmap bitmap = ImageUtils.decodeSampled(stream);
                    stream.close();
                    // A null decode posts nothing, and the page stays without a photo.
                    if (bitmap != null) {
                        final BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        // The handler belongs to the view, which was created on the main thread,
                        // so the callback runs where views may be touched.
                        PhotoViewerFragment.this.imageView.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onBitmapLoaded(drawable);
                            }
                        });
                    }
                } catch (IOException e) {
                    // A read failure is only logged, and the page shows no photo.
                    Log.w("PhotoViewerFragment", "Cannot read " + path + ": " + e);
                }
            }
        }).start();
    }
}

/*
 * Builds the start grid from two parallel string arrays, titles and activity class names, matched
 * by index. Each cell comes from ThumbnailViewFactory, gets its title, and gets its icon through
 * IconLoader, which an ImageViewTarget keyed by position receives. A tap hands the class name and
 * title at that position to ActivityLauncher. The ad manager hears of creation, resume and pause,
 * and onDestroy calls recycleIcons on the loader.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * The dashboard, the app's start: a grid of the app's modules, each with its title and icon. A
 * tap on one starts the module's activity.
 */
public final class Activity_000 extends Activity implements AdapterView.OnItemClickListener {
    private String[] titles;
    private String[] classNames;
    private IconLoader iconLoader;
    private ThumbnailViewFactory viewFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        FallbackAdManager.dispatchActivity(this);
        // Both arrays are indexed by grid position, so classNames must have at least as many
        // entries as titles, or a tap on a late cell goes out of range.
        this.titles = getResources().getStringArray(R.array.activity_000_titles);
        this.classNames = getResources().getStringArray(R.array.activity_000_classes);
        this.iconLoader = new IconLoader(new LruDrawableCache(this), this);
        this.viewFactory = new ThumbnailViewFactory(this);
        GridView grid = (GridView) findViewById(R.id.activity_000_grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return Activity_000.this.titles.length;
            }

            @Override
            public Object getItem(int position) {
                return Activity_000.this.titles[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as it is; the cast below needs every view from
                // createView to carry a ViewHolder tag.
                View view = convertView != null ? convertView : Activity_000.this.viewFactory.createView(parent);
                ViewHolder holder = (ViewHolder) view.getTag();
                holder.titleView.setText(Activity_000.this.titles[position]);
                // The tag names the icon this view waits for; ImageViewTarget drops any other.
                holder.imageView.setImageDrawable(null);
                holder.imageView.setTag(Integer.valueOf(position));
                Activity_000.this.iconLoader.loadIcon(position, new ImageViewTarget(holder.imageView, position));
                return view;
            }
        });
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The title goes along with the class name; the same position indexes both arrays.
        ActivityLauncher.launchActivityByName(this, this.classNames[position], this.titles[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FallbackAdManager.dispatchActivityResume(this);
    }

    @Override
    protected void onPause() {
        // Ads hear of the pause before the activity itself pauses, the mirror of onResume, which
        // tells them after super.onResume.
        FallbackAdManager.dispatchActivityPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        this.iconLoader.recycleIcons();
        super.onDestroy();
    }
}

/*
 * Runs the photo gallery: a PhotoViewPager backed by PhotoPagerAdapter shows one
 * PhotoViewerFragment a page, and each page change points the share intent at that page's asset
 * through PhotoProvider. The visible flag is the state shared by the action bar and every cached
 * page's caption panel; a tap on a photo flips it, and it survives recreation through the saved
 * state. The zoom items pass the current page's image view to PhotoPagerController. The wallpaper
 * item streams the asset into WallpaperManager and holds wallpaperSetPending until a failure or
 * the change broadcast ends it.
 */
package com.mivorio.dev533898.app524706;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * The photo gallery: one photo a page, swiped; a tap shows or hides the action bar and the
 * captions; the menu zooms, shares the photo or sets it as the wallpaper.
 */
public final class Gallery72087_Content extends SherlockFragmentActivity
        implements View.OnClickListener, ShareVisibilityCallback {
    /**
     * Menu item ids, used both when the items are added and as the onOptionsItemSelected cases;
     * onPrepareOptionsMenu also finds the share item by MENU_SHARE.
     */
    static final int MENU_SHARE = 1;
    static final int MENU_ZOOM_IN = 2;
    static final int MENU_ZOOM_OUT = 3;
    static final int MENU_WALLPAPER = 4;

    /** The action bar and captions are shown. */
    boolean visible = true;
    /**
     * Captions show only while both this and visible are true.
     */
    boolean showCaptions = true;
    /** A wallpaper set was asked for and its broadcast has not come yet. */
    boolean wallpaperSetPending;
    private final HomeAsUpHelper homeAsUpHelper = new HomeAsUpHelper();
    /**
     * Registered in onCreate and unregistered in onDestroy, so it listens for wallpaper changes
     * for the activity's whole life.
     */
    private final WallpaperSetReceiver wallpaperReceiver = new WallpaperSetReceiver(this, (byte) 0);
    private PhotoViewPager pager;
    private PhotoPagerAdapter adapter;
    private PhotoPagerController controller;
    private ShareActionProvider shareProvider;

    /**
     * Ends a pending wallpaper set.
     */
    static void endWallpaperSet(Gallery72087_Content content) {
        content.wallpaperSetPending = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores whether the bar and captions were hidden before recreation; a fresh start shows
        // them.
        if (savedInstanceState != null)
            this.visible = savedInstanceState.getBoolean("visible", true);
        setContentView(R.layout.gallery72087_content);
        FallbackAdManager.dispatchActivity(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(this.homeAsUpHelper.shouldUseHomeAsUp(this, "none"));
        if (!this.visible)
            actionBar.hide();
        this.shareProvider = new ShareActionProvider(this);
        this.shareProvider.visibilityCallback = this;
        this.pager = (PhotoViewPager) findViewById(R.id.gallery72087_pager);
        this.controller = new PhotoPagerController(this.pager);
        this.adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        this.pager.setAdapter(this.adapter);
        // Keeps the share intent on the page in front, so the share item sends the photo being
        // viewed.
        this.pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setShareData(position);
            }
        });
        // onPageSelected does not fire for the starting page, so page 0's share data is set by
        // hand; until this runs, shareData is null.
        setShareData(0);
        registerReceiver(this.wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    private String photoPath(int position) {
        // Asset path of the photo on that page: a fixed folder plus the file name at the same
        // index in the photo file array, which has to line up with the titles array used for
        // sharing.
        return "Gallery72087/gallery_524706_533898_72087/" + getResources().getStringArray(R.array.Gallery72087_photo_files)[position];
    }

    /**
     * What the share item sends: the photo of that page, as a stream, with its title.
     */
    private void setShareData(int position) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The stream is a PhotoProvider content URI, so the receiving app reads the asset through
        // that provider and not from a file.
        intent.putExtra(Intent.EXTRA_STREAM, PhotoProvider.uriFor(photoPath(position)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getStringArray(R.array.Gallery72087_photo_titles)[position]);
        this.shareProvider.shareData = intent;
    }

    @Override
    public final boolean canShare() {
        // True when at least one installed app resolves the current share intent; this decides
        // whether sharing is offered.
        return !ShareIntents.create(this, this.shareProvider.shareData).targets.isEmpty();
    }

    /**
     * A tap on the photo: the action bar and every live page's captions follow visible.
     */
    @Override
    public final void onClick(View view) {
        this.visible = !this.visible;
        if (this.visible)
            getSupportActionBar().show();
        else
            getSupportActionBar().hide();
        // Only pages the adapter has cached, and whose views exist, have a panel to update; the
        // rest are skipped.
        for (int position = 0; position < this.adapter.getCount(); position++) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) this.adapter.getCachedFragment(position);
            if (fragment != null && fragment.panel != null)
                fragment.panel.setShown(this.visible && this.showCaptions);
        }
    }

    private ImageView currentImageView() {
        PhotoViewerFragment fragment = (PhotoViewerFragment) this.adapter.getCachedFragment(this.pager.getCurrentItem());
        return fragment != null ? fragment.imageView : null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SHARE, 0, R.string.share).setActionProvider(this.shareProvider)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_ZOOM_IN, 1, R.string.zoom_in).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_ZOOM_OUT, 2, R.string.zoom_out).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_WALLPAPER, 3, R.string.set_wallpaper);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(MENU_SHARE).setVisible(new ShareVisibilityProvider(this.shareProvider, (byte) 0).isVisible());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
            case MENU_ZOOM_IN:
                // The controller is pointed at the current page's image, possibly null, before
                // every zoom, because the page in front may have changed since the last zoom.
                this.controller.setImageView(currentImageView());
                this.controller.zoomIn();
                return true;
            case MENU_ZOOM_OUT:
                this.controller.setImageView(currentImageView());
                this.controller.zoomOut();
                return true;
            case MENU_WALLPAPER:
                setWallpaper();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets the current photo as the wallpaper; WallpaperSetReceiver reports it once the system
     * says the wallpaper changed.
     */
    private void setWallpaper() {
        // Set before the write, so the flag is already up if the change broadcast arrives during
        // or right after setStream.
        this.wallpaperSetPending = true;
        try {
            InputStream stream = getAssets().open(photoPath(this.pager.getCurrentItem()));
            WallpaperManager.getInstance(this).setStream(stream);
            stream.close();
        } catch (IOException e) {
            Log.w("Gallery72087_Content", "Cannot set the wallpaper: " + e);
            // No wallpaper change happened, so no broadcast will end the pending set; it is ended
            // here.
            endWallpaperSet(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("visible", this.visible);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ads hear of the resume after the activity has resumed, and of the pause before it
        // pauses.
        FallbackAdManager.dispatchActivityResume(this);
    }

    @Override
    protected void onPause() {
        FallbackAdManager.dispatchActivityPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver in onCreate; a receiver still registered after destroy
        // leaks the activity.
        unregisterReceiver(this.wallpaperReceiver);
        super.onDestroy();
    }
}

/*
 * Supplies a ViewPager with one PhotoViewerFragment per entry in the photo file array, taking each
 * title and caption from parallel string arrays. Each instantiated fragment is remembered by
 * position through a weak reference, so getCachedFragment can return a live page without keeping
 * destroyed ones in memory. instantiateItem fills this cache and destroyItem clears it.
 */
package com.mivorio.dev533898.app524706;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    final Gallery72087_Content content;
    /**
     * Maps an Integer position to a WeakReference holding that position's fragment.
     */
    private Map cachedFragments;

    public PhotoPagerAdapter(Gallery72087_Content content, FragmentManager manager) {
        super(manager);
        this.cachedFragments = new HashMap();
        this.content = content;
    }

    /**
     * Returns null when the position was never instantiated, was destroyed, or its fragment was
     * collected.
     */
    public final Fragment getCachedFragment(int position) {
        Fragment fragment = null;
        WeakReference reference = (WeakReference) this.cachedFragments.get(Integer.valueOf(position));
        if (reference != null)
            fragment = (Fragment) reference.get();
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Only the reference is cleared and the map entry stays, so getCachedFragment returns null
        // here until the position is instantiated again.
        WeakReference reference = (WeakReference) this.cachedFragments.get(Integer.valueOf(position));
        if (reference != null)
            reference.clear();
    }

    @Override
    public final int getCount() {
        // The page count is the length of the file array alone.
        return this.content.getResources().getStringArray(R.array.Gallery72087_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        Resources resources = this.content.getResources();
        if (resources != null) {
            String[] files = resources.getStringArray(R.array.Gallery72087_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery72087_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery72087_photo_captions);
            fragment = null;
            if (files != null) {
                if (titles != null) {
                    if (captions != null) {
                        // Each file name is appended to a fixed folder prefix. Titles and captions
                        // are read at the same index, so those arrays need at least as many
                        // entries as the file array.
                        String path = "Gallery72087/gallery_524706_533898_72087/" + files[position];
                        // The content's visible and showCaptions flags are passed as values when
                        // each fragment is created.
                        fragment = PhotoViewerFragment.newInstance(path, titles[position], captions[position],
                                this.content.visible, this.content.showCaptions);
                    }
                }
            }
        } else {
            fragment = null;
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item != null) {
            PhotoViewerFragment photoFragment = (PhotoViewerFragment) item;
            // An earlier reference for this position is cleared before being replaced. The item is
            // cast to PhotoViewerFragment, so getItem must produce that type.
            WeakReference oldReference = (WeakReference) this.cachedFragments.get(Integer.valueOf(position));
            if (oldReference != null)
                oldReference.clear();
            this.cachedFragments.put(Integer.valueOf(position), new WeakReference(photoFragment));
        }
        return item;
    }
}

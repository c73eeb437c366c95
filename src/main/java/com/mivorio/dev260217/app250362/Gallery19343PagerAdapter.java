/*
 * Supplies gallery photo pages to a pager. getCount sizes it from the photo_files array, and
 * getItem builds a PhotoViewerFragment from the file, title and caption entries at the same index.
 * instantiateItem records each fragment the base adapter returns as a weak reference keyed by
 * position; getFragment reads these and destroyItem clears them.
 */
package com.mivorio.dev260217.app250362;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片分页适配器
 * 
 *
 */
public final class Gallery19343PagerAdapter extends FragmentStatePagerAdapter {
	private Map fragments = new HashMap();
	final Gallery19343 gallery;
	
    public Fragment getFragment(int index) {
        WeakReference weak = (WeakReference) fragments.get(index);
        return weak != null ? (Fragment) weak.get() : null;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	super.destroyItem(container, position, object);
    	
    	WeakReference weak = (WeakReference) fragments.get(position);
    	if (weak != null) {
    		// The map entry stays, but its cleared reference makes getFragment return null for
    		// this position until the page is instantiated again.
    		weak.clear();
    	}
    }
    
	public Gallery19343PagerAdapter(Gallery19343 _gallery, FragmentManager fm) {
		super(fm);
		gallery = _gallery;
	}
	
	@Override
	public int getCount() {
		// The count comes from photo_files alone, so the title and caption arrays need at least as
		// many entries or getItem throws ArrayIndexOutOfBoundsException.
		return gallery.getResources().getStringArray(R.array.Gallery19343_photo_files).length;
	}

	@Override
	public Fragment getItem(int position) {
		Resources res = gallery.getResources();
		if (res == null) {
			return null;
		}
		
		String[] photo_files = res.getStringArray(R.array.Gallery19343_photo_files);
		String[] photo_titles = res.getStringArray(R.array.Gallery19343_photo_titles);
		String[] photo_captions = res.getStringArray(R.array.Gallery19343_photo_captions);
		
		if (photo_files == null || photo_titles == null || photo_captions == null) {
			return null;
		}

		// For example, position 2 with photo_files[2] "a.jpg" gives the path
		// "Gallery19343/gallery_250362_260217_19343/a.jpg".
		return PhotoViewerFragment.newInstance(
			"Gallery19343/gallery_250362_260217_19343/" + photo_files[position], 
			photo_titles[position], 
			photo_captions[position],
			gallery.visible,
			gallery.viewerMode);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The base adapter can return a fragment it already holds instead of calling getItem, so
		// recording here covers those pages too.
		Object result = super.instantiateItem(container, position);
		if (result != null) {
			WeakReference weak = (WeakReference) fragments.get(position);
			if (weak != null) {
				weak.clear();
			}
			fragments.put(position, new WeakReference(result));
		}
		
		return result;
	}
}

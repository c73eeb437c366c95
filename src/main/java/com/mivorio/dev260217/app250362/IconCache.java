/*
 * Shared state for loading icons in the background. It holds a queue of IconLoadRequest objects,
 * the drawable cache, a weakly held context and a weakly held TypedArray of icons, all read by
 * IconLoaderRunnable on its own thread. Results are posted back through handler.
 */
package com.mivorio.dev260217.app250362;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconCache {
	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that creates
	 * this IconCache.
	 */
	final Handler handler = new Handler();
	
	final DrawableCache provider;
	
	/** Pending icon load requests. **/
	final ArrayList queue;
	
	WeakReference contextRef = null;

	WeakReference iconArrayRef = null;
	
	private int iconArrayResId = 0;

	final IconLoaderRunnable loaderRunnable = new IconLoaderRunnable(this, (byte) 0);

	Thread loaderThread = new Thread(loaderRunnable);
	
	IconCache(DrawableCache cache, Context context) {
		provider = cache;
		queue = new ArrayList();
		iconArrayResId = R.array.activity_icons;
		contextRef = new WeakReference(context);

		Resources resources = context.getResources();
		
		if (resources != null) {
			// The TypedArray is held weakly, so it can be reclaimed; the loader then calls
			// reloadIcons to obtain it again.
			iconArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
		}
	}

	public final void reloadIcons(Resources resources) {
		// The old array is recycled before a new one is obtained for the same resource id.
		recycleIcons();
		
		if (resources != null) {
			iconArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
		}
	}

    /**
     * Recycle the TypedArray.
     */
    public final void recycleIcons() {
        if (iconArrayRef != null) {
        	TypedArray iconArray = (TypedArray) iconArrayRef.get();
        	if (iconArray != null) {
        		iconArray.recycle();
        	}
        }
    }
}

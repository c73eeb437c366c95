/*
 * Shared state for loading icons in the background. It holds a queue of IconLoadRequest objects,
 * the drawable cache, a weakly held context and a weakly held TypedArray of icons, all read by
 * IconLoaderRunnable on its own thread. Results are posted back through handler.
 */
package com.mivorio.dev260217.app250362;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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

	/** Guarded by queue: set when a thread is started, cleared when its runnable finds the queue empty. **/
	boolean draining = false;
	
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

	/**
	 * Returns the cached icon at position at once; otherwise queues the request and returns null,
	 * and the callback receives the icon later on the handler's thread.
	 */
	public final Drawable load(int position, DrawableTarget callback) {
		if (provider.containsDrawable(position)) {
			Drawable drawable = provider.getDrawable(position);

			if (drawable != null) {
				return drawable;
			}
		}

		IconLoadRequest request = new IconLoadRequest(this, (byte) 0);
		request.position = position;
		request.callback = callback;
		synchronized (queue) {
			queue.add(request);

			// A finished thread cannot be started again, so it is replaced over the same runnable;
			// one that is still draining the queue is left alone.
			if (loaderThread.getState() == Thread.State.NEW) {
				loaderThread.start();
			} else if (!draining || loaderThread.getState() == Thread.State.TERMINATED) {
				loaderThread = new Thread(loaderRunnable);
				loaderThread.start();
			}
			draining = true;
		}

		return null;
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

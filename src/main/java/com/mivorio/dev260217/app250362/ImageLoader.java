/*
 * Loads bitmaps from app assets by path. A cached bitmap is returned at once; otherwise the
 * request is queued for AssetLoaderRunnable on a background thread, which reports later through
 * the request's callback on the handler's thread.
 */
package com.mivorio.dev260217.app250362;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageLoader {
	final static String TAG = ImageLoader.class.getName();
	
	final Handler handler = new Handler();
	
	final BitmapCache cache;
	
	/** Pending load requests. **/
	final ArrayList queue;

	/** Guarded by queue: set when a thread is started, cleared when its runnable finds the queue empty. **/
	boolean draining = false;
	
	WeakReference contextRef = null;

	private final AssetLoaderRunnable loaderRunnable = new AssetLoaderRunnable(this, (byte) 0);

	private Thread loaderThread = new Thread(loaderRunnable);
	
	private ImageLoader(BitmapCache cache, Context context) {
		this.cache = cache;
		queue = new ArrayList();
		contextRef = new WeakReference(context);
	}
	
	public static ImageLoader create(Context context) {
		return new ImageLoader(new HashBitmapCache(), context);
	}

	/**
	 * Returns a drawable only on a cache hit with a live bitmap; otherwise it returns null and the
	 * callback receives the result later.
	 */
	public final BitmapDrawable load(String assetPath, BitmapTarget callback) {
		// Check if we can find it in the cache.
		if (cache.containsBitmap(assetPath)) {
			Bitmap bitmap = cache.getBitmap(assetPath);
		
			if (bitmap != null) {
				return new BitmapDrawable(bitmap);
			}
		}

		ImageLoadRequest request = new ImageLoadRequest(this, (byte) 0);
		request.url = assetPath;
		request.callback = callback;
		synchronized (queue) {
			queue.add(request);

			// A Thread can be started only once, so a finished thread is replaced by a new one over
			// the same runnable; a thread that is still draining the queue is left alone.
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
}

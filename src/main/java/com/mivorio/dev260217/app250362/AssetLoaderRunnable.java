/*
 * Background worker that drains ImageLoader's queue. Cached paths are delivered through
 * CachedBitmapDeliveryRunnable. Other paths are opened from the app's assets, decoded, cached and
 * posted with BitmapDeliveryRunnable to the loader's handler.
 */
package com.mivorio.dev260217.app250362;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class AssetLoaderRunnable implements Runnable {
	final ImageLoader owner;
	
	private AssetLoaderRunnable(ImageLoader owner) {
		this.owner = owner;
	}

	AssetLoaderRunnable(ImageLoader owner, byte unused) {
		this(owner);
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (true) {
				ImageLoadRequest request;

				// Stopping on an empty queue is one step with load()'s adding under the queue's
				// lock, so a request that this thread will not take starts a new one.
				synchronized (owner.queue) {
					if (owner.queue.isEmpty()) {
						owner.draining = false;
						return;
					}
					request = (ImageLoadRequest) owner.queue.remove(0);
				}
				
				// Check for cached image.
				if (owner.cache.containsBitmap(request.url) && owner.cache.getBitmap(request.url) != null) {
					owner.handler.post(new CachedBitmapDeliveryRunnable(this, request));
					continue;
				}
				
				// Asset isn't loaded.
				Context context = null;
				
				if (owner.contextRef != null) {
					context = (Context) owner.contextRef.get();
				}

				// With no live context, the request is dropped and no callback is made.
				if (context != null) {
					InputStream input = null;
					
					try {
						input = context.getResources().getAssets().open(request.url);
						
						try {
							// Decode into raw bitmap.
							Bitmap bitmap = BitmapDecoder.decode(input);
							if (bitmap != null) {
								// Cache it on this loader thread, then deliver it to the UI thread.
								owner.cache.putBitmap(request.url, bitmap);
								BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
								this.owner.handler.post(new BitmapDeliveryRunnable(this, request, drawable));
							}
						} finally {
							// The stream is closed whether decoding returns or throws; an
							// IOException from opening or closing drops only this request.
							input.close();
						}
					} catch (IOException e) {
					}
				}
			}
		}
	}
}

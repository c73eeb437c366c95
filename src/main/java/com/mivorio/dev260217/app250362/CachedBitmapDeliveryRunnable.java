/*
 * Delivers a cached bitmap on the handler's thread and reads it again when it runs; if the soft
 * reference has been cleared in the meantime, no callback is made.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDeliveryRunnable implements Runnable {
	final AssetLoaderRunnable owner;
	final ImageLoadRequest request;

	CachedBitmapDeliveryRunnable(AssetLoaderRunnable owner, ImageLoadRequest request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void run() {
		if (this.request.callback != null) {
			Bitmap bitmap = owner.owner.cache.getBitmap(this.request.url);
			if (bitmap != null) {
				this.request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
			}
		}
	}
}

/*
 * Runs on the image loader's handler thread and hands the decoded drawable to the request's
 * callback, if one is set.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDeliveryRunnable implements Runnable {
	final AssetLoaderRunnable owner;
	final ImageLoadRequest request;
	final BitmapDrawable drawable;
	
	BitmapDeliveryRunnable(AssetLoaderRunnable owner, ImageLoadRequest request, BitmapDrawable drawable) {
		this.owner = owner;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		if (this.request.callback != null) {
			this.request.callback.onBitmapLoaded(this.drawable);
		}
	}
}

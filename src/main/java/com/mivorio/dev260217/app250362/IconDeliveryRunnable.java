/*
 * Runs on the icon loader's handler thread and hands the freshly loaded drawable to the request's
 * callback, doing nothing if no callback was set.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.Drawable;

final class IconDeliveryRunnable implements Runnable {
	final IconLoaderRunnable owner;
	final IconLoadRequest request;
	final Drawable drawable;
	
	IconDeliveryRunnable(IconLoaderRunnable owner, IconLoadRequest request, Drawable drawable) {
		this.owner = owner;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		if (this.request.callback != null) {
			this.request.callback.onDrawableLoaded(drawable);
		}
	}
}

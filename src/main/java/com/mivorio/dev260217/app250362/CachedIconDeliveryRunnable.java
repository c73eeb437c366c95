/*
 * Delivers a cached icon on the handler's thread. The drawable is looked up again when this runs,
 * so an entry evicted since the loader checked produces no callback.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.Drawable;

final class CachedIconDeliveryRunnable implements Runnable {
	final IconLoaderRunnable owner;
	final IconLoadRequest request;

	CachedIconDeliveryRunnable(IconLoaderRunnable owner, IconLoadRequest request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void run() {
		if (this.request.callback != null) {
			Drawable drawable = owner.owner.provider.getDrawable(this.request.position);
			if (drawable != null) {
				this.request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}

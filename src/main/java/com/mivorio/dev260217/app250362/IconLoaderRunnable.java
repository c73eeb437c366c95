/*
 * Background worker that drains IconCache's queue in order. A position already in the cache is
 * delivered by posting a CachedIconDeliveryRunnable. Any other position is read from the icon
 * TypedArray, stored in the cache and posted with an IconDeliveryRunnable, so callbacks run on the
 * handler's thread. Synchronizing on this runnable lets only one thread drain the queue at a time.
 */
package com.mivorio.dev260217.app250362;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderRunnable implements Runnable {
	final IconCache owner;
	
	private IconLoaderRunnable(IconCache owner) {
		this.owner = owner;
	}

	IconLoaderRunnable(IconCache owner, byte unused) {
		this(owner);
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (true) {
				IconLoadRequest request;

				// Stopping on an empty queue is one step with load()'s adding under the queue's
				// lock, so a request that this thread will not take starts a new one.
				synchronized (owner.queue) {
					if (owner.queue.isEmpty()) {
						owner.draining = false;
						return;
					}
					request = (IconLoadRequest) owner.queue.remove(0);
				}

				if (request != null) {
					if (owner.provider.containsDrawable(request.position) && owner.provider.getDrawable(request.position) != null) {
						this.owner.handler.post(new CachedIconDeliveryRunnable(this, request));
					} else {
						// Not cached; load it from the icon array.
						Context context = null;
						
						if (owner.contextRef != null) {
							context = (Context) owner.contextRef.get();
						}
						
						TypedArray iconArray = null;
						
						if (owner.iconArrayRef != null) {
							iconArray = (TypedArray) owner.iconArrayRef.get();
						}

						// If the weakly held array was reclaimed, it is obtained again from the
						// context's resources before the request is given up.
						if (iconArray == null && context != null) {
							owner.reloadIcons(context.getResources());
							
							if (owner.iconArrayRef != null) {
								iconArray = (TypedArray) owner.iconArrayRef.get();
							}
						}
						
						if (context != null && iconArray != null && request != null) {
							// A position must be at least 0, below 0xFFFFFF and below the array
							// length; any other position is dropped with no callback. Example:
							// position 5 in a 3-entry array is skipped.
							if (request.position >= 0 && request.position < 0xFFFFFF) {
								if (request.position < iconArray.length()) {
									try {
										Drawable drawable = iconArray.getDrawable(request.position);
										
										if (drawable != null) {
											// The drawable is cached before delivery, so a later
											// request for the same position takes the cached path.
											owner.provider.putDrawable(request.position, drawable);
											this.owner.handler.post(new IconDeliveryRunnable(this, request, drawable));
										}						
									} catch (Resources.NotFoundException e) {
										// Missing icon resource; skip it.
									}
								}
							}
						}
					}
				}
			}
		}
	}
}

/*
 * Map-based bitmap cache whose values are soft references, so an entry can outlive its bitmap.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class HashBitmapCache implements BitmapCache {
	private final HashMap bitmapMap = new HashMap();
	
	@Override
	public final Bitmap getBitmap(String url) {
		// The key must be present, and callers test containsBitmap first; a cleared reference
		// returns null.
		return (Bitmap) ((SoftReference) bitmapMap.get(url)).get();
	}

	@Override
	public final void putBitmap(String url, Bitmap bitmap) {
		// Wrap bitmap with SoftReference so it can be reclaimed under memory pressure.
		bitmapMap.put(url, new SoftReference(bitmap));
	}

	@Override
	public final boolean containsBitmap(String url) {
		return bitmapMap.containsKey(url);
	}
}

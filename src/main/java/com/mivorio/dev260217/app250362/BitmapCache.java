/*
 * Cache of bitmaps keyed by a string, which ImageLoader sets to the asset path.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.Bitmap;

public interface BitmapCache {
	Bitmap getBitmap(String url);
	void putBitmap(String url, Bitmap bitmap);
	boolean containsBitmap(String url);
}

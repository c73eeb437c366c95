/*
 * Callback that receives a loaded bitmap wrapped as a BitmapDrawable.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapTarget {
	void onBitmapLoaded(BitmapDrawable bitmap);
}

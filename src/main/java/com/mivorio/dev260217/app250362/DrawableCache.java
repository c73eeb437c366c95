/*
 * Cache of drawables keyed by an integer position, used by the icon loader.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
	Drawable getDrawable(int position);
	
	void putDrawable(int position, Drawable drawable);
	
	boolean containsDrawable(int position);
}

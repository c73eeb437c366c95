/*
 * Callback that receives a drawable once it has been loaded.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
	void onDrawableLoaded(Drawable drawable);
}

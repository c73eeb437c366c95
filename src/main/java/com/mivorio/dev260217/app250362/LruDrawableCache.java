/*
 * Stores drawables as bitmaps in an LruCache, keyed by the decimal string of the position, and
 * wraps them back into BitmapDrawables on read. The context is held weakly and supplies the
 * resources for those drawables.
 */
package com.mivorio.dev260217.app250362;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Drawable cache backed by Picasso's bitmap LRU cache.
 */
public final class LruDrawableCache implements DrawableCache {
	private final LruCache cache;

	private WeakReference contextRef = null;
	
	public LruDrawableCache(Context context) {
		cache = new LruCache(context);
		this.contextRef = new WeakReference(context);
	}

	@Override
	public final Drawable getDrawable(int position) {
		Drawable drawable = null;
		// Returns null when the bitmap is not cached or the context has been reclaimed, because
		// the drawable needs the context's resources.
		Bitmap bitmap = cache.get(Integer.toString(position));
		Resources resources = null;
		Context context;
		
		if (this.contextRef != null) {
			context = (Context) this.contextRef.get();
			if (context != null) {
				resources = context.getResources();
			}
		}
		
		if (bitmap != null && resources != null) {
			drawable = new BitmapDrawable(resources, bitmap);
		} else {
			drawable = null;
		}
		
		return drawable;
	}

	@Override
	public final void putDrawable(int position, Drawable drawable) {
		Bitmap bitmap = null;
		
		// Bitmap drawables are stored as they are; any other drawable is drawn onto a new
		// ARGB_8888 bitmap at its intrinsic size.
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			int width = drawable.getIntrinsicWidth();
			// A drawable without an intrinsic size reports -1, so each side is raised to at least
			// 1 px; a drawable reporting -1 by -1 becomes a 1 x 1 bitmap.
			if (width <= 0) {
				width = 1;
			}
			
			int height = drawable.getIntrinsicHeight();
			if (height <= 0) {
				height = 1;
			}

			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		
		if (bitmap != null) {
			cache.set(Integer.toString(position), bitmap);
		}
	}

	@Override
	public final boolean containsDrawable(int position) {
		// Checks by reading the entry, so a bitmap evicted by the LRU policy counts as absent.
		return cache.get(Integer.toString(position)) != null;
	}
}

/*
 * Decodes image streams into bitmaps for the asset loader.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

final class BitmapDecoder {
	/**
	 * Returns null when the stream holds no image that can be decoded.
	 */
	static Bitmap decode(InputStream input) {
		return BitmapFactory.decodeStream(input);
	}
}

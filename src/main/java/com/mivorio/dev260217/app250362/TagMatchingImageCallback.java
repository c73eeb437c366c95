/*
 * Receives a loaded drawable and puts it into an ImageView only if the view's Integer tag still
 * equals the index given at construction. The view is held through a soft reference, so a view
 * reclaimed before delivery is ignored.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagMatchingImageCallback implements DrawableTarget {
	private final SoftReference viewRef;
	private final int expectedTag;
	
	public TagMatchingImageCallback(ImageView imageView, int iconIndex) {
		viewRef = new SoftReference(imageView);
		expectedTag = iconIndex;
	}

	@Override
	public final void onDrawableLoaded(Drawable drawable) {
		ImageView imageView = (ImageView) viewRef.get();

		if (imageView != null) {
			Object maybeTaggedPosition = imageView.getTag();

			if (maybeTaggedPosition != null && maybeTaggedPosition instanceof Integer) {
				Integer tagPosition = (Integer) maybeTaggedPosition;

				// Only set the icon if the view still carries the tag this callback was made for;
				// a recycled view may have been tagged for another position in the meantime.
				if (tagPosition.intValue() == expectedTag) {
					// Clearing the tag marks the request as served: a later delivery for this view
					// finds no Integer tag and is skipped until the view is tagged again.
					imageView.setTag(null);
					imageView.setImageDrawable(drawable);
				}
			}
		}
	}
}

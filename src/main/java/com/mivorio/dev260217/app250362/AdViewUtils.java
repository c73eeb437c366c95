/*
 * Inflates an ad network's layout into the view that holds the ads.
 */
package com.mivorio.dev260217.app250362;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewUtils {
	/**
	 * Returns the inflated view, added to parentView; null when parentView is no ViewGroup or
	 * there is no layout.
	 */
	static View inflateAdView(View parentView, int layoutResId) {
		if (!(parentView instanceof ViewGroup) || layoutResId == 0) {
			return null;
		}

		ViewGroup parent = (ViewGroup) parentView;
		View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
		parent.addView(view);
		return view;
	}
}

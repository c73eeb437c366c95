/*
 * Listens to a banner's slide-out animation and takes the banner off its parent when it ends.
 */
package com.mivorio.dev260217.app250362;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class AnimationCleanupListener implements Animation.AnimationListener {
	private final View view;

	AnimationCleanupListener(View view) {
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}

/*
 * Delayed runnable that starts an animation on a view. It holds the view weakly, so a pending post
 * does not keep the view alive, and it skips views that have been collected or are set to GONE.
 */
package com.mivorio.dev260217.app250362;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
	private final WeakReference viewRef;
	private final Animation animation;

	public DelayedAnimationStarter(View view, Animation animation) {
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}

	@Override
	public final void run() {
		View view = (View) this.viewRef.get();
		
		if (view != null && animation != null) {
			if (view.getVisibility() != View.GONE) {
				view.startAnimation(animation);
			}
		}
	}
}

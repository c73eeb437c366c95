/*
 * Base class for ad networks. Subclasses say whether they are available, which layout to inflate
 * and how to set up the inflated view. show builds the view through createView, adds it to the
 * banner group and, for UP or DOWN, schedules a slide-out animation. The lifecycle hooks are empty
 * defaults that a network overrides as needed, and listener and shown are set by the fallback
 * manager.
 */
package com.mivorio.dev260217.app250362;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * This is the base class for all networks.
 */
public abstract class AdNetwork {
	protected abstract boolean isAvailable();
	protected abstract int getLayoutResId();
	
	/* package */boolean shown = false;

	AdFallbackListener listener;
	
	/**
	 * Returns null when the network is unavailable or inflater is null. Inflating with a null root
	 * means the layout_ attributes on the layout's root element are not applied.
	 */
	public View createView(LayoutInflater inflater) {
		View containedView = null;
		int layoutResId = getLayoutResId();
		
		if (isAvailable() && inflater != null) {
			containedView = inflater.inflate(layoutResId, 
					/* root */	null); 

			if (containedView != null) {
				// onViewAdded gets the view for setup before it is returned to the caller.
				onViewAdded(containedView);
			}
		}
		
		return containedView;	
	}

	/**
	 * Returns true only when a view was created and added to bannerGroup. It returns false for a
	 * null activity or group, or when createView returns null.
	 */
	public boolean show(final Activity activity, final ViewGroup bannerGroup, final AnimationDirection direction) {
		if (activity != null && bannerGroup != null) {
			boolean result = false;
			View childView = createView(activity.getLayoutInflater());
			
			if (childView != null) {
				bannerGroup.addView(childView);
				result = true;
				
				switch (direction) {
					case DOWN:
						if (ActivityUtils.canAnimate(activity)) {
							// new Handler() binds to the calling thread's looper, so show must run
							// on a thread with a looper for the delayed start to fire.
							Handler handler = new Handler();
			
							// Values relative to self move the banner by its own height: toY 1
							// slides it down one full height over 500 ms. Example: a 50 px banner
							// ends 50 px lower.
							TranslateAnimation animation = new TranslateAnimation(
									/* fromXType */	TranslateAnimation.RELATIVE_TO_SELF, 
									/* fromXValue */0,
									/* toXType */	TranslateAnimation.RELATIVE_TO_SELF, 
									/* toXValue*/	0,
									/* fromYType */	TranslateAnimation.RELATIVE_TO_SELF,
									/* fromYValue */0,
									/* toYType */	TranslateAnimation.RELATIVE_TO_SELF,
									/* toYValue */	1);
							
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1f));
							
							AnimationCleanupListener listener = new AnimationCleanupListener(childView);
							animation.setAnimationListener(listener);
							// The starter holds the view weakly and starts the animation only if
							// the view is not GONE when the delay ends.
							DelayedAnimationStarter starter = new DelayedAnimationStarter(childView, animation);
							
							// Delay 20 seconds.
							handler.postDelayed(starter, 20000);
						}
					break;
					
					case UP:
						if (ActivityUtils.canAnimate(activity)) {
							Handler handler = new Handler();
			
							// Same as DOWN except that toY is -1, which moves the banner up by its
							// own height.
							TranslateAnimation animation = new TranslateAnimation(
									/* fromXType */	TranslateAnimation.RELATIVE_TO_SELF, 
									/* fromXValue */0,
									/* toXType */	TranslateAnimation.RELATIVE_TO_SELF, 
									/* toXValue*/	0,
									/* fromYType */	TranslateAnimation.RELATIVE_TO_SELF,
									/* fromYValue */0,
									/* toYType */	TranslateAnimation.RELATIVE_TO_SELF,
									/* toYValue */	-1f);
							
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1f));
							
							AnimationCleanupListener listener = new AnimationCleanupListener(childView);
							animation.setAnimationListener(listener);
							DelayedAnimationStarter starter = new DelayedAnimationStarter(childView, animation);
							
							// Delay 20 seconds.
							handler.postDelayed(starter, 20000);
						}
					break;
					
					default:
						;// Do nothing.
					break;
				}
			}
			
			return result;
		}
		
		return false;
	}
	
	/**
	 * 
	 * @param view the inflated ad view
	 */
	protected abstract boolean onViewAdded(View view);

	/**
	 * These default lifecycle hooks do nothing; AdFallbackManager calls them for each network it
	 * holds.
	 */
	protected void onActivityStart(Activity activity) {
		
	}

	protected void onActivityResume(Activity activity) {
		
	}
	
	protected void onActivityDestroy(Activity activity) {
		
	}
}

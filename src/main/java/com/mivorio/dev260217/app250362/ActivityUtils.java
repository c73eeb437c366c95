/*
 * Activity checks shared by the ad code.
 */
package com.mivorio.dev260217.app250362;

import android.app.Activity;

final class ActivityUtils {
	/**
	 * An animation can still run only in an activity that exists and is not finishing.
	 */
	static boolean canAnimate(Activity activity) {
		return activity != null && !activity.isFinishing();
	}
}

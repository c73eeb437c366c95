/*
 * Cubic ease-out. Example: with elapsedTime 0.5, duration 1 and targetIncrement 100, (-0.5)^3 + 1
 * = 0.875, which gives 87.5.
 */
package com.mivorio.dev260217.app250362;

public final class EaseOutInterpolator {
	 public static float easeOutCubic(float elapsedTime, 
	    		 						float targetIncrement,
	    		 						float duration)
	    {
	    	float elapsedTimeRatio = elapsedTime / duration;
	    	float adjustedTimeRatio = elapsedTimeRatio - 1.0f;
	        return (adjustedTimeRatio * adjustedTimeRatio * adjustedTimeRatio + 1.0f) * targetIncrement + 0.0f;
	    }
}

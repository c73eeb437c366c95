/*
 * Receives the fallback calls of ad networks: resetFallbackIndex starts the fallback order again,
 * and loadNextFallbackNetwork shows the next network's view inside the given parent.
 */
package com.mivorio.dev260217.app250362;

import android.view.View;

public interface AdFallbackListener {
	void resetFallbackIndex();

	void loadNextFallbackNetwork(View parentView);
}

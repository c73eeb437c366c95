/*
 * Stand-in for the ad networks' SDKs, which are not part of this project: every stand-in network
 * is available and shows one plain placeholder banner, a solid strip with the word "Ad".
 */
package com.mivorio.dev260217.app250362;

import android.view.View;

abstract class PlaceholderAdNetwork extends AdNetwork {
	@Override
	protected final boolean isAvailable() {
		return true;
	}

	@Override
	protected final int getLayoutResId() {
		return R.layout.ad_placeholder_banner;
	}

	@Override
	protected final boolean onViewAdded(View view) {
		return true;
	}
}

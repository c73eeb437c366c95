/*
 * Ad network that supplies nothing: it reports itself unavailable, creates no view, refuses to
 * show and gives layout resource 0. Because show and createView are overridden, the base class
 * inflation and animation code never runs for it.
 */
package com.mivorio.dev260217.app250362;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork extends AdNetwork {
	@Override
	protected final boolean isAvailable() {
		return false;
	}

	@Override
	public final View createView(LayoutInflater inflater) {
		// No view is ever returned.
		return null;
	}

	@Override
	public final boolean show(Activity activity, ViewGroup bannerGroup,
			AnimationDirection direction) {
		// Always return false.
		return false;
	}

	@Override
	protected final boolean onViewAdded(View parentView) {
		// Always return false!
		return false;
	}

	@Override
	protected final int getLayoutResId() {
		return 0;
	}
}

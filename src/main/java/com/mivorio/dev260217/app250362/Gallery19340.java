/*
 * Gallery 19340: the shared gallery screen over this gallery's pager adapter and wallpaper receiver.
 */
package com.mivorio.dev260217.app250362;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Gallery19340 only builds this gallery's adapter and receiver; GalleryActivity.onCreate calls
 * createAdapter before anything asks for a fragment.
 */
public final class Gallery19340 extends GalleryActivity {
	private Gallery19340PagerAdapter adapter;

	@Override
	final PagerAdapter createAdapter() {
		// The adapter is kept for getFragment, so getFragment works only after onCreate has set
		// the pager up.
		adapter = new Gallery19340PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	final BroadcastReceiver createWallpaperReceiver() {
		// A new receiver is made for each call; onCreate registers it and onDestroy unregisters
		// it.
		return new Gallery19340WallpaperReceiver(this);
	}

	@Override
	final Fragment getFragment(int index) {
		return adapter.getFragment(index);
	}
}

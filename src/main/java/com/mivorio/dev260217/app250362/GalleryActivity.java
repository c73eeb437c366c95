/*
 * What the Gallery{N} screens share: a pager of PhotoViewerFragment pages, a tap that shows or
 * hides the pages' text, and an options-menu action that sets the current photo as wallpaper.
 * Each Gallery{N} supplies its own pager adapter and wallpaper receiver.
 */
package com.mivorio.dev260217.app250362;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

abstract class GalleryActivity extends FragmentActivity {
	static final int MENU_SET_WALLPAPER = 1;

	/** Whether the pages show their title and caption. */
	boolean visible = true;
	boolean viewerMode = false;
	/** True from the wallpaper action until the wallpaper receiver has reported the change. */
	boolean settingWallpaper = false;

	ImageLoader imageLoader;
	ViewPager pager;
	private BroadcastReceiver wallpaperReceiver;

	abstract PagerAdapter createAdapter();

	abstract BroadcastReceiver createWallpaperReceiver();

	abstract Fragment getFragment(int index);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdFallbackManager.onActivityCreate(this);

		imageLoader = ImageLoader.create(this);
		setContentView(R.layout.gallery);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(createAdapter());

		wallpaperReceiver = createWallpaperReceiver();
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdFallbackManager.onActivityResume(this);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		AdFallbackManager.onActivityDestroy(this);
		super.onDestroy();
	}

	/**
	 * A tap on a photo flips visible and applies it to every page that exists.
	 */
	void onPhotoTapped() {
		visible = !visible;

		for (int ii = 0; ii < pager.getAdapter().getCount(); ++ii) {
			Fragment fragment = getFragment(ii);
			if (fragment != null) {
				((PhotoViewerFragment) fragment).setTextVisible(visible);
			}
		}
	}

	void onWallpaperSet() {
		settingWallpaper = false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_SET_WALLPAPER, Menu.NONE, R.string.set_as_wallpaper);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		PhotoViewerFragment page = (PhotoViewerFragment) getFragment(pager.getCurrentItem());

		if (item.getItemId() != MENU_SET_WALLPAPER || page == null) {
			return super.onOptionsItemSelected(item);
		}

		settingWallpaper = true;
		try {
			InputStream input = getAssets().open(page.path);
			try {
				WallpaperManager.getInstance(this).setStream(input);
			} finally {
				input.close();
			}
		} catch (IOException e) {
			settingWallpaper = false;
		}
		return true;
	}
}

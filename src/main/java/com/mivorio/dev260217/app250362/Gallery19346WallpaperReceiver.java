/*
 * Shows a success toast and calls gallery.onWallpaperSet when a broadcast arrives, but only while
 * gallery.settingWallpaper is true; broadcasts received while that flag is false do nothing.
 */
package com.mivorio.dev260217.app250362;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 
 * 设置壁纸结束广播接收器
 *
 */
final class Gallery19346WallpaperReceiver extends BroadcastReceiver {
	final Gallery19346 gallery;
	
	Gallery19346WallpaperReceiver(Gallery19346 _gallery) {
		gallery = _gallery;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}

}

/*
 * The start: does the host's part under Robolectric. It starts the dashboard, prints its rows, taps
 * the first row, starts the gallery that the tap asks for, prints its first page and saves a PNG of
 * each screen under target/.
 */
package com.mivorio.dev260217.app250362;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DashboardStart {
	/**
	 * Runs what is posted to the main thread until loader, an ImageLoader or IconCache, has drained
	 * its queue and nothing more is posted; fails after 20 s.
	 */
	static void settle(Object loader) throws InterruptedException {
		boolean images = loader instanceof ImageLoader;
		ArrayList queue = images ? ((ImageLoader) loader).queue : ((IconCache) loader).queue;
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(2)) {
			shadowOf(Looper.getMainLooper()).idle();
			synchronized (queue) {
				if (!(images ? ((ImageLoader) loader).draining : ((IconCache) loader).draining)
						&& shadowOf(Looper.getMainLooper()).isIdle()) {
					return;
				}
			}
		}
		throw new AssertionError("loader still busy");
	}

	static IconCache icons(MivorioDashboardActivity dashboard) {
		return ((PanelListAdapter) dashboard.getListAdapter()).iconCache;
	}

	static void screenshot(Activity activity, String file) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/** Starts the activity that from asked for, as the system would, and lets it load. */
	static Activity startNext(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class type = Class.forName(intent.getComponent().getClassName());
		Activity activity = (Activity) Robolectric.buildActivity(type, intent).setup().get();
		settle(((GalleryActivity) activity).imageLoader);
		return activity;
	}

	@Test
	public void start() throws Exception {
		MivorioDashboardActivity dashboard = Robolectric.setupActivity(MivorioDashboardActivity.class);
		settle(icons(dashboard));
		ListView list = dashboard.getListView();
		for (int ii = 0; ii < list.getChildCount(); ++ii) {
			View row = list.getChildAt(ii);
			boolean icon = ((ImageView) row.findViewById(R.id.icon)).getDrawable() != null;
			System.out.println("row " + ii + ": " + ((TextView) row.findViewById(R.id.name)).getText() + (icon ? " [icon]" : " [no icon]"));
		}
		screenshot(dashboard, "target/dashboard.png");

		shadowOf(list).performItemClick(0);
		GalleryActivity gallery = (GalleryActivity) startNext(dashboard);
		PhotoViewerFragment page = (PhotoViewerFragment) gallery.getFragment(0);
		View view = page.getView();
		System.out.println(gallery.getClass().getSimpleName() + " page 1: " + page.path + " | "
				+ ((TextView) view.findViewById(R.id.title)).getText() + " | "
				+ ((TextView) view.findViewById(R.id.caption)).getText()
				+ (((ImageView) view.findViewById(R.id.photo)).getDrawable() != null ? " [photo]" : " [no photo]"));
		screenshot(gallery, "target/gallery.png");
	}
}

/*
 * Robolectric tests of a gallery opened from the dashboard. They cover page text and photos, the
 * tap that toggles the text on every page, ImageLoader's cache and its loader thread starting
 * again on demand, and the wallpaper action with its toast. Each test opens Gallery19291 by
 * clicking a row and calling DashboardStart.startNext, which also waits for the image loader to
 * settle.
 */
package com.mivorio.dev260217.app250362;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public final class GalleryTest {
	/**
	 * An asset in the first gallery's folder; its decoded top-left pixel is the colour expected
	 * for page 2.
	 */
	private static final String PHOTO_2 = "Gallery19291/gallery_250362_260217_19291/photo_2.png";

	/** Opens the first gallery from the dashboard, as a user does. */
	static Gallery19291 openFirstGallery() throws Exception {
		MivorioDashboardActivity dashboard = Robolectric.setupActivity(MivorioDashboardActivity.class);
		shadowOf(dashboard.getListView()).performItemClick(0);
		return (Gallery19291) DashboardStart.startNext(dashboard);
	}

	/**
	 * Decodes the asset directly with BitmapFactory, bypassing ImageLoader, and returns its
	 * top-left pixel.
	 */
	static int assetColour(Gallery19291 gallery, String path) throws Exception {
		return BitmapFactory.decodeStream(gallery.getAssets().open(path)).getPixel(0, 0);
	}

	/**
	 * The page's fragment view must already exist, or getView returns nothing to search.
	 */
	private static String text(Gallery19291 gallery, int page, int id) {
		return ((TextView) gallery.getFragment(page).getView().findViewById(id)).getText().toString();
	}

	@Test
	public void pagesShowPhotoTitleAndCaption() throws Exception {
		Gallery19291 gallery = openFirstGallery();
		assertEquals("Photo 1", text(gallery, 0, R.id.title));
		assertEquals("Caption of photo 1 in gallery 19291", text(gallery, 0, R.id.caption));

		gallery.pager.setCurrentItem(1);
		// Settling after the page change lets page 1's photo arrive through ImageLoader before it
		// is read.
		DashboardStart.settle(gallery.imageLoader);
		assertEquals("Photo 2", text(gallery, 1, R.id.title));
		assertEquals("Caption of photo 2 in gallery 19291", text(gallery, 1, R.id.caption));
		ImageView photo = (ImageView) gallery.getFragment(1).getView().findViewById(R.id.photo);
		assertEquals(assetColour(gallery, PHOTO_2), DashboardTest.colourOf(photo.getDrawable()));
	}

	@Test
	public void tapOnPhotoHidesAndShowsTextOnEveryPage() throws Exception {
		Gallery19291 gallery = openFirstGallery();
		View page0 = gallery.getFragment(0).getView();
		View page1 = gallery.getFragment(1).getView();
		// A single tap flips the gallery's visible flag and hides the text on both pages. The
		// second tap shows it again.
		page0.findViewById(R.id.photo).performClick();
		assertEquals(View.GONE, page0.findViewById(R.id.title).getVisibility());
		assertEquals(View.GONE, page1.findViewById(R.id.caption).getVisibility());

		page0.findViewById(R.id.photo).performClick();
		assertEquals(View.VISIBLE, page0.findViewById(R.id.caption).getVisibility());
		assertEquals(View.VISIBLE, page1.findViewById(R.id.title).getVisibility());
	}

	@Test
	public void imageLoaderCachesAndRestartsItsFinishedThread() throws Exception {
		Gallery19291 gallery = openFirstGallery();
		// This loader is separate from the gallery's own, so its queue and callbacks belong only
		// to this test.
		ImageLoader loader = ImageLoader.create(gallery);
		final List loaded = new ArrayList();
		BitmapTarget target = new BitmapTarget() {
			public void onBitmapLoaded(BitmapDrawable bitmap) {
				loaded.add(bitmap);
			}
		};
		// The first load misses the cache and returns null. The bitmap arrives later through the
		// target.
		assertNull(loader.load(PHOTO_2, target));
		DashboardStart.settle(loader);
		assertEquals(1, loaded.size());
		// A second load is a cache hit, served at once.
		assertNotNull(loader.load(PHOTO_2, target));

		// The loader thread has finished; a new request starts a new one, and a missing asset is
		// dropped without a callback.
		assertNull(loader.load("Gallery19291/missing.png", target));
		assertNull(loader.load("Gallery19291/gallery_250362_260217_19291/photo_1.png", target));
		DashboardStart.settle(loader);
		// The count is two, not three: the missing asset adds no callback, and the photo_1 request
		// adds one.
		assertEquals(2, loaded.size());
		assertEquals(assetColour(gallery, "Gallery19291/gallery_250362_260217_19291/photo_1.png"),
				((BitmapDrawable) loaded.get(1)).getBitmap().getPixel(0, 0));
	}

	@Test
	public void requestMadeAsTheLoaderThreadEndsIsStillLoaded() throws Exception {
		Gallery19291 gallery = openFirstGallery();
		final List loaded = new ArrayList();
		BitmapTarget target = new BitmapTarget() {
			public void onBitmapLoaded(BitmapDrawable bitmap) {
				loaded.add(bitmap);
			}
		};
		// Runs a hundred rounds, each with a new loader, to hit the moment the thread ends after
		// its only result.
		for (int i = 1; i <= 100; i++) {
			ImageLoader loader = ImageLoader.create(gallery);
			loader.load(PHOTO_2, target);
			// The loader has posted its only result and is about to end when the next request comes.
			long end = System.currentTimeMillis() + 5000;
			// Busy-waits without idling the looper until the loader's posted result makes it
			// non-idle. The wait is capped by the 5 s budget.
			while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
			}
			loader.load("Gallery19291/gallery_250362_260217_19291/photo_1.png", target);
			// Both bitmaps of the round must arrive, two per round, before the 5 s budget runs
			// out.
			while (loaded.size() < 2 * i && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals("round " + i, 2 * i, loaded.size());
		}
	}

	@Test
	public void wallpaperActionSetsCurrentPhotoAndToastsOnlyForItsOwnChange() throws Exception {
		Gallery19291 gallery = openFirstGallery();
		// A wallpaper change that the gallery did not start must not show a toast.
		gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		DashboardStart.settle(gallery.imageLoader);
		assertEquals(0, ShadowToast.shownToastCount());

		gallery.pager.setCurrentItem(1);
		DashboardStart.settle(gallery.imageLoader);
		// Selecting the item streams page 1's asset to WallpaperManager and returns true.
		// settingWallpaper stays true until the receiver reports the change.
		assertTrue(shadowOf(gallery).clickMenuItem(GalleryActivity.MENU_SET_WALLPAPER));
		assertTrue(gallery.settingWallpaper);
		assertEquals(assetColour(gallery, PHOTO_2), shadowOf(WallpaperManager.getInstance(gallery))
				.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

		// Two change broadcasts must give exactly one toast: the first one clears
		// settingWallpaper, so the second counts as someone else's change.
		gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		DashboardStart.settle(gallery.imageLoader);
		gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		DashboardStart.settle(gallery.imageLoader);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
		assertFalse(gallery.settingWallpaper);
	}
}

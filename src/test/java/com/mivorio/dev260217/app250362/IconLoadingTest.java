/*
 * Robolectric tests of icon loading: IconCache.load returns null and later reports a drawable to a
 * DrawableTarget once the main looper runs, or returns the cached drawable at once.
 * TagMatchingImageCallback applies a drawable only to a view still tagged with its position.
 */
package com.mivorio.dev260217.app250362;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class IconLoadingTest {
	@Test
	public void iconCacheDropsOutOfRangePositionsAndServesCachedIconsAtOnce() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		IconCache cache = new IconCache(new LruDrawableCache(context), context);
		final List loaded = new ArrayList();
		DrawableTarget target = new DrawableTarget() {
			public void onDrawableLoaded(Drawable drawable) {
				loaded.add(drawable);
			}
		};

		// Positions 8 and -1 both return null and, after settling, add nothing to loaded.
		assertNull(cache.load(8, target));
		assertNull(cache.load(-1, target));
		DashboardStart.settle(cache);
		assertEquals(0, loaded.size());

		assertNull(cache.load(2, target));
		DashboardStart.settle(cache);
		assertEquals(1, loaded.size());
		// This repeat request is answered from the cache, so it returns a drawable and adds no
		// second callback.
		assertNotNull(cache.load(2, target));
	}

	@Test
	public void iconRequestedAsTheLoaderThreadEndsIsStillLoaded() {
		Context context = RuntimeEnvironment.getApplication();
		final List loaded = new ArrayList();
		DrawableTarget target = new DrawableTarget() {
			public void onDrawableLoaded(Drawable drawable) {
				loaded.add(drawable);
			}
		};
		// A hundred fresh caches make the narrow timing window likely to be hit at least once.
		for (int i = 1; i <= 100; i++) {
			IconCache cache = new IconCache(new LruDrawableCache(context), context);
			cache.load(0, target);
			// The loader has posted its only icon and is about to end when the next request comes.
			long end = System.currentTimeMillis() + 5000;
			// The busy wait ends when the loader's first result is queued, bounded by a
			// five-second deadline that also limits the next loop.
			while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
			}
			cache.load(1, target);
			// loaded keeps growing across rounds, so round i needs 2 * i entries, for example six
			// in round 3.
			while (loaded.size() < 2 * i && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals("round " + i, 2 * i, loaded.size());
		}
	}

	@Test
	public void callbackSkipsViewRetaggedForAnotherPosition() {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		Drawable drawable = new ColorDrawable(0xFF00FF00);
		view.setTag(Integer.valueOf(5));
		// The view's tag is 5 and the callback's position is 3, so the drawable is not set and the
		// tag is kept.
		new TagMatchingImageCallback(view, 3).onDrawableLoaded(drawable);
		assertNull(view.getDrawable());
		assertEquals(Integer.valueOf(5), view.getTag());

		// With a matching tag, the drawable is set and the tag is cleared to null.
		new TagMatchingImageCallback(view, 5).onDrawableLoaded(drawable);
		assertEquals(drawable, view.getDrawable());
		assertNull(view.getTag());
	}
}

/*
 * Robolectric tests of the ad layer. They check the fallback scan index, which AdFallbackManager
 * keeps in a static field and the tests read by reflection. They check that a network's show adds
 * a banner and slides it out by the main looper's clock, and they check the ease-out curve.
 */
package com.mivorio.dev260217.app250362;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class AdLayerTest {
	/**
	 * The private static field is read by name, so renaming fallbackIndex breaks these tests when
	 * they run, not when they compile.
	 */
	private static int fallbackIndex() throws Exception {
		Field field = AdFallbackManager.class.getDeclaredField("fallbackIndex");
		field.setAccessible(true);
		return field.getInt(null);
	}

	@Test
	public void fallbackScanAdvancesOnlyWithAParentAndScreensReachTheLayer() throws Exception {
		// A dashboard and a gallery are each run through their whole lifecycle, so both screens
		// report create, resume and destroy to AdFallbackManager before the scan is checked.
		Robolectric.buildActivity(MivorioDashboardActivity.class).setup().pause().stop().destroy();
		Robolectric.buildActivity(Gallery19291.class).setup().pause().stop().destroy();
		Activity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
		FrameLayout parent = new FrameLayout(activity);
		AdFallbackManager manager = new AdFallbackManager();

		manager.resetFallbackIndex();
		// A null parent leaves the index at 0. Each call with a parent moves it on by one, so two
		// such calls give 2.
		manager.loadNextFallbackNetwork(null);
		assertEquals(0, fallbackIndex());
		manager.loadNextFallbackNetwork(parent);
		manager.loadNextFallbackNetwork(parent);
		assertEquals(2, fallbackIndex());
		// With LeadBolt switched off no position matches, so nothing is inflated.
		assertEquals(0, parent.getChildCount());
		manager.resetFallbackIndex();
		assertEquals(0, fallbackIndex());
	}

	@Test
	public void showAddsBannerAndSlidesItOutAfterTwentySeconds() {
		Activity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
		FrameLayout group = new FrameLayout(activity);
		AdNetwork network = new FallbackAdNetworkZero();
		assertFalse(network.show(activity, null, AnimationDirection.DOWN));
		assertTrue(network.show(activity, group, AnimationDirection.DOWN));
		View banner = group.getChildAt(0);
		assertEquals("Ad", ((TextView) banner).getText().toString());

		// At 19 s, one second before the 20 s delay, the banner must still be the group's first
		// child.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(banner, group.getChildAt(0));
		// After 20 seconds the 500 ms slide-out runs and its end takes the banner away.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(banner.getParent());
		assertEquals(0, group.getChildCount());
	}

	@Test
	public void showWithoutDirectionLeavesBannerInPlace() {
		Activity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
		FrameLayout group = new FrameLayout(activity);
		assertTrue(new FallbackAdNetworkNine().show(activity, group, AnimationDirection.NONE));
		// With NONE no slide-out is scheduled, so even 30 s later the banner carries no animation.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertNull(group.getChildAt(0).getAnimation());
	}

	@Test
	public void easeOutCubicCoversSevenEighthsAtHalfTime() {
		// At half the time the curve must reach 87.5, which is seven eighths of the change of 100,
		// since 1 − (1 − 0.5)³ = 0.875.
		assertEquals(87.5f, EaseOutInterpolator.easeOutCubic(0.5f, 100f, 1f), 0.001f);
	}
}

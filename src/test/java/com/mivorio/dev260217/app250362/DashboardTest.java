/*
 * Robolectric tests of the dashboard list. They check the eight rows, each with its name and a
 * distinct icon. They check whether the list or each row carries the panel background, which
 * depends on screen height, and which gallery a tapped row starts.
 */
package com.mivorio.dev260217.app250362;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public final class DashboardTest {
	/**
	 * Draws the drawable into a 4×4 bitmap and returns the centre pixel, so that drawables can be
	 * compared by colour.
	 */
	static int colourOf(Drawable drawable) {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, 4, 4);
		drawable.draw(new Canvas(bitmap));
		return bitmap.getPixel(2, 2);
	}

	private static ListView startedList() throws Exception {
		MivorioDashboardActivity dashboard = Robolectric.setupActivity(MivorioDashboardActivity.class);
		// Waits until IconCache has drained its queue, so that every row's icon is set before it
		// is read.
		DashboardStart.settle(DashboardStart.icons(dashboard));
		return dashboard.getListView();
	}

	@Test
	public void showsEightNamedRowsEachWithItsOwnIcon() throws Exception {
		ListView list = startedList();
		Set colours = new HashSet();
		assertEquals(8, list.getChildCount());
		for (int ii = 0; ii < 8; ++ii) {
			View row = list.getChildAt(ii);
			// substring(7) drops the seven letters of "Gallery", so class Gallery19291 must show
			// the name "Gallery 19291".
			assertEquals("Gallery " + MivorioDashboardActivity.GALLERIES[ii].getSimpleName().substring(7),
					((TextView) row.findViewById(R.id.name)).getText().toString());
			colours.add(colourOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()));
		}
		// Eight distinct centre colours show that no two rows got the same icon.
		assertEquals(8, colours.size());
	}

	@Test
	public void listIsOnePanelWhenAllRowsFit() throws Exception {
		ListView list = startedList();
		assertNotNull(list.getBackground());
		assertNull(list.getChildAt(0).getBackground());
	}

	@Test
	@Config(qualifiers = "h200dp")
	public void rowsAreSeparatePanelsWhenTheyDoNotFit() throws Exception {
		ListView list = startedList();
		assertNull(list.getBackground());
		assertNotNull(list.getChildAt(0).getBackground());
	}

	@Test
	public void rowTapOpensItsGallery() throws Exception {
		ListView list = startedList();
		// Position 3 is the fourth entry of GALLERIES, which is Gallery19341.
		shadowOf(list).performItemClick(3);
		assertEquals(Gallery19341.class.getName(), shadowOf((Activity) list.getContext())
				.getNextStartedActivity().getComponent().getClassName());
	}
}

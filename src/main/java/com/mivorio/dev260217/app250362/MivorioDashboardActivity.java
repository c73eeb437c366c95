/*
 * Launcher screen: lists the galleries, one row each with its icon and name, and opens the gallery
 * of a tapped row. Its lifecycle is forwarded to the ad fallback layer.
 */
package com.mivorio.dev260217.app250362;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public final class MivorioDashboardActivity extends ListActivity {
	/** Gallery activities in the order of R.array.gallery_names and R.array.activity_icons. */
	static final Class[] GALLERIES = {
		Gallery19291.class, Gallery19339.class, Gallery19340.class, Gallery19341.class,
		Gallery19342.class, Gallery19343.class, Gallery19345.class, Gallery19346.class
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdFallbackManager.onActivityCreate(this);
		AdFallbackManager.preloadNetworks();

		setContentView(R.layout.dashboard);
		IconCache iconCache = new IconCache(new LruDrawableCache(this), this);
		setListAdapter(new PanelListAdapter(this, getResources().getStringArray(R.array.gallery_names), iconCache));
		getListView().getViewTreeObserver().addOnGlobalLayoutListener(new DashboardListLayoutListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdFallbackManager.onActivityResume(this);
	}

	@Override
	protected void onDestroy() {
		AdFallbackManager.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		startActivity(new Intent(this, GALLERIES[position]));
	}
}

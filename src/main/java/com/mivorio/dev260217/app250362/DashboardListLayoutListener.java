/*
 * Runs after layout to decide whether a dashboard's list is drawn as one panel or as separate
 * panels. It measures every adapter item, compares the summed height with the list's height, and
 * tells the adapter which style to use.
 */
package com.mivorio.dev260217.app250362;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;

final class DashboardListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MivorioDashboardActivity dashboard;

	DashboardListLayoutListener(MivorioDashboardActivity dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public final void onGlobalLayout() {
		ListView listView = dashboard.getListView();

		if (listView != null) {
			ListAdapter adapter = listView.getAdapter();

			if (adapter != null) {
				int totalHeight = 0;
				// An UNSPECIFIED spec with size 0 lets each item report its natural height, so the
				// sum is the height the list would need without scrolling. Example: three items of
				// 48 px give 144 px, and a 400 px list then takes the single-panel branch.
				final int MEASURE_SPEC = View.MeasureSpec
						.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

				for (int ii = 0, itemCount = adapter.getCount(); 
						ii < itemCount; 
						++ii) {
					View child = adapter.getView(ii, null, listView);
					child.measure(MEASURE_SPEC, MEASURE_SPEC);
					totalHeight += child.getMeasuredHeight();
				}

				// All items fit: show them as a single panel.
				if (listView.getMeasuredHeight() > totalHeight) {
					// Use the single background and add top and bottom margins.
					listView.setBackgroundResource(R.drawable.panel_list_single);
					
					// The same dimension becomes both the top and bottom margin, while the side
					// margins are kept as they were.
					int paddingTopBottom = dashboard.getResources().getDimensionPixelOffset(R.dimen.dashboard_list_panel_padding_top_bottom);
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
					params.setMargins(params.leftMargin, paddingTopBottom, params.rightMargin, paddingTopBottom);
					
					// The adapter must be a PanelListAdapter, or this cast throws
					// ClassCastException.
					PanelListAdapter panelAdapter = (PanelListAdapter) adapter;
					panelAdapter.setSinglePanel(true);
					panelAdapter.notifyDataSetChanged();
				} else {
					// Update the listview to display panels.
					PanelListAdapter panelAdapter = (PanelListAdapter) adapter;
					panelAdapter.setSinglePanel(false);
					panelAdapter.notifyDataSetChanged();
				}

				// The listener is removed only after an adapter was found, so a layout pass with
				// no list or adapter leaves it registered to try again.
				listView.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);
			}
		}
    }
}

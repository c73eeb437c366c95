/*
 * Dashboard rows: each shows a gallery name and its icon, loaded through IconCache. In separate
 * panel mode every row has its own panel background; in single panel mode the rows have none,
 * as the list itself then carries the panel.
 */
package com.mivorio.dev260217.app250362;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class PanelListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final String[] names;
	final IconCache iconCache;
	private boolean singlePanel = false;

	PanelListAdapter(Context context, String[] names, IconCache iconCache) {
		this.inflater = LayoutInflater.from(context);
		this.names = names;
		this.iconCache = iconCache;
	}

	public final void setSinglePanel(boolean singlePanel) {
		this.singlePanel = singlePanel;
	}

	@Override
	public final int getCount() {
		return names.length;
	}

	@Override
	public final Object getItem(int position) {
		return names[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : inflater.inflate(R.layout.dashboard_row, parent, false);
		row.setBackgroundResource(singlePanel ? 0 : R.drawable.panel_list_item);
		((TextView) row.findViewById(R.id.name)).setText(names[position]);

		ImageView icon = (ImageView) row.findViewById(R.id.icon);
		icon.setTag(Integer.valueOf(position));
		Drawable drawable = iconCache.load(position, new TagMatchingImageCallback(icon, position));
		icon.setImageDrawable(drawable);
		return row;
	}
}

/*
 * One gallery page: the asset photo at path, loaded through the gallery's ImageLoader, with its
 * title and caption, which are hidden while the gallery's text is not visible. A tap on the photo
 * tells the gallery.
 */
package com.mivorio.dev260217.app250362;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class PhotoViewerFragment extends Fragment implements BitmapTarget {
	String path;
	boolean visible;
	boolean viewerMode;

	private ImageView photoView;
	private TextView titleView;
	private TextView captionView;

	public static PhotoViewerFragment newInstance(String path, String title, String caption,
			boolean visible, boolean viewerMode) {
		Bundle args = new Bundle();
		args.putString("path", path);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("visible", visible);
		args.putBoolean("viewerMode", viewerMode);

		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		path = args.getString("path");
		visible = args.getBoolean("visible");
		viewerMode = args.getBoolean("viewerMode");

		View view = inflater.inflate(R.layout.photo_viewer, container, false);
		photoView = (ImageView) view.findViewById(R.id.photo);
		titleView = (TextView) view.findViewById(R.id.title);
		captionView = (TextView) view.findViewById(R.id.caption);
		titleView.setText(args.getString("title"));
		captionView.setText(args.getString("caption"));
		setTextVisible(visible);

		final GalleryActivity gallery = (GalleryActivity) getActivity();
		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gallery.onPhotoTapped();
			}
		});

		// A cache hit is shown at once; otherwise onBitmapLoaded sets the photo later.
		BitmapDrawable cached = gallery.imageLoader.load(path, this);
		if (cached != null) {
			photoView.setImageDrawable(cached);
		}
		return view;
	}

	@Override
	public final void onBitmapLoaded(BitmapDrawable bitmap) {
		if (photoView != null) {
			photoView.setImageDrawable(bitmap);
		}
	}

	final void setTextVisible(boolean visible) {
		this.visible = visible;
		if (titleView != null) {
			titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
			captionView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}
}

/*
 * Queued asset request: the asset path to decode and the callback for the result.
 */
package com.mivorio.dev260217.app250362;

final class ImageLoadRequest {
	final ImageLoader owner;
	
	public BitmapTarget callback;
	public String url;
	
	private ImageLoadRequest(ImageLoader owner) {
		this.owner = owner;
	}

	ImageLoadRequest(ImageLoader owner, byte unused) {
		this(owner);
	}
}

/*
 * Queued icon request: the icon array position to load and the callback that receives it.
 */
package com.mivorio.dev260217.app250362;

final class IconLoadRequest {
	final IconCache owner;
	
	public DrawableTarget callback;

	public int position;
	
	private IconLoadRequest(IconCache owner) {
		this.owner = owner;
	}

	IconLoadRequest(IconCache owner, byte unused) {
		this(owner);
	}
}

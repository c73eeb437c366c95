/*
 * Direction in which AdNetwork.show slides a banner out; NONE leaves it in place.
 */
package com.mivorio.dev260217.app250362;

public enum AnimationDirection {
	UP,
	DOWN,
	NONE
}

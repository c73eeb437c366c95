/*
 * Holds a single shared token, created when this class is initialized.
 */
package com.mivorio.dev260217.app250362;

final class ConstructorTokenHolder {
	public static final PrivateConstructorToken CONSTRUCTOR_TOKEN = new PrivateConstructorToken((byte) 0);
}

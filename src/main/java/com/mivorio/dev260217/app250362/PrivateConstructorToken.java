/*
 * Instances can be made only inside this package, through the constructor that takes an ignored
 * byte.
 */
package com.mivorio.dev260217.app250362;

public final class PrivateConstructorToken {		
    private PrivateConstructorToken() {}

    PrivateConstructorToken(byte unused) {
        this();
    }
}

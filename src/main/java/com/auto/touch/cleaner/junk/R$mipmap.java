/*
 * Empty holder class; any attempt to instantiate it throws.
 */
package com.auto.touch.cleaner.junk;

public final class R$mipmap {
    public R$mipmap() {
        throw null;
    }
}

/*
 * Declares no constants; creating an instance always throws NullPointerException.
 */
package com.auto.touch.cleaner.junk;

public final class R$font {
    public R$font() {
        throw null;
    }
}

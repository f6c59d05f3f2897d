/*
 * Declares no constants; its constructor throws, so no instance exists.
 */
package com.auto.touch.cleaner.junk;

public final class R$xml {
    public R$xml() {
        throw null;
    }
}

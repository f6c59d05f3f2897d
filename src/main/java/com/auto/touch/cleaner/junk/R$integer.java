/*
 * No constants here; the constructor throws, so no instance exists.
 */
package com.auto.touch.cleaner.junk;

public final class R$integer {
    public R$integer() {
        throw null;
    }
}

/*
 * No constants are defined, and construction always fails by throwing.
 */
package com.auto.touch.cleaner.junk;

public final class R$plurals {
    public R$plurals() {
        throw null;
    }
}

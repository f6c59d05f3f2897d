/*
 * Declares no fields; constructing it always fails with NullPointerException.
 */
package com.auto.touch.cleaner.junk;

public final class R$array {
    public R$array() {
        throw null;
    }
}

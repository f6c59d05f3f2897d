/*
 * Holds three int arrays of eight, seven and eight values, each in ascending order.
 */
package com.auto.touch.cleaner.junk;

public final class R$styleable {
    /**
     * Arrays are not compile-time constants, so readers reach this one shared array rather than an
     * inlined copy, and any code that reads it by index depends on this order.
     */
    public static final int[] attrIdsGroupOne = {2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459};
    public static final int[] attrIdsGroupThree = {2130969641, 2130969643, 2130969644, 2130969781, 2130969783, 2130969786, 2130969795};
    public static final int[] attrIdsGroupTwo = {2130968633, 2130968691, 2130969151, 2130969156, 2130969368, 2130969500, 2130969813, 2130969821};

    public R$styleable() {
        throw null;
    }
}

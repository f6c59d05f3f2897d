// Stand-in for Guava (an obfuscated name): com.google.common.collect.w0.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.google.common.collect;

public class w0 {
    public java.lang.Object d;
    public w0(Object... args) {}
    public java.lang.Object a(java.lang.Object a0) { return null; }
}

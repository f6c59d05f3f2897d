// Stand-in for Guava (an obfuscated name): the class com.google.common.collect.w0, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.google.common.collect;

public class w0 {
    public java.lang.Object d;
    public w0(Object... args) {}
    public java.lang.Object a(java.lang.Object a0) { return null; }
}

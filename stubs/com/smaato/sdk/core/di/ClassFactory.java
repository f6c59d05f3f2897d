// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.di.ClassFactory, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.di;

public interface ClassFactory {
    public default java.lang.Object get(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}

// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.util.fi.Consumer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.util.fi;

public interface Consumer {
    public default void accept(java.lang.Object a0) {}
}

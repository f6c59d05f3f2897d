// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.execution.IoFunction, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public interface IoFunction {
    public default java.lang.Object apply(java.lang.Object a0) { return null; }
}

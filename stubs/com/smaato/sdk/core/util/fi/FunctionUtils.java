// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.fi.FunctionUtils.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public FunctionUtils(Object... args) {}
    public static <R> R a(java.lang.Object a0) { return null; }
}

// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.ub.DiUnifiedBidding, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.ub;

public class DiUnifiedBidding {
    public DiUnifiedBidding(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}

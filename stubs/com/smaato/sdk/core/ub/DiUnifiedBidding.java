// Stand-in for the Smaato SDK: com.smaato.sdk.core.ub.DiUnifiedBidding.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ub;

public class DiUnifiedBidding {
    public DiUnifiedBidding(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}

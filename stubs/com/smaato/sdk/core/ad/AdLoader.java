// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.AdLoader.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdLoader {
    public AdLoader(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.ad.AdLoader.d_2 a0) { return null; }
    public static class d_2 {
        public d_2(Object... args) {}
    }
}

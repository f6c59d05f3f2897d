// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.AdRequestMapper.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdRequestMapper {
    public AdRequestMapper(Object... args) {}
    public static <R> R c(com.smaato.sdk.core.api.ApiAdRequest.Builder a0, com.smaato.sdk.core.KeyValuePairs a1) { return null; }
}

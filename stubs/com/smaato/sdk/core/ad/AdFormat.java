// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.AdFormat.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdFormat {
    public AdFormat(Object... args) {}
}

// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.RichMediaAdObject.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject extends com.smaato.sdk.core.ad.AdObject {
    public RichMediaAdObject(Object... args) {}
    public <R> R getClickTrackingUrls() { return null; }
}

// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Advertiser.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public Advertiser(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setId(java.lang.String a0) { return null; }
    }
}

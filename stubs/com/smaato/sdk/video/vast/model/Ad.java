// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Ad.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public Ad(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setAdType(java.lang.String a0) { return null; }
        public <R> R setConditionalAd(java.lang.Boolean a0) { return null; }
        public <R> R setSequence(java.lang.Integer a0) { return null; }
    }
}

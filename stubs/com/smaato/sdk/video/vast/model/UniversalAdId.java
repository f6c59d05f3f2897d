// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.UniversalAdId.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public UniversalAdId(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setIdValue(java.lang.String a0) { return null; }
    }
}

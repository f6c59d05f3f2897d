// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Creative.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Creative {
    public Creative(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setAdId(java.lang.String a0) { return null; }
        public <R> R setApiFramework(java.lang.String a0) { return null; }
        public <R> R setId(java.lang.String a0) { return null; }
    }
}

// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Tracking.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public Tracking(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setUrl(java.lang.String a0) { return null; }
        public <R> R setVastEvent(com.smaato.sdk.video.vast.model.VastEvent a0) { return null; }
    }
}

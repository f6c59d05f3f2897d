// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Linear.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Linear {
    public Linear(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setDuration(java.lang.String a0) { return null; }
        public <R> R setSkipOffset(java.lang.String a0) { return null; }
    }
}

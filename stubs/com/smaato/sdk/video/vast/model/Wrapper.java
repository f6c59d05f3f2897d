// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Wrapper.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public Wrapper(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setFollowAdditionalWrappers(java.lang.Boolean a0) { return null; }
    }
}

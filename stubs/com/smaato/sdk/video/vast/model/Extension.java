// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Extension.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Extension {
    public Extension(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setType(java.lang.String a0) { return null; }
    }
}

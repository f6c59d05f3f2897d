// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.InLine.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class InLine {
    public InLine(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setAdServingId(java.lang.String a0) { return null; }
        public <R> R setDescription(java.lang.String a0) { return null; }
    }
}

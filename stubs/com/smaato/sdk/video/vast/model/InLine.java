// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.model.InLine, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class InLine {
    public InLine(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setAdServingId(java.lang.String a0) { return null; }
        public <R> R setDescription(java.lang.String a0) { return null; }
    }
}

// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.AdParameters.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    public AdParameters(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setParameters(java.lang.String a0) { return null; }
        public <R> R setXmlEncoded(java.lang.Boolean a0) { return null; }
    }
}

// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.CompanionAds.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    public CompanionAds(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setRequired(com.smaato.sdk.video.vast.model.CompanionAds.Required a0) { return null; }
    }
    public static class Required {
        public Required(Object... args) {}
    }
}

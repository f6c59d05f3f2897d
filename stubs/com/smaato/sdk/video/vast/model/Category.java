// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.model.Category.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.model;

public class Category {
    public Category(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
        public <R> R setAuthority(java.lang.String a0) { return null; }
        public <R> R setCategoryCode(java.lang.String a0) { return null; }
    }
}

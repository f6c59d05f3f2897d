// Stand-in for the Smaato SDK: com.smaato.sdk.image.ad.ImageAdInteractor.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.image.ad;

public class ImageAdInteractor {
    public ImageAdInteractor(Object... args) {}
    public static <R> R g(com.smaato.sdk.image.ad.ImageAdInteractor a0, java.lang.Exception a1) { return null; }
    public static class Callback {
        public Callback(Object... args) {}
        public <R> R onImpressionTriggered() { return null; }
    }
}

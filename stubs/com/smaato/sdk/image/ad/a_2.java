// Stand-in for the Smaato SDK: com.smaato.sdk.image.ad.a_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.image.ad;

public class a_2 {
    public java.util.concurrent.atomic.AtomicReference e;
    public java.lang.Object this$0;
    public a_2(Object... args) {}
}

// Stand-in for the Smaato SDK: com.smaato.sdk.video.ad.b_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.ad;

public class b_2 {
    public b_2(Object... args) {}
    public static class a_2 {
        public java.lang.Object a;
        public java.lang.Object b;
        public java.lang.Object c;
        public java.lang.Object d;
        public a_2(Object... args) {}
    }
}

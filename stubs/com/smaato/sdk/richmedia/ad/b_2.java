// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.b_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class b_2 extends com.smaato.sdk.core.ad.BaseAdPresenter {
    public com.smaato.sdk.core.util.StateMachine b;
    public java.lang.Object j;
    public java.lang.Object k;
    public java.util.List l;
    public java.lang.Object m;
    public b_2(Object... args) {}
    public static class d_2 {
        public com.smaato.sdk.richmedia.ad.b_2 this$0;
        public d_2(Object... args) {}
    }
}

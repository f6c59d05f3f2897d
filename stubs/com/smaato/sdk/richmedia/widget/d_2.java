// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.widget.d_2.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class d_2 {
    public java.lang.Object a;
    public d_2(Object... args) {}
}

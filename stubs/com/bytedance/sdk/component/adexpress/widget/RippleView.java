// Stand-in for the Pangle (ByteDance) SDK: the class com.bytedance.sdk.component.adexpress.widget.RippleView, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.bytedance.sdk.component.adexpress.widget;

public class RippleView {
    public java.lang.Object i;
    public RippleView(Object... args) {}
    public <R> R invalidate() { return null; }
}

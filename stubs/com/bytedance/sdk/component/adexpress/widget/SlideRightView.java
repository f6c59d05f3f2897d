// Stand-in for the Pangle (ByteDance) SDK: the class com.bytedance.sdk.component.adexpress.widget.SlideRightView, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.bytedance.sdk.component.adexpress.widget;

public class SlideRightView {
    public android.view.View f;
    public android.animation.AnimatorSet h;
    public SlideRightView(Object... args) {}
    public <R> R postDelayed(java.lang.Object a0, int a1) { return null; }
}

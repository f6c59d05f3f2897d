// Stand-in for the Smaato SDK: com.smaato.sdk.image.ui.StaticImageAdContentView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.image.ui;

public class StaticImageAdContentView {
    public StaticImageAdContentView(Object... args) {}
    public static <R> R a(android.view.View a0, android.view.View.OnClickListener a1) { return null; }
    public static void b(StaticImageAdContentView a0, android.view.View.OnClickListener a1, android.view.View a2) {}
    public <R> R getContext() { return null; }
    public <R> R showProgressIndicator(boolean a0) { return null; }
}

// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.widget.ClosableView.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.widget;

public class ClosableView {
    public ClosableView(Object... args) {}
    public <R> R getCloseButton() { return null; }
    public static class OnCloseClickListener {
        public OnCloseClickListener(Object... args) {}
        public <R> R onCloseClick() { return null; }
    }
}

/*
 * Hides the captured view's progress indicator when run; kind 0 and every other kind make the same
 * call, so kind does not change the outcome.
 */
package app.richmedia;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class HideProgressRunnable implements Runnable {
    public HideProgressRunnable(RichMediaAdContentView view, int i) { this.kind = i;  this.view = view; }

    public final int kind;
    public final RichMediaAdContentView view;

    @Override
    public void run() {
        if (kind == 0) {
            view.showProgressIndicator(false);
        } else {
            view.showProgressIndicator(false);
        }
    }
}

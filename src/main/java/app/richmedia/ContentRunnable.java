/*
 * Runs one of two view actions on the captured RichMediaAdContentView: kind 0 hides its progress
 * indicator, and any other kind passes the view to RichMediaAdContentView.f.
 */
package app.richmedia;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ContentRunnable implements Runnable {
    public ContentRunnable(RichMediaAdContentView view, int i) { this.kind = i;  this.view = view; }

    public final int kind;
    public final RichMediaAdContentView view;

    @Override
    public void run() {
        if (kind ==0) {
            view.showProgressIndicator(false);
        } else {
            RichMediaAdContentView.f(view);
        }
    }
}

/*
 * Hides the view's progress indicator in one of two ways: kind 0 posts a ContentRunnable of kind 0
 * through Threads.runOnUi, and any other kind calls showProgressIndicator(false) directly on
 * whichever thread runs it.
 */
package app.richmedia;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ProgressIndicatorRunnable implements Runnable {
    public ProgressIndicatorRunnable(RichMediaAdContentView view, int i) { this.kind = i; this.view = view; }

    public final int kind;
    public final RichMediaAdContentView view;

    @Override
    public void run() {
        if(kind == 0){
            RichMediaAdContentView richMediaAdContentView = this.view;
            Threads.runOnUi(new ContentRunnable(richMediaAdContentView,0));
        }else{
            this.view.showProgressIndicator(false);
        }
    }
}

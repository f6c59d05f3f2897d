/*
 * Posts a HideProgressRunnable carrying its own kind through Threads.runOnUi. HideProgressRunnable
 * hides the indicator for every kind, so both branches end in showProgressIndicator(false), run
 * wherever runOnUi schedules it.
 */
package app.richmedia;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ProgressRunnable implements Runnable {
    public ProgressRunnable(RichMediaAdContentView view, int i) { kind = i;  this.view = view; }

    public final int kind;
    public final RichMediaAdContentView view;

    @Override
    public void run() {
        if(kind ==0){
            RichMediaAdContentView richMediaAdContentView = this.view;
            Threads.runOnUi(new HideProgressRunnable(richMediaAdContentView,0));
        }else{
            RichMediaAdContentView richMediaAdContentView = this.view;
            Threads.runOnUi(new HideProgressRunnable(richMediaAdContentView,1));
        }
    }
}

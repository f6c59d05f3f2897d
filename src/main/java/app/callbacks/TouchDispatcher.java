/*
 * Sends touch events to one of three handlers chosen by kind, casting the stored target to the
 * type that handler expects and returning its consumed flag.
 */
package app.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragment;
import com.inmobi.media.u_2;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

// Touch listener whose handler is selected by kind.
public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * 0 and 1 pick fixed handlers; any other value falls to the gesture-detector branch, so the
     * target type must match the kind.
     */
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return SecureBrowserWebFragment.onWebViewTouch((SecureBrowserWebFragment) this.target, view, motionEvent);
            case 1:
                return u_2.a((u_2) this.target, view, motionEvent);
            default:
                return VideoPlayerView.d((GestureDetector) this.target, view, motionEvent);
        }
    }
}

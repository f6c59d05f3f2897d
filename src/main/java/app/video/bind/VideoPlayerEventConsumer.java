/*
 * Performs one of fifteen actions on the target captured at construction, chosen by kind and fed
 * by the accepted value. Kind 0 forwards a listener to an interstitial presenter, kinds 1 to 8 set
 * one field on a VAST model builder, and 9 to 12 bridge player, touch, tracking and surface
 * events. Kind 13 reports a VastElementException to a presenter, and any other kind binds a
 * VastElementView to a presenter.
 */
package app.video.bind;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.player.TouchPositionConsumer;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.LinkedList;

public final class VideoPlayerEventConsumer implements Consumer {
    public final int kind;
    /**
     * Its type depends on kind, from presenters and builders to a VideoPlayer, MotionEvent or
     * SurfaceHolder; each branch casts it, so a mismatched kind throws ClassCastException.
     */
    public final Object target;

    public VideoPlayerEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                InterstitialVideoAdPresenter.e((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) obj);
                return;
            // Kind 1 is the only builder branch that takes an Integer; kinds 2 to 8 take a String.
            case 1:
                ((Ad.Builder) target).setSequence((Integer) obj);
                return;
            case 2:
                ((Category.Builder) target).setAuthority((String) obj);
                return;
            case 3:
                ((Creative.Builder) target).setAdId((String) obj);
                return;
            case 4:
                ((InLine.Builder) target).setAdServingId((String) obj);
                return;
            case 5:
                ((JavaScriptResource.Builder) target).setApiFramework((String) obj);
                return;
            case 6:
                ((Tracking.Builder) target).setUrl((String) obj);
                return;
            case 7:
                ((UniversalAdId.Builder) target).setIdValue((String) obj);
                return;
            case 8:
                ((ViewableImpression.Builder) target).setId((String) obj);
                return;
            case 9:
                VideoPlayer videoPlayer = (VideoPlayer) target;
                ((com.smaato.sdk.video.vast.player.c_2.b_2) obj).e(videoPlayer.getDuration(), videoPlayer.getCurrentVolume());
                return;
            case 10:
                MotionEvent motionEvent = (MotionEvent) target;
                com.smaato.sdk.video.vast.player.c_2 playerHolder = (com.smaato.sdk.video.vast.player.c_2) obj;
                // The coordinates are copied out of the event before the holder's g field and a
                // new TouchPositionConsumer are handed to Objects.onNotNull, so the consumer keeps
                // fixed values rather than the event.
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                Objects.onNotNull(playerHolder.g, new TouchPositionConsumer(x, y));
                return;
            case 11:
                // Kind 11 passes the Tracking target and the LinkedList value straight to
                // VastEventTrackerCreator.a.
                VastEventTrackerCreator.a((Tracking) target, (LinkedList) obj);
                return;
            case 12:
                SurfaceHolder surfaceHolder = (SurfaceHolder) target;
                VastSurfaceHolder.OnSurfaceAvailableListener onSurfaceAvailableListener = (VastSurfaceHolder.OnSurfaceAvailableListener) obj;
                Surface surface = surfaceHolder.getSurface();
                // When getSurface returns null the listener is not called; otherwise it gets the
                // surface with the frame size, so a frame 1080 wide and 1920 high arrives as 1080
                // and 1920.
                if (surface != null) {
                    Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
                    onSurfaceAvailableListener.onSurfaceAvailable(surface, surfaceFrame.width(), surfaceFrame.height());
                    return;
                }
                return;
            case 13:
                ((VastElementPresenterImpl) target).onError((VastElementException) obj);
                return;
            default:
                // Every kind above 13 or below 0 reaches this branch.
                VastElementView.e((VastElementView) target, (VastElementPresenter) obj);
                return;
        }
    }
}

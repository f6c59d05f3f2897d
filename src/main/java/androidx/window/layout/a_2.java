/*
 * Packs many small deferred tasks into one Runnable. The constructor stores a case number and up
 * to two argument objects. run() switches on that number, casts the arguments to the types that
 * case expects and hands them to a call. Most cases forward straight to a static method of another
 * class; a few build a foreground notification, report app events or complete a task inline.
 * Because the arguments are held as Object, a wrong pairing of case number and arguments shows up
 * only when run() executes, as a ClassCastException.
 */
package androidx.window.layout;

import app.auth.LoginFlow;
import app.auth.LoginHandler;
import app.auth.TokenRefresher;
import app.decoder.DecoderStats;
import app.dispatch.ViewActionDispatcher;
import app.dispatch.ViewListenerDispatcher;
import app.events.EventProcessor;
import app.events.EventSender;
import app.lang.NullChecks;
import app.lock.ForegroundServiceBase;
import app.media.MediaPlatform;
import app.remote.RemoteRepository;
import app.safety.CrashGuard;
import app.text.TextBuilders;
import app.util.CollectionUtils;
import app.util.SystemUtils;
import app.video.VideoEvents;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.auto.touch.cleaner.junk.services.CommonService;
import com.facebook.AccessToken;
import com.facebook.appevents.h_2;
import com.facebook.appevents.i_2;
import com.facebook.internal.p_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2$a$a;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.exo.Format;
import com.yandex.mobile.ads.impl.fx0;
import com.yandex.mobile.ads.impl.kb_2;
import com.yandex.mobile.ads.impl.sn0;
import com.yandex.mobile.ads.impl.vq0;
import com.yandex.mobile.ads.impl.wy0;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Runnable {
    /**
     * Selects the branch that run() takes; it is fixed at construction and never changes.
     */
    public final int c;
    /**
     * First argument of the chosen branch, cast in run() to whatever type that branch needs.
     */
    public final Object d;
    /**
     * Second argument of the chosen branch; cases 6 and 8 never read it.
     */
    public final Object e;

    public a_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so no branch falls through into the next one.
        switch (this.c) {
            case 0:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.d, (WindowLayoutInfo) this.e);
                return;
            case 1:
                ForegroundServiceBase foregroundServiceBase = (ForegroundServiceBase) this.d;
                ForegroundServiceBase foregroundServiceBase2 = (ForegroundServiceBase) this.e;
                int i = ForegroundServiceBase.NONE;
                // Both arguments must be non-null: the first is the service put into the
                // foreground, and the second is the context the channel, intent and notification
                // are built from.
                NullChecks.checkParameter(foregroundServiceBase, "$this_runCatching");
                NullChecks.checkParameter(foregroundServiceBase2, "this$0");
                // Notification channels exist only from API 26, so the channel is created only
                // there; the builder below uses the same channel id string.
                if (Build.VERSION.SDK_INT >= 26) {
                    SystemUtils.createNotificationChannel2(foregroundServiceBase2, 2131952362, "service_auto_cleaner_id_01", 2, false);
                }
                // Picks the PendingIntent flags by API level, with one value from API 23 upward
                // and another below it.
                int i2 = Build.VERSION.SDK_INT >= 23 ? 335544320 : 268435456;
                // Builds a low-priority notification with a single Stop action; the action's
                // PendingIntent starts CommonService with the CMD_STOP action.
                Notification build = new NotificationCompat.Builder(foregroundServiceBase2, "service_auto_cleaner_id_01").addAction(new NotificationCompat.Action(0, "Stop", PendingIntent.getService(foregroundServiceBase2, 0, new Intent(foregroundServiceBase2, CommonService.class).setAction("CMD_STOP"), i2))).setPriority(-1).setSmallIcon(2131231159).build();
                NullChecks.checkExpression(build, "Builder(context, NOTIFIC\u2026ion)\n            .build()");
                // The fixed id 999 means each run posts under the same notification id, so a
                // repeat replaces the notification rather than adding another.
                foregroundServiceBase.startForeground(999, build);
                return;
            case 2:
                TokenRefresher tokenRefresher = (TokenRefresher) this.d;
                AccessToken.a_2 accessTokenCallback = (AccessToken.a_2) this.e;
                NullChecks.checkParameter(tokenRefresher, "this$0");
                tokenRefresher.refresh(accessTokenCallback);
                return;
            case 3:
                LoginFlow.Callback loginCallback = (LoginFlow.Callback) this.d;
                LoginHandler loginHandler = (LoginHandler) this.e;
                int i3 = LoginHandler.requestCode;
                // Both objects are checked non-null, but only the callback is used, and it is cast
                // to LoginFlow.CallbackImpl, so any other implementation fails here.
                NullChecks.checkParameter(loginCallback, "$callback");
                NullChecks.checkParameter(loginHandler, "this$0");
                ((LoginFlow.CallbackImpl) loginCallback).onComplete();
                return;
            case 4:
                com.facebook.appevents.a_2 accessTokenAppId = (com.facebook.appevents.a_2) this.d;
                com.facebook.appevents.t_2 appEvents = (com.facebook.appevents.t_2) this.e;
                String str = h_2.a;
                // If CrashGuard reports h_2 as disabled, the branch does nothing. Otherwise any
                // Throwable from the checks or from i_2.b goes to CrashGuard.handle and does not
                // escape run().
                if (!CrashGuard.isDisabled(h_2.class)) {
                    try {
                        NullChecks.checkParameter(accessTokenAppId, "$accessTokenAppId");
                        NullChecks.checkParameter(appEvents, "$appEvents");
                        i_2.b(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handle(h_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                String str2 = (String) this.d;
                com.facebook.appevents.d_2 event = (com.facebook.appevents.d_2) this.e;
                EventProcessor eventProcessor = EventProcessor.INSTANCE;
                // Two CrashGuard layers are used. The outer one covers EventProcessor and the
                // argument checks; the inner one covers the send, so a send failure is recorded
                // under EventSender, not EventProcessor.
                if (!CrashGuard.isDisabled(EventProcessor.class)) {
                    try {
                        NullChecks.checkParameter(str2, "$applicationId");
                        NullChecks.checkParameter(event, "$event");
                        EventSender eventSender = EventSender.INSTANCE;
                        // The single event is wrapped in a one-element list because send takes a
                        // list of events.
                        List events = CollectionUtils.listOf(event);
                        if (!CrashGuard.isDisabled(EventSender.class)) {
                            try {
                                // The application id from the first argument goes with the batch
                                // under the CUSTOM_APP_EVENTS type.
                                EventSender.INSTANCE.send(EventSender.EventType.CUSTOM_APP_EVENTS, str2, events);
                                return;
                            } catch (Throwable th2) {
                                CrashGuard.handle(EventSender.class, th2);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th3) {
                        CrashGuard.handle(EventProcessor.class, th3);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                p_2.b_2 successCallback = (p_2.b_2) this.d;
                p_2 instance = p_2.a;
                // Only the callback is invoked, on whatever thread runs this Runnable.
                successCallback.onSuccess();
                return;
            case 7:
                com.google.android.exoplayer2.drm.e_2.a_2 drmEvent = (com.google.android.exoplayer2.drm.e_2.a_2) this.d;
                ((com.google.android.exoplayer2.drm.e_2) this.e).u(drmEvent.a, drmEvent.b);
                return;
            case 8:
                TextBuilders.checkValue(this.d);
                throw null;
            case 9:
                VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher) this.d;
                DecoderStats decoderStats = (DecoderStats) this.e;
                int i4 = MediaPlatform.apiLevel;
                // Delivers the decoder statistics to the dispatcher's listener on the thread that
                // runs this task.
                dispatcher.listener.onStatsReported(decoderStats);
                return;
            case 10:
                VideoEvents.Dispatcher errorDispatcher = (VideoEvents.Dispatcher) this.d;
                Exception exc = (Exception) this.e;
                int i5 = MediaPlatform.apiLevel;
                // Works like case 9, but reports the Exception through onError instead of
                // statistics.
                errorDispatcher.listener.onError(exc);
                return;
            case 11:
                RemoteRepository remoteRepository = (RemoteRepository) this.d;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.e;
                // getClass() has no use here except to throw a NullPointerException if the
                // repository is null, before the task is touched.
                remoteRepository.getClass();
                try {
                    // A normal return from fetch becomes the task's result; if fetch throws an
                    // Exception, the task fails with that exception instead.
                    taskCompletionSource.setResult(remoteRepository.fetch());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            // From here on, each case forwards its two arguments, cast to the types shown, to a
            // static method of the named class.
            case 12:
                AppBackgroundAwareHandler.b((AppBackgroundAwareHandler) this.d, (Runnable) this.e);
                return;
            case 13:
                SimpleHttpClient.a((SimpleHttpClient) this.d, (String[]) this.e);
                return;
            case 14:
                Threads.c((Runnable) this.d, (AtomicBoolean) this.e);
                return;
            case 15:
                c_2$a$a imageAdCallback = (c_2$a$a) this.d;
                AtomicReference atomicReference = (AtomicReference) this.e;
                // Handles an invalid ad URL: it logs an error under the AD domain, then notifies
                // the listener held in field g if it is non-null.
                imageAdCallback.this$1.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                Objects.onNotNull(imageAdCallback.this$1.this$0.g, new ViewListenerDispatcher(imageAdCallback, 6));
                // The content view is read from the AtomicReference when this runs; if none has
                // been set yet, onNotNull skips the action.
                Objects.onNotNull((StaticImageAdContentView) atomicReference.get(), new ViewActionDispatcher(12));
                return;
            case 16:
                NativeAdRepository.i((Consumer) this.d, (Exception) this.e);
                return;
            case 17:
                NativeAdRepository.k((Consumer) this.d, (NativeAdResponse) this.e);
                return;
            case 18:
                VastVideoPlayerPresenter.e((VastVideoPlayerPresenter) this.d, (UrlLauncher) this.e);
                return;
            case 19:
                fx0.b((fx0) this.d, (ViewPager2) this.e);
                return;
            case 20:
                kb_2.a_2.e((kb_2.a_2) this.d, (Format) this.e);
                return;
            case 21:
                sn0.f((sn0) this.d, (AdImpressionData) this.e);
                return;
            case 22:
                vq0.c((vq0) this.d, (String) this.e);
                return;
            case 23:
                wy0.a((wy0) this.d, (View) this.e);
                return;
            case 24:
                com.yandex.mobile.ads.nativeads.t_2.e((com.yandex.mobile.ads.nativeads.t_2) this.d, (List) this.e);
                return;
            // Any case number not matched above, including negatives and values over 24, lands
            // here and is treated as a rewarded-ad request error.
            default:
                com.yandex.mobile.ads.rewarded.a_2.d((com.yandex.mobile.ads.rewarded.a_2) this.d, (AdRequestError) this.e);
                return;
        }
    }
}

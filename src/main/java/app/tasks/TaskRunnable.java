/*
 * Runs one deferred action chosen by an integer, so that a single Runnable type can carry many
 * different callbacks onto a thread or executor. Each instance holds the selector and two untyped
 * arguments; run() switches on the selector, casts both arguments to the types that branch
 * expects, and forwards them to a listener, view, ad component or RTSP client. The caller must
 * pair each id with arguments of the matching types, because a mismatched pair fails with a
 * ClassCastException only when run() executes, not at construction. Instances never change after
 * construction, so each one can be posted more than once.
 */
package app.tasks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import appevents.MetadataViewObserver;

import audio.AudioRendererEventListener;

import codeless.ViewIndexer;

import com.google.android.exoplayer2.drm.b_2;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.rtsp.h_2;
import com.google.common.collect.m0_2;
import com.google.common.collect.n0_2;
import com.google.common.collect.t_2;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.rewarded.Reward;

import consumers.DispatchConsumer;

import crashshield.CrashShieldHandler;

import decoder.DecoderCounters;

import events.EventSource;

import hls.DefaultHlsPlaylistTracker;

import intents.IntentHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import player.Constants;
import player.Format;
import player.ParserException;

import rtsp.RtspDescribeResponse;
import rtsp.RtspPlayResponse;
import rtsp.RtspRequest;
import rtsp.RtspSessionTiming;
import rtsp.RtspTrackTiming;
import rtsp.SessionDescription;
import rtsp.SessionDescriptionParser;

import runtime.Intrinsics;

import spherical.SphericalGLSurfaceView;

import text.Joiner;

import util.Assertions;
import util.Util;

import video.VideoRendererEventListener;
import video.VideoSize;

import worker.WorkerPool;

/**
 * Runs one of several deferred actions; {@code taskId} selects the action,
 * {@code target} and {@code payload} are its two arguments.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); ids 0 to 18 have their own cases, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int taskId;
    /**
     * First argument of the action, usually the object whose method or fields the branch uses; it
     * is cast to a different type in each branch.
     */
    public final Object target;
    /**
     * Second argument of the action, usually the value being delivered, such as an error, a
     * format, a size or a list of response lines.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a wrong type or a null surfaces only
     * later, inside run().
     */
    public TaskRunnable(int taskId, Object  target, Object  payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case casts target and payload itself, so the types a branch needs are fixed by that
        // case alone and nothing is shared between cases.
        switch (taskId) {
            case 0: {
                FragmentStrictMode.b((String) target, (Violation) payload);
                break;
            }
            case 1: {
                MetadataViewObserver timedSelectorListenerHelper = (MetadataViewObserver) payload;
                View view = (View) target;
                HashMap viewToTimedViewMap = MetadataViewObserver.observers;
                // The crash-shield check comes before any work, so once the observer class is
                // flagged the callback becomes a no-op instead of failing again.
                if (CrashShieldHandler.isObjectCrashing(MetadataViewObserver.class)) break;
                try {
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(timedSelectorListenerHelper, "this$0");
                    // Only EditText views are processed; any other view passes the checks and
                    // nothing happens.
                    if (view instanceof EditText) timedSelectorListenerHelper.processEditText(view);
                } catch (Throwable throwable) {
                    // Any throwable from the parameter checks or from processEditText is passed to
                    // the crash handler here instead of leaving run().
                    CrashShieldHandler.handleThrowable(MetadataViewObserver.class, throwable);
                }
                break;
            }
            case 2: {
                String TAG;
                TimerTask timerTask;
                ViewIndexer viewIndexer;
                viewIndexer = (ViewIndexer) target;
                timerTask = (TimerTask) payload;
                TAG = ViewIndexer.TAG;
                if (CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) break;
                try {
                    try {
                        Timer activityTimer;
                        // A Timer that has been cancelled cannot be reused, so the running timer
                        // is stopped here and a new one is built below; this leaves only one
                        // repeating timer per indexer.
                        activityTimer = viewIndexer.indexingTimer;
                        if (activityTimer != null) {
                            activityTimer.cancel();
                        }

                        // The stored digest is cleared before the new schedule starts, so the
                        // first pass of the new timer has no earlier value to start from.
                        viewIndexer.previousDigest = null;

                        // restart indexing once per second
                        Timer timer;
                        timer = new Timer();
                        // A delay of 0 runs the task at once, then every 1000 ms at a fixed rate.
                        // A TimerTask can be scheduled only once, so passing a task that was
                        // scheduled before throws IllegalStateException, which the catch below
                        // logs.
                        timer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                        viewIndexer.indexingTimer = timer;

                    } catch (Exception e) {
                        // Scheduling errors are logged and swallowed, so the indexer is left with
                        // indexingTimer still pointing at the timer that was just cancelled.
                        Log.e(ViewIndexer.TAG, "Error scheduling indexing job", e);
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(ViewIndexer.class, th);
                }
                break;
            }
            case 3: {
                // Hands the decoder counters straight to the listener held by the dispatcher;
                // nothing else is read from the dispatcher.
                AudioRendererEventListener owner = ((AudioRendererEventListener.EventDispatcher) target).listener;
                int sdkInt = Util.SDK_INT;
                owner.onAudioEnabled((DecoderCounters) payload);
                break;
            }
            case 4: {
                b_2.d_2 holder = (b_2.d_2) target;
                Format dispatcher = (Format) payload;
                b_2 outer = holder.this$0;
                // Nothing happens unless outer.p is non-zero and holder.e is false; in every other
                // case the branch exits without touching the holder.
                if (outer.p != 0 && !holder.e) {
                    Looper looper = outer.t;
                    // getClass() on the looper throws a NullPointerException at this point if
                    // outer.t is null, before outer.e is called.
                    looper.getClass();
                    holder.d = outer.e(looper, holder.c, dispatcher, false);
                    holder.this$0.n.add(holder);
                    break;
                }
                break;
            }
            case 5:  {
                ((EventSource.Callback) target).getClass();
                throw null;
            }
            case 6: {
                DefaultHlsPlaylistTracker.MediaPlaylistBundle holder = (DefaultHlsPlaylistTracker.MediaPlaylistBundle) target;
                Uri repeatUri = (Uri) payload;
                // The pending flag is cleared before the playlist load starts, so the bundle no
                // longer shows the deferred load as waiting once this runnable has run.
                holder.loadPending = false;
                holder.loadPlaylistImmediately(repeatUri);
                break;
            }
            case 7: {
                com.google.android.exoplayer2.source.rtsp.d_2.b_2 rtspClientData = (com.google.android.exoplayer2.source.rtsp.d_2.b_2) target;
                List list = (List) payload;
                rtspClientData.getClass();
                // The first line of the response must match the status pattern, and group 1 holds
                // the status code; a line that does not match fails the argument check and throws.
                Matcher m = h_2.b.matcher((CharSequence) list.get(0));
                Assertions.checkArgument(m.matches());
                String group = m.group(1);
                group.getClass();
                int status = Integer.parseInt(group);
                // The first empty line splits headers from body. With no empty line indexOf
                // returns -1, and with the empty line first it returns 0, so both fail the check
                // below.
                int headerEndIndex = list.indexOf("");
                Assertions.checkArgument((headerEndIndex > 0));
                // Header lines run from index 1, just after the status line, up to the empty line,
                // which is left out.
                List httpHeaderStrings = list.subList(1, headerEndIndex);
                com.google.android.exoplayer2.source.rtsp.e_2.a_2 builder = new com.google.android.exoplayer2.source.rtsp.e_2.a_2();
                for (int i2 = 0; i2 < httpHeaderStrings.size(); i2++) {
                    String str = (String) httpHeaderStrings.get(i2);
                    int i3 = Util.SDK_INT;
                    // The limit of 2 splits only at the first colon and drops at most one space
                    // after it, so "CSeq: 3" gives "CSeq" and "3", and a value that has colons
                    // stays whole.
                    String[] equalToSplit = str.split(":\\s?", 2);
                    // A line without a colon gives a one-element array and is skipped instead of
                    // failing the parse.
                    if (equalToSplit.length == 2) {
                        builder.a(equalToSplit[0], equalToSplit[1]);
                    }
                }
                com.google.android.exoplayer2.source.rtsp.e_2 httpHeaders = new com.google.android.exoplayer2.source.rtsp.e_2(builder);
                Joiner joiner = new Joiner(h_2.h);
                // Every line after the empty line joins back into a single body string; with
                // nothing after it the body is empty.
                String messageBody = joiner.join(list.subList(headerEndIndex + 1, list.size()));
                String cSeqHeaderString = httpHeaders.b("CSeq");
                // A response without a CSeq header throws a NullPointerException here, and a
                // non-numeric value throws NumberFormatException at parseInt; neither is a
                // ParserException, so neither is caught below.
                cSeqHeaderString.getClass();
                int cSeqHeaderInt = Integer.parseInt(cSeqHeaderString);

                // Responses are matched to requests by their CSeq number; a response whose number
                // has no pending request is ignored.
                RtspRequest pendingRequest = rtspClientData.this$0.i.get(cSeqHeaderInt);
                if (pendingRequest != null) {
                    // The request is removed before the response is handled, so a second response
                    // with the same CSeq finds nothing and is ignored.
                    rtspClientData.this$0.i.remove(cSeqHeaderInt);
                    int method = pendingRequest.method;
                    try {
                        if (status != 200) {
                            // Only the first 401 is retried, and only when f is set. Setting p
                            // afterwards sends any later 401 to the error path below, so a
                            // rejected retry cannot repeat forever.
                            if (status == 401 && rtspClientData.this$0.f != null && !rtspClientData.this$0.p) {
                                String authenticateHeader = httpHeaders.b("WWW-Authenticate");
                                if (authenticateHeader == null) {
                                    throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null);
                                } else {
                                    rtspClientData.this$0.n = h_2.b(authenticateHeader);
                                    rtspClientData.this$0.j.b();
                                    rtspClientData.this$0.p = true;
                                    // Returns at once after sending the retry, so no error is
                                    // reported for this response.
                                    return;
                                }
                            } else {
                                com.google.android.exoplayer2.source.rtsp.d_2 client = rtspClientData.this$0;
                                String str2 = h_2.c(method);
                                // Builds the error message from the method name and status, such
                                // as "<method> 404"; the extra 12 characters of capacity cover the
                                // space and the digits of the status.
                                com.google.android.exoplayer2.source.rtsp.d_2.a(client, new RtspMediaSource.b_2(new StringBuilder(str2.length() + 12).append(str2).append(" ").append(status).toString()));
                            }
                        } else {
                            // Only a 200 response reaches this switch, and the request's method
                            // decides how the body and headers are read.
                            switch (method) {
                                case 2:
                                    SessionDescription description = SessionDescriptionParser.parse(messageBody);
                                    rtspClientData.a(new RtspDescribeResponse(status, description));
                                    break;
                                // Responses to these methods carry nothing this client reads, so a
                                // 200 for them only completes the request.
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    break;
                                case 4:
                                    // The Public header lists the methods the server allows, and
                                    // this list is built from it.
                                    t_2 allowedMethods = t_2.t(h_2.a(httpHeaders.b("Public")));
                                    // When m is already set this response changes nothing, so
                                    // method 2 is never requested a second time.
                                    if (rtspClientData.this$0.m != null) {
                                        break;
                                    } else {
                                        // An empty list is taken as allowing every method, so
                                        // method 2 is sent either when the header gives no list or
                                        // when the list names it; it goes out with session l and
                                        // URI e.
                                        if (allowedMethods.isEmpty() || allowedMethods.contains(Integer.valueOf(2))) {
                                            com.google.android.exoplayer2.source.rtsp.d_2.c_2 messageSender = rtspClientData.this$0.j;
                                            Uri uri = rtspClientData.this$0.e;
                                            String str3 = rtspClientData.this$0.l;
                                            messageSender.getClass();
                                            messageSender.c(messageSender.a(2, str3, n0_2.i, uri));
                                        } else {
                                            // A list that leaves out method 2 is reported to the
                                            // playback listener as a failure and no request is
                                            // sent.
                                            com.google.android.exoplayer2.source.rtsp.f_2.a_2 playbackListener = (com.google.android.exoplayer2.source.rtsp.f_2.a_2) rtspClientData.this$0.c;
                                            playbackListener.a("DESCRIBE not supported.", null);
                                        }
                                        break;
                                    }
                                case 5:
                                    // -9223372036854775807L marks an unset position
                                    if (rtspClientData.this$0.q != -9223372036854775807L) {
                                        UUID nilUuid = Constants.UUID_NIL;
                                        // The stored position is in microseconds and m takes
                                        // milliseconds, so 5,000,000 us is passed as 5000.
                                        rtspClientData.this$0.m(Util.usToMs(rtspClientData.this$0.q));
                                    }
                                    break;
                                case 6:
                                    String newRangeHeader = httpHeaders.b("Range");
                                    // A PLAY-style response without a Range header falls back to
                                    // RtspSessionTiming.DEFAULT instead of failing.
                                    RtspSessionTiming range = newRangeHeader == null ? RtspSessionTiming.DEFAULT : RtspSessionTiming.parseTiming(newRangeHeader);
                                    String rtpInfoHeader = httpHeaders.b("RTP-Info");
                                    // Without an RTP-Info header the track timing list is m0_2.g,
                                    // and per-track timing is parsed against the session URI e
                                    // only when the header is present.
                                    m0_2 trackTimingList = rtpInfoHeader == null ? m0_2.g : RtspTrackTiming.parseTrackTiming(rtspClientData.this$0.e, rtpInfoHeader);
                                    rtspClientData.b(new RtspPlayResponse(range, trackTimingList));
                                    break;
                                case 10:
                                    String sessionHeader = httpHeaders.b("Session");
                                    String transportHeader = httpHeaders.b("Transport");
                                    // Both Session and Transport headers must be present, or the
                                    // response is rejected as malformed.
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw ParserException.createForMalformedManifest("Missing mandatory session or transport header", null);
                                    } else {
                                        Matcher sessionInfoMatcher = h_2.d.matcher(sessionHeader);
                                        if (sessionInfoMatcher.matches()) {
                                            String str4 = sessionInfoMatcher.group(1);
                                            str4.getClass();
                                            String group2 = sessionInfoMatcher.group(2);
                                            // The optional second group must be an integer when it
                                            // is present; its value is only checked, and a bad
                                            // number is rethrown as a ParserException.
                                            if (group2 != null) {
                                                try {
                                                    Integer.parseInt(group2);
                                                } catch (NumberFormatException e2) {
                                                    throw ParserException.createForMalformedManifest(sessionHeader, e2);
                                                }
                                            }
                                            // The session id from group 1 is stored before k() is
                                            // called, so requests built after this point carry the
                                            // new session.
                                            rtspClientData.this$0.l = str4;
                                            rtspClientData.this$0.k();
                                            break;
                                        } else {
                                            throw ParserException.createForMalformedManifest(sessionHeader, null);
                                        }
                                    }
                                // A method the switch does not list throws IllegalStateException,
                                // which the ParserException catch does not handle, so it leaves
                                // run().
                                default:
                                    throw new IllegalStateException();
                            }
                        }
                    } catch (ParserException e3) {
                        // Each ParserException thrown above, whether from a malformed header or a
                        // session description, is wrapped and reported to the client instead of
                        // being thrown out of run().
                        com.google.android.exoplayer2.source.rtsp.d_2.a(rtspClientData.this$0, new RtspMediaSource.b_2(e3));
                    }
                }
                break;
            }
            case 8: {
                VideoRendererEventListener.EventDispatcher videoListener = (VideoRendererEventListener.EventDispatcher) target;
                VideoSize videoSize = (VideoSize) payload;
                int i4 = Util.SDK_INT;
                videoListener.listener.onVideoSizeChanged(videoSize);
                break;
            }
            case 9: {
                SphericalGLSurfaceView videoTextureView = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;

                SurfaceTexture previousTexture = videoTextureView.surfaceTexture;
                Surface previousSurface = videoTextureView.surface;
                // The new Surface and texture are stored in the view before any listener is told,
                // so a listener that reads the view during the callback already sees the new pair.
                Surface surface = new Surface(surfaceTexture);
                videoTextureView.surfaceTexture = surfaceTexture;
                videoTextureView.surface = surface;
                for (SphericalGLSurfaceView.VideoSurfaceListener listener : videoTextureView.videoSurfaceListeners) {
                    listener.onVideoSurfaceCreated(surface);
                }
                // The old texture and surface are released only after every listener has the new
                // surface, and on the first call both are null and skipped.
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                break;
            }
            case 10: {
                WorkerPool.Worker configCheckTask = (WorkerPool.Worker) target;
                LinkedBlockingQueue pendingTasks = WorkerPool.pendingTasks;
                configCheckTask.getClass();
                throw null;
            }
            case 11: {
                IntentHandler synchronizationTestHelper = (IntentHandler) target;
                Intent intent = (Intent) payload;
                // getClass() fails here if the handler is null, even though handleIntent is static
                // and does not need the instance.
                synchronizationTestHelper.getClass();
                IntentHandler.handleIntent(intent);
                break;
            }
            case 12: {
                BannerView bannerView = (BannerView) target;
                BannerError bannerError = (BannerError) payload;
                // Passes the error first and the view second, the reverse of the order of the
                // fields.
                BannerView.b(bannerError, bannerView);
                break;
            }
            case 13: {
                // The runnable and the flag are passed to Threads.b in the same order as they are
                // stored.
                Threads.b((Runnable) target, (AtomicBoolean) payload);
                break;
            }
            case 14: {
                ((EventListener) target).onAdFailedToLoad((InterstitialRequestError) payload);
                break;
            }
            case 15: {
                // Hands the image view and the bitmap to the repository's static helper, with
                // target as the first argument.
                NativeAdRepository.e((ImageView) target, (Bitmap) payload);
                break;
            }
            case 16: {
                // Hands the consumer and the load exception to the repository's static helper,
                // with target as the first argument.
                NativeAdRepository.d((Consumer) target, (AdLoaderException) payload);
                break;
            }
            case 17: {
                com.smaato.sdk.richmedia.ad.a_2.c_2.a resolveListener = (com.smaato.sdk.richmedia.ad.a_2.c_2.a) target;
                UrlLauncher urlLauncher = (UrlLauncher) payload;
                // The URL launcher is applied to the content view through a consumer, and the
                // content view comes from contentViewRef.
                Objects.onNotNull((RichMediaAdContentView) resolveListener.this$1.this$0.contentViewRef.get(), new DispatchConsumer(urlLauncher, 1));
                com.smaato.sdk.richmedia.ad.a_2.c_2 clickHandler = resolveListener.this$1;
                // A click is sent to the ad state machine only when the app is in the foreground;
                // in the background it is only logged, so no CLICK event is recorded.
                if (clickHandler.this$0.appBackgroundDetector.isAppInBackground()) {
                    clickHandler.this$0.logger.info(LogDomain.AD, "skipping click event, because app is in background");
                } else {
                    clickHandler.this$0.adInteractor.onEvent(AdStateMachine.Event.CLICK);
                }
                break;
            }
            case 18: {
                // Forwards the native ad object to the static helper, with target as the first
                // argument.
                com.yandex.mobile.ads.nativeads.t_2.c((com.yandex.mobile.ads.nativeads.t_2) target, (NativeAd) payload);
                break;
            }

            default: {
                // Reached by id 19 and by any other id not listed, so a wrong id casts target and
                // payload to these types and throws if they do not match.
                com.yandex.mobile.ads.rewarded.a_2.f((com.yandex.mobile.ads.rewarded.a_2) target, (Reward) payload);
                break;
            }
        }
    }
}

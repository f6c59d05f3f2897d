/*
 * A second mode-switched class that bundles many single-method callbacks, with a final int chosen
 * at construction selecting the branch taken by i, fromBundle, createComponent and apply. The
 * other methods behave the same for every instance. Its branches toggle SDK feature managers from
 * a boolean, rebuild player ratings, metadata and track selections from Bundles, query an event
 * store through cursors, filter campaign messages and serve as Tasks continuations. The only field
 * is mode. Each side effect of i lands in static state of the manager it touches and is wrapped by
 * CrashShieldHandler, so a Throwable is handed to that handler instead of being thrown.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import autolog.AutoLogger;

import campaign.TriggeredCampaign;

import codeless.CodelessManager;

import com.airbnb.lottie.e0;
import com.facebook.appevents.m_2;
import com.facebook.internal.k_2;
import com.facebook.internal.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Function1;

import common.ResultKt;

import completable.CompleteCompletable;

import components.ComponentContainer;
import components.ComponentFactory;

import crashshield.CrashShieldHandler;

import display.DisplayEvent;
import display.DisplayHost;

import eventstore.EventStore;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import installations.InstallationToken;

import instrument.InstrumentManager;
import instrument.InstrumentWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import maybe.Maybe;

import maybeops.EmptyMaybe;

import modelmanager.ModelManager;

import platforminfo.LibraryVersions;

import playback.PlaybackSession;

import player.Bundleable;
import player.HeartRating;
import player.MediaMetadata;
import player.Rating;

import primitives.IntArrays;

import reportjson.ReportJsonTransform;

import rx.RxAction;
import rx.RxFunction;
import rx.RxPredicate;

import sdk.SdkCore;
import sdk.UserSettings;

import singleextractor.SingleTrackExtractor;

import source.TrackGroup;
import source.TrackGroupArray;

import storage.StorageClient;

import trackselection.TrackSelectionOverride;

import transport.Encoding;
import transport.TransportCallback;

import util.Assertions;
import util.BundleableUtil;
import util.Consumer;

public final class MultiModeHandler implements Interpolator, k_2.a_2, TransportCallback, EventStore.Function,
        Bundleable.Creator, Consumer, ExtractorsFactory, PlaybackSession.Listener, LibraryVersions.VersionSource,
        DisplayHost.Listener, ReportJsonTransform.ObjectParser, RxAction, RxFunction, RxPredicate, Continuation,
        SuccessContinuation, Function1, ComponentFactory {
    /**
     * Set once. i uses 1, 3 and 4, fromBundle uses 10, 11 and 16, createComponent uses 0, and
     * apply uses 8, 9, 24 and 25; any other value takes each method's default branch.
     */
    public final int mode;

    public MultiModeHandler(int m) {
        this.mode = m;
    }

    @Override
    public float getInterpolation(float f) {
        // Easing comes from Transition.a for every mode.
        return Transition.a(f);
    }

    @Override
    public void i(boolean enabled) {
        // Mode 1 registers a new m_2 in p_2.f and then calls p_2.c, mode 3 enables and starts
        // ModelManager, and mode 4 toggles AutoLogger. The default starts the instrument manager
        // once. Modes 1, 3 and the default do nothing when enabled is false.
        switch (mode) {
            case 1:
                SdkCore sdkCore = SdkCore.INSTANCE;
                if (enabled) {
                    int i = com.facebook.appevents.n_2.a;
                    if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.n_2.class)) {
                        try {
                            p_2.f.add(new m_2());
                            p_2.c();
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(com.facebook.appevents.n_2.class, th);
                        }
                    }
                }
                return;
            case 3:
                if (enabled) {
                    ModelManager modelManager = ModelManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                        try {
                            ModelManager.enabled = true;
                            ModelManager.INSTANCE.start();
                        } catch (Throwable th4) {
                            CrashShieldHandler.handleThrowable(ModelManager.class, th4);
                        }
                    }
                }
                return;
            case 4:
                CodelessManager codelessManager = CodelessManager.INSTANCE;
                // This is the only mode that acts on both values: the AutoLogger flag follows
                // enabled exactly, so a false call turns it off again.
                if (enabled) {
                    AutoLogger autoLogger = AutoLogger.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(AutoLogger.class)) {
                        try {
                            AutoLogger.enabled.set(true);
                        } catch (Throwable th5) {
                            CrashShieldHandler.handleThrowable(AutoLogger.class, th5);
                        }
                    }
                } else {
                    AutoLogger autoLogger2 = AutoLogger.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(AutoLogger.class)) {
                        try {
                            AutoLogger.enabled.set(false);
                        } catch (Throwable th6) {
                            CrashShieldHandler.handleThrowable(AutoLogger.class, th6);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean startedFlag = InstrumentManager.started;
                    // The class lock together with getAndSet(true) makes startup happen once. The
                    // first enabling call flips started and proceeds, and every later call sees
                    // true and skips, even when calls arrive concurrently.
                    synchronized (InstrumentManager.class) {
                        if (!CrashShieldHandler.isObjectCrashing(InstrumentManager.class)) {
                            try {
                                if (!InstrumentManager.started.getAndSet(true)) {
                                    SdkCore sdkCore2 = SdkCore.INSTANCE;
                                    // InstrumentManager.start runs only when user settings allow
                                    // it, but the watcher below is scheduled either way once
                                    // started has flipped.
                                    if (UserSettings.isEnabled()) {
                                        InstrumentManager.start();
                                    }
                                    int counter = InstrumentWatcher.COUNTER;
                                    if (!CrashShieldHandler.isObjectCrashing(InstrumentWatcher.class)) {
                                        try {
                                            // The watcher task runs at once and then every 500 ms
                                            // at a fixed rate.
                                            InstrumentWatcher.scheduler.scheduleAtFixedRate(InstrumentWatcher.task, 0, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th2) {
                                            CrashShieldHandler.handleThrowable(InstrumentWatcher.class, th2);
                                        }
                                    }
                                }
                            } catch (Throwable th3) {
                                // started was set before this work ran, so a failure caught here
                                // is not retried by later enabling calls.
                                CrashShieldHandler.handleThrowable(InstrumentManager.class, th3);
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Transport errors are ignored for every mode.
     */
    @Override
    public void onError(Exception e) {}

    @Override
    public String extract(Context context) {
        String str;
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null) {
            str = String.valueOf(info.targetSdkVersion);
        } else {
            str = "";
        }
        return str;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Mode 10 restores a HeartRating, mode 11 restores MediaMetadata, mode 16 restores a
        // TrackGroupArray, and the default restores a TrackSelectionOverride.
        switch (mode) {
            case 10:
                // Accepts only bundles whose field 0 equals 0; a missing field reads as -1 and
                // fails.
                Assertions.checkArgument(bundle.getInt(HeartRating.keyForField(0), -1) == 0);
                // The result is unrated when field 1 is false or absent; otherwise field 2 is
                // passed to the constructor.
                return bundle.getBoolean(HeartRating.keyForField(1), false) ? new HeartRating(bundle.getBoolean(HeartRating.keyForField(2), false)) : new HeartRating();
            case 11: {
                // Text fields are copied straight across, so absent keys become null. Numeric and
                // boolean fields below are set only when their keys exist, and otherwise keep the
                // builder's existing value.
                MediaMetadata.Builder builder = new MediaMetadata.Builder();
                builder.title = bundle.getCharSequence(MediaMetadata.keyForField(0));
                builder.artist = bundle.getCharSequence(MediaMetadata.keyForField(1));
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.keyForField(2));
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.keyForField(3));
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.keyForField(4));
                builder.subtitle = bundle.getCharSequence(MediaMetadata.keyForField(5));
                builder.description = bundle.getCharSequence(MediaMetadata.keyForField(6));
                byte[] byteArray = bundle.getByteArray(MediaMetadata.keyForField(10));
                Integer artworkType = bundle.containsKey(MediaMetadata.keyForField(29)) ? Integer.valueOf(bundle.getInt(MediaMetadata.keyForField(29))) : null;
                // The artwork bytes are cloned, so later changes to the bundle's array don't reach
                // the metadata. The artwork type stays null when key 29 is absent.
                builder.artworkData = byteArray != null ? (byte[]) byteArray.clone() : null;
                builder.artworkDataType = artworkType;
                builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.keyForField(11));
                builder.writer = bundle.getCharSequence(MediaMetadata.keyForField(22));
                builder.composer = bundle.getCharSequence(MediaMetadata.keyForField(23));
                builder.conductor = bundle.getCharSequence(MediaMetadata.keyForField(24));
                builder.genre = bundle.getCharSequence(MediaMetadata.keyForField(27));
                builder.compilation = bundle.getCharSequence(MediaMetadata.keyForField(28));
                builder.station = bundle.getCharSequence(MediaMetadata.keyForField(30));
                builder.extras = bundle.getBundle(MediaMetadata.keyForField(1000));
                // A key that is present but holds a null bundle leaves the rating unset rather
                // than failing.
                if (bundle.containsKey(MediaMetadata.keyForField(8))) {
                    Bundle ratingBundle = bundle.getBundle(MediaMetadata.keyForField(8));
                    if (ratingBundle != null) {
                        builder.userRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                if (bundle.containsKey(MediaMetadata.keyForField(9))) {
                    Bundle ratingBundle = bundle.getBundle(MediaMetadata.keyForField(9));
                    if (ratingBundle != null) {
                        builder.overallRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                if (bundle.containsKey(MediaMetadata.keyForField(12))) {
                    builder.trackNumber = bundle.getInt(MediaMetadata.keyForField(12));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(13))) {
                    builder.totalTrackCount = bundle.getInt(MediaMetadata.keyForField(13));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(14))) {
                    builder.folderType = bundle.getInt(MediaMetadata.keyForField(14));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(15))) {
                    builder.isPlayable = bundle.getBoolean(MediaMetadata.keyForField(15));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(16))) {
                    builder.recordingYear = bundle.getInt(MediaMetadata.keyForField(16));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(17))) {
                    builder.recordingMonth = bundle.getInt(MediaMetadata.keyForField(17));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(18))) {
                    builder.recordingDay = bundle.getInt(MediaMetadata.keyForField(18));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(19))) {
                    builder.releaseYear = bundle.getInt(MediaMetadata.keyForField(19));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(20))) {
                    builder.releaseMonth = bundle.getInt(MediaMetadata.keyForField(20));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(21))) {
                    builder.releaseDay = bundle.getInt(MediaMetadata.keyForField(21));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(25))) {
                    builder.discNumber = bundle.getInt(MediaMetadata.keyForField(25));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(26))) {
                    builder.totalDiscCount = bundle.getInt(MediaMetadata.keyForField(26));
                }
                return new MediaMetadata(builder);
            }
            case 16: {
                TrackGroupArray empty = TrackGroupArray.EMPTY;
                // The key is 0 written in base 36, which is "0". A missing list yields an empty
                // TrackGroupArray; otherwise each bundle is restored with TrackGroup.CREATOR in
                // list order.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                return parcelableArrayList == null ? new TrackGroupArray()
                        : new TrackGroupArray((TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
            }
            default: {
                // The group bundle under "0" and the index array under "1" are both mandatory, and
                // getClass throws NullPointerException when either is missing.
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                groupBundle.getClass();
                TrackGroup trackGroup = (TrackGroup) TrackGroup.CREATOR.fromBundle(groupBundle);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                intArray.getClass();
                // An empty index array becomes an empty list; otherwise IntArrayAsList covers
                // positions 0 to length, so {2, 5} gives the list [2, 5].
                return new TrackSelectionOverride(trackGroup,
                        intArray.length == 0 ? Collections.emptyList()
                        : new IntArrays.IntArrayAsList(0, intArray.length, intArray));
            }
        }
    }

    @Override
    public Object then(Task task) {
        Object instance = StorageClient.INSTANCE;
        return 403;
    }

    @Override
    public Task then(Object data) {
        InstallationToken token = (InstallationToken) data;
        return Tasks.forResult(null);
    }

    /**
     * Display events are dropped for every mode.
     */
    @Override
    public void onEvent(DisplayEvent event) {
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        // Mode 0 delegates to AbtRegistrar.a and every other mode to RemoteConfigRegistrar.a, each
        // given the same container.
        switch (mode) {
            case 0:
                return AbtRegistrar.a(container);
            default:
                return RemoteConfigRegistrar.a(container);
        }
    }

    @Override
    public boolean test(Object o) {
        // Negates a Boolean whatever the mode; a null argument throws NullPointerException on
        // unboxing.
        return !(Boolean) o;
    }

    @Override
    public Object apply(Object obj) {
        boolean z = false;
        // Modes 8 and 9 query cursors, mode 24 filters a campaign message, mode 25 turns an error
        // into completion, and the default hands the error to BannerViewLoader.B.
        switch (mode) {
            case 8: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.ENCODING;
                // Returns the first column of the first row, and an empty cursor gives 0L rather
                // than null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 9: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.ENCODING;
                // True when the query matched at least one row; getCount doesn't move the cursor.
                return Boolean.valueOf(cursor.getCount() > 0 ? true : z);
            }
            case 24: {
                TriggeredCampaign message = (TriggeredCampaign) obj;
                // Messages whose type e0.c maps to 0, 1, 2 or 3 pass through as Maybe.just; any
                // other value is logged and replaced by an empty Maybe, which drops the message
                // downstream.
                int c = e0.c(message.getContent().getMessageType());
                if (c == 0 || c == 1 || c == 2 || c == 3) {
                    return Maybe.just(message);
                }
                ResultKt.logDebug("Filtering non-displayable message");
                return EmptyMaybe.INSTANCE;
            }
            case 25: {
                Throwable throwable = (Throwable) obj;
                // The throwable is discarded and an already-completed Completable is returned, so
                // a failure upstream ends as a normal completion.
                return CompleteCompletable.INSTANCE;
            }
            default:
                return BannerViewLoader.B((Throwable) obj);
        }
    }

    @Override
    public Extractor[] getExtractors(Uri uri, Map map) {
        // The uri and the header map are ignored, and each call delegates to createExtractors.
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        // A new SingleTrackExtractor is built on each call, so callers never share one.
        return new Extractor[]{new SingleTrackExtractor()};
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        // Each JSON value is parsed by ReportJsonTransform.parseEntry whatever the mode.
        return ReportJsonTransform.parseEntry(jsonReader);
    }

    @Override
    public void run() {
        // Only writes a debug log when the rate limiter write succeeds.
        ResultKt.logDebug("Rate limiter client write success");
    }

    /**
     * Casts the argument to the listener type and calls c() on it; an argument of another type
     * throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) obj).c();
    }
}

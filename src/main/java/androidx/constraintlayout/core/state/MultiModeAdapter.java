/*
 * Packs many unrelated single-method callbacks into one final class. The int mode, fixed at
 * construction, picks which branch a shared interface method runs. A caller builds an instance
 * with the mode it needs and passes it wherever an Interpolator, Bundleable.Creator, predicate,
 * JSON parser, extractor factory or action is expected. For example, an instance built with mode
 * 24 turns a Report into protobuf bytes through apply. The methods apply, invoke, i, fromBundle
 * and test switch on mode, and any value they don't list takes the default branch; every other
 * method ignores mode. The only field is mode, and some branches set static flags in SdkCore and
 * AdSettings.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.JsonReader;

import ads.AdPlacement;
import ads.AdSettings;

import base.MoreObjects;

import com.facebook.internal.d0_2;
import com.facebook.internal.k_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import crashshield.CrashShieldHandler;

import encoders.ProtoEncoder;

import encoding.DataEncoder;

import eventstore.EventStore;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import platforminfo.LibraryVersions;

import player.Bundleable;
import player.MediaItem;
import player.MediaMetadata;
import player.PlaybackException;
import player.Player;
import player.PlayerImpl;
import player.PlayerTimeoutException;
import player.ThumbRating;
import player.TracksInfo;

import reportjson.ReportJsonTransform;

import reportmodel.ThreadReport;

import reports.Report;

import rx.RxAction;
import rx.RxPredicate;

import sdk.SdkCore;

import source.TrackGroup;

import storage.ProtoStorage;

import streamextractor.StreamExtractor;

import suggested.SuggestedEvents;

import tasks.BackgroundTask;

import text.Cue;

import trackselection.DefaultTrackSelector;
import trackselection.TrackSelectionParameters;

import transport.Encoding;
import transport.TransportCheck;

import util.Assertions;
import util.Consumer;
import util.RemoteRepository;

/**
 * Each implemented interface contributes one method, so a single instance can satisfy any of them,
 * but for the switch-based methods only the branch matching mode does the intended work.
 */
public final class MultiModeAdapter implements Interpolator, k_2.a_2, EventStore.Function, RemoteRepository.Event,
        Bundleable.Creator, Consumer, ExtractorsFactory, LibraryVersions.VersionSource,
        ReportJsonTransform.ObjectParser, RxAction, RxPredicate, TransportCheck, Predicate, Action0,
        NetworkRequest.Method.a_2, CheckedFunction {

    /**
     * Never changes after construction. The switches here use 1, 3, 4, 6, 8, 9, 16, 17, 22, 23, 24
     * and 25, and any other value runs each method's default branch.
     */
    public final int mode;

    public MultiModeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float f) {
        // Delegates the easing curve to Transition.b without consulting mode, so every instance
        // interpolates the same way.
        return Transition.b(f);
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 3 reads one long from a cursor, mode 24 serialises a report to bytes, and every
        // other mode hands the object to RegistryXmlParser.c as a String.
        switch (mode) {
            case 3: {
                Cursor cursor = (Cursor) obj;
                Encoding defaultEncoding = EventStore.ENCODING;
                // Reads only the first column of the first row. An empty cursor yields null rather
                // than zero, so a query matching no rows returns null.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
            case 24: {
                Report report = (Report) obj;
                // getClass() acts as a null check: a null report throws NullPointerException
                // before any encoding starts.
                report.getClass();
                ProtoEncoder encoder = ProtoStorage.ENCODER;
                encoder.getClass();
                // The stream is in memory, so the returned array is exactly the bytes the encoder
                // wrote into it.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(report, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            }
            default:
                // Casts to String, so an argument of any other type throws ClassCastException.
                return RegistryXmlParser.c((String) obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            // Mode 4 forwards a seek-processed notification; all other modes report a playback
            // error to the listener instead.
            case 4:
                ((Player.EventListener) obj).onSeekProcessed();
                break;
            default:
                Player.EventListener listener = (Player.EventListener) obj;
                int state = PlayerImpl.DEFAULT_STATE;
                PlayerTimeoutException timeout = new PlayerTimeoutException(1);
                // The error reaches listeners through onPlayerError as a PlaybackException with
                // code 1003 that wraps a PlayerTimeoutException(1); nothing is thrown to the
                // caller.
                listener.onPlayerError(new PlaybackException(2, timeout, 1003));
        }
    }

    @Override
    public final boolean a(byte[] bArr) {
        // Returns true only for a null array, whatever the mode; an empty array gives false.
        return Objects.isNull(bArr);
    }

    @Override
    public final void i(boolean z) {
        // Mode 1 sets SdkCore.enabledFlag when z is true and leaves it untouched when z is false;
        // every other mode acts only when z is true, by submitting a background task.
        switch (mode) {
            case 1:
                if (z) {
                    SdkCore.enabledFlag = true;
                    return;
                } else {
                    SdkCore sdkCore = SdkCore.INSTANCE;
                    return;
                }
            default:
                if (z) {
                    SuggestedEvents suggestedEvents = SuggestedEvents.INSTANCE;
                    // All work is skipped if SuggestedEvents is already marked as crashing, and
                    // any Throwable raised below is passed to CrashShieldHandler instead of
                    // propagating.
                    if (!CrashShieldHandler.isObjectCrashing(SuggestedEvents.class)) {
                        try {
                            BackgroundTask task = new BackgroundTask(1);
                            d0_2 internal = d0_2.a;
                            try {
                                // The inner catch swallows an Exception from the executor, such as
                                // a rejected submission, so it never reaches the crash handler.
                                SdkCore.getExecutor().execute(task);
                            } catch (Exception unused) {
                            }
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(SuggestedEvents.class, th);
                        }
                    }
                }
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.ENCODER;
        ThreadReport.Builder builder = new ThreadReport.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    } else {
                        builder.name = nextString;
                        break;
                    }
                case "frames":
                    // Each element of the frames array is parsed by a MultiModeParser built with
                    // mode 26.
                    builder.frames = ReportJsonTransform.parseArray(jsonReader, new MultiModeParser(26));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that is absent leaves its builder field unset; whether that is allowed is decided
        // by build().
        return builder.build();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Each mode rebuilds a different Bundleable from keys given by that type's keyForField.
        // Missing nested bundles fall back to the type's UNSET or EMPTY constant instead of
        // failing.
        switch (mode) {
            case 6:
                String string = bundle.getString(MediaItem.keyForField(0), "");
                // The id defaults to an empty string when the key is absent, so this null check
                // never fires for a missing key.
                string.getClass();
                Bundle bundle2 = bundle.getBundle(MediaItem.keyForField(1));
                MediaItem.LiveConfiguration fromBundle = bundle2 == null ? MediaItem.LiveConfiguration.UNSET : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(MediaItem.keyForField(2));
                MediaMetadata fromBundle2 = bundle3 == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(MediaItem.keyForField(3));
                MediaItem.ClippingProperties fromBundle3 = bundle4 == null ? MediaItem.ClippingProperties.UNSET : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(MediaItem.keyForField(4));
                // The third constructor argument is always null; the clipping, live configuration,
                // metadata and request metadata all come from the bundles read above.
                return new MediaItem(string, fromBundle3, null, fromBundle, fromBundle2, bundle5 == null ? MediaItem.RequestMetadata.EMPTY : (MediaItem.RequestMetadata) MediaItem.RequestMetadata.CREATOR.fromBundle(bundle5));
            case 8:
                // Rejects bundles whose field 0 is not 3, including bundles that lack it, since
                // the default is -1.
                Assertions.checkArgument(bundle.getInt(ThumbRating.keyForField(0), -1) == 3);
                // The result is unrated unless field 1 is true; in that case field 2, defaulting
                // to false, becomes the constructor argument.
                return bundle.getBoolean(ThumbRating.keyForField(1), false) ? new ThumbRating(bundle.getBoolean(ThumbRating.keyForField(2), false)) : new ThumbRating();
            case 9:
                SwitchDispatcher switchDispatcher = TrackGroup.CREATOR;
                Bundle bundle6 = bundle.getBundle(TracksInfo.TrackGroupInfo.keyForField(0));
                // The track group bundle is mandatory: getClass throws NullPointerException when
                // it is absent.
                bundle6.getClass();
                TrackGroup trackGroup = (TrackGroup) switchDispatcher.fromBundle(bundle6);
                int[] intArray = bundle.getIntArray(TracksInfo.TrackGroupInfo.keyForField(1));
                // Missing arrays are replaced with zero-filled ones sized to the group. For a
                // group of length 3 with neither array, this gives int[3] of zeros and boolean[3]
                // of false, and a missing field 4 means false.
                return new TracksInfo.TrackGroupInfo(trackGroup, bundle.getBoolean(TracksInfo.TrackGroupInfo.keyForField(4), false), MoreObjects.firstNonNull(intArray, new int[trackGroup.length]), MoreObjects.firstNonNull(bundle.getBooleanArray(TracksInfo.TrackGroupInfo.keyForField(3)), new boolean[trackGroup.length]));
            case 16:
                Cue emptyCue = Cue.EMPTY;
                // Starts from the builder's defaults and overrides only the fields whose keys are
                // present.
                Cue.Builder builder = new Cue.Builder();
                CharSequence charSequence = bundle.getCharSequence(Cue.keyForField(0));
                if (charSequence != null) {
                    builder.text = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(1));
                if (alignment != null) {
                    builder.textAlignment = alignment;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(2));
                if (alignment2 != null) {
                    builder.multiRowAlignment = alignment2;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.keyForField(3));
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                }
                // The line value and line type are applied only as a pair; if either key is
                // missing, both keep their defaults.
                if (bundle.containsKey(Cue.keyForField(4)) && bundle.containsKey(Cue.keyForField(5))) {
                    float f = bundle.getFloat(Cue.keyForField(4));
                    int i = bundle.getInt(Cue.keyForField(5));
                    builder.line = f;
                    builder.lineType = i;
                }
                if (bundle.containsKey(Cue.keyForField(6))) {
                    builder.lineAnchor = bundle.getInt(Cue.keyForField(6));
                }
                if (bundle.containsKey(Cue.keyForField(7))) {
                    builder.position = bundle.getFloat(Cue.keyForField(7));
                }
                if (bundle.containsKey(Cue.keyForField(8))) {
                    builder.positionAnchor = bundle.getInt(Cue.keyForField(8));
                }
                // Text size and its type are likewise set together and only when both keys 10 and
                // 9 exist.
                if (bundle.containsKey(Cue.keyForField(10)) && bundle.containsKey(Cue.keyForField(9))) {
                    float f2 = bundle.getFloat(Cue.keyForField(10));
                    int i2 = bundle.getInt(Cue.keyForField(9));
                    builder.textSize = f2;
                    builder.textSizeType = i2;
                }
                if (bundle.containsKey(Cue.keyForField(11))) {
                    builder.size = bundle.getFloat(Cue.keyForField(11));
                }
                if (bundle.containsKey(Cue.keyForField(12))) {
                    builder.bitmapHeight = bundle.getFloat(Cue.keyForField(12));
                }
                if (bundle.containsKey(Cue.keyForField(13))) {
                    builder.windowColor = bundle.getInt(Cue.keyForField(13));
                    builder.windowColorSet = true;
                }
                // This runs after field 13 is read. Unless field 14 is true, the color-set flag is
                // cleared, so a bundle with field 13 but no true field 14 keeps the color value
                // yet marks it as not set.
                if (!bundle.getBoolean(Cue.keyForField(14), false)) {
                    builder.windowColorSet = false;
                }
                if (bundle.containsKey(Cue.keyForField(15))) {
                    builder.verticalType = bundle.getInt(Cue.keyForField(15));
                }
                if (bundle.containsKey(Cue.keyForField(16))) {
                    builder.shearDegrees = bundle.getFloat(Cue.keyForField(16));
                }
                return builder.build();
            case 17:
                int i3 = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(0), -1);
                int[] intArray2 = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.keyForField(1));
                int i4 = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(2), -1);
                boolean z = true;
                // Fields 0 and 2 must both be non-negative; a missing key reads as -1 and fails
                // checkArgument.
                if (i3 < 0 || i4 < 0) {
                    z = false;
                }
                Assertions.checkArgument(z);
                // The index array is required, and getClass throws NullPointerException when it is
                // missing.
                intArray2.getClass();
                return new DefaultTrackSelector.SelectionOverride(i3, i4, intArray2);
            default:
                TrackSelectionParameters defaults = TrackSelectionParameters.DEFAULT;
                // Every unlisted mode restores TrackSelectionParameters through the Builder's
                // bundle constructor.
                TrackSelectionParameters.Builder parametersBuilder = new TrackSelectionParameters.Builder(bundle);
                return new TrackSelectionParameters(parametersBuilder);
        }
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = true;
        // Mode 22 negates a Boolean, mode 25 returns it unchanged, mode 23 checks an ad placement,
        // and the default asks UbCache.a about an AdMarkup; a null Boolean in mode 22 or 25 throws
        // NullPointerException on unboxing.
        switch (mode) {
            case 22:
                return !(Boolean) obj;
            case 23: {
                AdPlacement placement = (AdPlacement) obj;
                // Rejects a placement when either its id or its network's name is empty or null;
                // otherwise z, which is still true, is returned.
                return TextUtils.isEmpty(placement.getId()) || TextUtils.isEmpty(placement.getNetwork().getName()) ? false : z;
            }
            case 25:
                return (Boolean) obj;
            default:
                return UbCache.a((AdMarkup) obj);
        }
    }

    @Override
    public final String extract(Context context) {
        // The version string comes from FirebaseCommonRegistrar.a for every mode.
        return FirebaseCommonRegistrar.a(context);
    }

    public final Extractor[] createExtractors() {
        // Builds a fresh StreamExtractor on each call, so no two callers share extractor state.
        return new Extractor[]{new StreamExtractor()};
    }

    /**
     * Performs no work for any mode.
     */
    @Override
    public final void invoke() {
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        // The uri and the header map are ignored; each call gives a new one-element array from
        // createExtractors.
        return createExtractors();
    }

    @Override
    public final void run() {
        // Run as an action, this only sets the static AdSettings.initialized flag to true.
        AdSettings.initialized = true;
    }

    /**
     * Casts the argument to the listener type and calls b() on it; an argument of another type
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) obj).b();
    }
}

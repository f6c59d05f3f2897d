/*
 * Bundles many unrelated single-method callbacks into one class, where the int kind set at
 * construction picks which body each interface method runs. A caller creates an instance with the
 * kind for the role it needs. It then hands the instance to a registry, stream, parser, extractor
 * factory or deserializer that calls the matching method. The heaviest bodies rebuild media
 * objects from Bundle entries with per-field defaults, turn database cursor rows into records,
 * and, when a feature check completes, either register further callbacks or gather stored report
 * files for sending. Instances hold no state beyond the final kind field.
 */
package androidx.constraintlayout.core.state;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import c6.q_2;

import c8.k0_2;
import c8.r_2;

import com.facebook.appevents.g_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.d0_2;
import com.facebook.internal.m_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.common.collect.m0_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.fi.Predicate;
import com.yandex.mobile.ads.impl.as;
import com.yandex.mobile.ads.impl.aw;
import com.yandex.mobile.ads.impl.ax;
import com.yandex.mobile.ads.impl.bl;
import com.yandex.mobile.ads.impl.bv;
import com.yandex.mobile.ads.impl.c20;
import com.yandex.mobile.ads.impl.cs;
import com.yandex.mobile.ads.impl.dx;
import com.yandex.mobile.ads.impl.ew;
import com.yandex.mobile.ads.impl.ms1;
import com.yandex.mobile.ads.impl.ng_2;
import com.yandex.mobile.ads.impl.np0;

import d4.f0_2;

import f7.q0_2;

import g6.b1_2;
import g6.f1_2;
import g6.h_2;
import g6.i1_2;
import g6.l0_2;
import g6.o0;
import g6.p1_2;
import g6.r1_2;
import g6.s0_2;
import g6.s1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import l6.l_2;

import li.AppHelpers;

import org.json.JSONArray;

import v5.j_2;
import v5.t_2;

import v6.c0_2;

import x6.n_2;

import collections.o_2;

// Shared implementation of many small callbacks; kind selects which body runs.
public final class c_2 implements Interpolator, FeatureManager.Callback, q_2.a_2, h_2.a_2, r_2.a_2, c7.a_2.a_3, l_2, x6.r_2.f_2, fa.a_2.a_3, fh.c_2, Predicate, Function1, ms1, np0, ng_2, fh.b_2, x9.e_2 {
    /**
     * Chooses the branch in every method that tests it; values not listed in a switch fall to its
     * default branch, so an unexpected kind runs that default body instead of failing.
     */
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        // Kind 0 only logs a cache hit and does not use the value passed in; every other kind
        // expects a Boolean and logs it, so any other type fails at the cast.
        switch(this.kind) {
            case 0:
                ec.e_2 it = (ec.e_2) o;
                AppHelpers.r0("Fetched from cache");
                return;
            default:
                Boolean rateLimited = (Boolean) o;
                AppHelpers.w0("App foreground rate limited ? : " + rateLimited);
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        switch(this.kind) {
        // Kind 5 never returns: it wraps the incoming Throwable as the cause of a new d6.a_2
        // exception and throws it.
        case 5:
            Throwable th = (Throwable)o;
            s5.b_2 openEncoding = q_2.h;
            throw new d6.a_2("Timed out while trying to open db.", th);
        case 6:
            Cursor cursor = (Cursor)o;
            s5.b_2 readEncoding = q_2.h;
            ArrayList arrayList = new ArrayList();
            // Reads columns 1, 2 and 3 of each row, never column 0. Column 2's int is converted
            // through f6.a_2.b. Column 3 is Base64-decoded with flag 0, and a null column leaves
            // the byte field null. A cursor with no rows yields an empty list.
            while (cursor.moveToNext()) {
                j_2.a_2 builder = t_2.a();
                builder.b(cursor.getString(1));
                int i = cursor.getInt(2);
                builder.c(f6.a_2.b(i));
                String string = cursor.getString(3);
                builder.b = (string == null ? null : Base64.decode(string, 0));
                arrayList.add(builder.a());
            }
            return arrayList;
        case 25:
            return ((ec.a_2)o).r();
        case 27:
            return BannerViewLoader.A((Throwable)o);
        default:
            // Every kind not listed above treats the input as a Runnable and wraps it in a Flow.
            return Flow.fromRunnable((Runnable) o);
        }
    }

    @Override
    public l6.h_2[] b(Uri uri, Map map) {
        // Ignores the uri and the response headers, so each call gives the same extractor setup.
        return createExtractors();
    }

    public l6.h_2[] createExtractors() {
        // Builds a fresh single-element array on each call, so callers never share extractor
        // instances.
        return new l6.h_2[]{new c0_2()};
    }

    @Override
    public Object d(x9.t_2 moduleRegistry) {
        switch(this.kind) {
            case 0:
                // Kinds 0 to 2 delegate to a component registrar; every other kind builds a b_2
                // from the registry's d_2 set and a shared c_2 registrar.
                return TransportRegistrar.a(moduleRegistry);
            case 1:
                return FirebaseInstallationsRegistrar.a(moduleRegistry);
            case 2:
                return FirebaseMessagingRegistrar.a(moduleRegistry);
            default:
                Set extensions = moduleRegistry.x(ub.d_2.class);
                ub.c_2 registrar = ub.c_2.b;
                // Lazily creates the static registrar with double-checked locking; the second read
                // inside the class lock stops two racing threads from each installing their own
                // instance.
                if (registrar == null) {
                    synchronized(ub.c_2.class) {
                        registrar = ub.c_2.b;
                        if (registrar == null) {
                            registrar = new ub.c_2();
                            ub.c_2.b = registrar;
                        }
                    }
                }
                return new ub.b_2(extensions, registrar);
        }
    }

    @Override
    public int f(Object o) {
        n_2 codecInfo = (n_2) o;
        Pattern pattern = x6.r_2.a;
        String codecName = codecInfo.a;
        // Scores a codec 1 when its name starts with "OMX.google" and 0 otherwise. For example,
        // "OMX.google.aac.decoder" scores 1, so a sort on this score puts such codecs ahead of the
        // rest.
        return codecName.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public h_2 h(Bundle bundle) {
        switch(this.kind) {
        case 9:
            l0_2 defaults = l0_2.I;
            l0_2.a_2 builder = new l0_2.a_2();
            // Sets the class loader before any reads so the Parcelable values read later
            // (Metadata, DrmInitData) can be unparceled.
            if (bundle != null) {
                ClassLoader classLoader = c8.c_2.class.getClassLoader();
                int sdkInt = k0_2.a;
                bundle.setClassLoader(classLoader);
            }
            // Each field sits under the key l0_2.c(n); a missing string or number falls back to
            // the matching field of the default format l0_2.I.
            String id = bundle.getString(l0_2.c(0));
            String defaultId = defaults.c;
            if (id == null) {
                id = defaultId;
            }
            builder.a = id;
            String label = bundle.getString(l0_2.c(1));
            String defaultLabel = defaults.d;
            if (label == null) {
                label = defaultLabel;
            }
            builder.b = label;
            String language = bundle.getString(l0_2.c(2));
            String defaultLanguage = defaults.e;
            if (language == null) {
                language = defaultLanguage;
            }
            builder.c = language;
            builder.d = bundle.getInt(l0_2.c(3), defaults.f);
            builder.e = bundle.getInt(l0_2.c(4), defaults.g);
            builder.f = bundle.getInt(l0_2.c(5), defaults.h);
            builder.g = bundle.getInt(l0_2.c(6), defaults.i);
            String codecs = bundle.getString(l0_2.c(7));
            String defaultCodecs = defaults.k;
            if (codecs == null) {
                codecs = defaultCodecs;
            }
            builder.h = codecs;
            Metadata metadata = (Metadata)bundle.getParcelable(l0_2.c(8));
            Metadata defaultMetadata = defaults.l;
            if (metadata == null) {
                metadata = defaultMetadata;
            }
            builder.i = metadata;
            String containerMimeType = bundle.getString(l0_2.c(9));
            String defaultContainerMimeType = defaults.m;
            if (containerMimeType == null) {
                containerMimeType = defaultContainerMimeType;
            }
            builder.j = containerMimeType;
            String sampleMimeType = bundle.getString(l0_2.c(10));
            String defaultSampleMimeType = defaults.n;
            if (sampleMimeType == null) {
                sampleMimeType = defaultSampleMimeType;
            }
            builder.k = sampleMimeType;
            builder.l = bundle.getInt(l0_2.c(11), defaults.o);
            ArrayList initializationData = new ArrayList();
            // Initialization data is stored under consecutive keys l0_2.d(0), l0_2.d(1) and so on,
            // and the loop stops at the first missing index. With entries at 0, 1 and 3, only the
            // first two are read.
            for (int index = 0; ; index += 1) {
                byte[] byteArray = bundle.getByteArray(l0_2.d(index));
                if (byteArray == null) {
                    break;
                }
                initializationData.add(byteArray);
            }
            builder.m = initializationData;
            // DRM data and, below, the byte array under key 20 have no default, so an absent entry
            // leaves null.
            builder.n = (DrmInitData)bundle.getParcelable(l0_2.c(13));
            String offsetKey = l0_2.c(14);
            l0_2 fallbackFormat = l0_2.I;
            builder.o = bundle.getLong(offsetKey, fallbackFormat.r);
            builder.p = bundle.getInt(l0_2.c(15), fallbackFormat.s);
            builder.q = bundle.getInt(l0_2.c(16), fallbackFormat.t);
            builder.r = bundle.getFloat(l0_2.c(17), fallbackFormat.u);
            builder.s = bundle.getInt(l0_2.c(18), fallbackFormat.v);
            builder.t = bundle.getFloat(l0_2.c(19), fallbackFormat.w);
            builder.u = bundle.getByteArray(l0_2.c(20));
            builder.v = bundle.getInt(l0_2.c(21), fallbackFormat.y);
            Bundle colorInfoBundle = bundle.getBundle(l0_2.c(22));
            // Colour info is a nested Bundle decoded by d8.b_2's own deserializer; when it is
            // absent, builder.w is left untouched.
            if (colorInfoBundle != null) {
                builder.w = (d8.b_2)d8.b_2.h.h(colorInfoBundle);
            }
            builder.x = bundle.getInt(l0_2.c(23), fallbackFormat.A);
            builder.y = bundle.getInt(l0_2.c(24), fallbackFormat.B);
            builder.z = bundle.getInt(l0_2.c(25), fallbackFormat.C);
            builder.A = bundle.getInt(l0_2.c(26), fallbackFormat.D);
            builder.B = bundle.getInt(l0_2.c(27), fallbackFormat.E);
            builder.C = bundle.getInt(l0_2.c(28), fallbackFormat.F);
            builder.D = bundle.getInt(l0_2.c(29), fallbackFormat.G);
            return new l0_2(builder);
        case 10:
            s0_2.h_2.a_2 requestBuilder = new s0_2.h_2.a_2();
            requestBuilder.a = (Uri)bundle.getParcelable(s0_2.h_2.a(0));
            requestBuilder.b = bundle.getString(s0_2.h_2.a(1));
            requestBuilder.c = bundle.getBundle(s0_2.h_2.a(2));
            return new s0_2.h_2(requestBuilder);
        case 12:
            // The rating type sits under key "0", and types 0 to 3 each go to their own
            // deserializer. A missing key reads as -1 and, like any other unknown type, raises
            // IllegalArgumentException.
            int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
            if (ratingType != 0) {
                if (ratingType != 1) {
                    if (ratingType != 2) {
                        if (ratingType == 3) {
                            return (i1_2)r1_2.f.h(bundle);
                        } else {
                            throw new IllegalArgumentException(a0.f_2.g("Unknown RatingType: ", ratingType));
                        }
                    } else {
                        return (i1_2)p1_2.f.h(bundle);
                    }
                } else {
                    return (i1_2)b1_2.e.h(bundle);
                }
            } else {
                return (i1_2)o0.f.h(bundle);
            }
        case 13:
            Bundle mediaItemBundle = bundle.getBundle(s1_2.c_2.b(1));
            s0_2 mediaItem;
            if (mediaItemBundle != null) {
                mediaItem = (s0_2)s0_2.j.h(mediaItemBundle);
            } else {
                mediaItem = null;
            }
            // The three timestamps and, below, durationUs share the same fallback constant when
            // absent, while the position and index fields default to 0.
            long presentationStartTimeMs = bundle.getLong(s1_2.c_2.b(2), -9223372036854775807L);
            long windowStartTimeMs = bundle.getLong(s1_2.c_2.b(3), -9223372036854775807L);
            long elapsedRealtimeEpochOffsetMs = bundle.getLong(s1_2.c_2.b(4), -9223372036854775807L);
            boolean isSeekable = bundle.getBoolean(s1_2.c_2.b(5), false);
            boolean isDynamic = bundle.getBoolean(s1_2.c_2.b(6), false);
            Bundle liveConfigurationBundle = bundle.getBundle(s1_2.c_2.b(7));
            s0_2.e_2 liveConfiguration;
            if (liveConfigurationBundle != null) {
                liveConfiguration = (s0_2.e_2)s0_2.e_2.i.h(liveConfigurationBundle);
            } else {
                liveConfiguration = null;
            }
            boolean isPlaceholder = bundle.getBoolean(s1_2.c_2.b(8), false);
            long defaultPositionUs = bundle.getLong(s1_2.c_2.b(9), 0L);
            long durationUs = bundle.getLong(s1_2.c_2.b(10), -9223372036854775807L);
            int firstPeriodIndex = bundle.getInt(s1_2.c_2.b(11), 0);
            int lastPeriodIndex = bundle.getInt(s1_2.c_2.b(12), 0);
            long positionInFirstPeriodUs = bundle.getLong(s1_2.c_2.b(13), 0L);
            s1_2.c_2 timelineWindow = new s1_2.c_2();
            // isPlaceholder is not among the arguments given to c, so it is assigned on the window
            // after c has filled in the rest.
            timelineWindow.c(s1_2.c_2.u, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            timelineWindow.n = isPlaceholder;
            return timelineWindow;
        case 20:
            // Formats are read from key "0" and the group id from key "1", with "" as the id
            // default. A missing format list becomes the empty immutable list m0_2.g, which gives
            // a zero-length format array.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
            com.google.common.collect.r_2 formats;
            if (parcelableArrayList == null) {
                com.google.common.collect.t_2.b_2 emptyIterator = com.google.common.collect.t_2.d;
                formats = m0_2.g;
            } else {
                formats = c8.c_2.a(l0_2.J, parcelableArrayList);
            }
            return new q0_2(bundle.getString(Integer.toString(1, 36), ""), (l0_2[])formats.toArray(new l0_2[0]));
        case 21:
            // Missing colour space, range and transfer read as -1, and missing HDR static info
            // stays null.
            int colorSpace = bundle.getInt(d8.b_2.a(0), -1);
            int colorRange = bundle.getInt(d8.b_2.a(1), -1);
            int colorTransfer = bundle.getInt(d8.b_2.a(2), -1);
            byte[] hdrStaticInfo = bundle.getByteArray(d8.b_2.a(3));
            d8.b_2 colorInfo = new d8.b_2(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
            return colorInfo;
        default:
            // Every kind not listed decodes a video size; a missing width, height or rotation
            // reads as 0, and a missing pixel ratio reads as 1.0.
            int width = bundle.getInt(d8.q_2.a(0), 0);
            int height = bundle.getInt(d8.q_2.a(1), 0);
            int rotationDegrees = bundle.getInt(d8.q_2.a(2), 0);
            float pixelRatio = bundle.getFloat(d8.q_2.a(3), 1.0f);
            d8.q_2 videoSize = new d8.q_2(width, height, rotationDegrees, pixelRatio);
            return videoSize;
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch(this.kind) {
        case 2:
            d4.n_2 sdk = d4.n_2.a;
            // Only when enabled and f0_2.b() both hold, this registers three feature checks. The
            // error-report check is this class with kind 4, so its onCompleted runs the default
            // branch below, which sends stored error reports.
            if (enabled && f0_2.b()) {
                {
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    b_2 crashReportCallback = new b_2(6);
                    m_2.c(new com.facebook.internal.l_2(crashReportCallback, FeatureManager.Feature.CrashReport));
                    c_2 errorReportCallback = new c_2(4);
                    m_2.c(new com.facebook.internal.l_2(errorReportCallback, FeatureManager.Feature.ErrorReport));
                    d_2 anrReportCallback = new d_2(5);
                    m_2.c(new com.facebook.internal.l_2(anrReportCallback, FeatureManager.Feature.AnrReport));
                }
            }
            return;
        case 3:
            if (enabled) {
                f4.a_2 handler = f4.a_2.a;
                // Runs only when w4.a_2.b does not block f4.a_2. Any Throwable from the inner
                // block is passed to w4.a_2.a instead of escaping.
                if (!w4.a_2.b(f4.a_2.class)) {
                    try {
                        try {
                            // Queues task g_2(1) on the executor returned by d4.n_2.c() rather
                            // than running it on the caller's thread.
                            Executor executor = d4.n_2.c();
                            g_2 task = new g_2(1);
                            executor.execute(task);
                        } catch (java.lang.Exception ex) {
                            d0_2 utility = d0_2.a;
                            d4.n_2 sdkRef = d4.n_2.a;
                        }
                    } catch (java.lang.Throwable throwable) {
                        w4.a_2.a(f4.a_2.class, throwable);
                    }
                }
            }break;
        default:
            if (enabled) {
                d4.n_2 sdkInstance = d4.n_2.a;
                // Proceeds only when f0_2.b() is true and d0_2.x() is false.
                if (f0_2.b() != false && d0_2.x() == false) {
                    File reportDir = t4.e_2.b();
                    File[] listFiles;
                    // A missing report directory becomes an empty array. The send call at the end
                    // still runs, then with an empty JSON array.
                    if (reportDir == null) {
                        listFiles = new File[0];
                    } else {
                        listFiles = reportDir.listFiles(new com.facebook.internal.c0_2(2));
                        li.l_2.e(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    }
                    ArrayList arrayList = new ArrayList();
                    int length = listFiles.length;
                    int i = 0;
                    while (i < length) {
                        File file = listFiles[i];
                        i += 1;
                        x4.a_2 reportData = new x4.a_2(file);
                        // Each matching file is loaded into an x4.a_2; only reports whose b and c
                        // fields are both non-null are kept.
                        if (reportData.b != null && reportData.c != null) {
                            arrayList.add(reportData);
                        }
                    }
                    // Sorts the kept reports with comparator x4.b_2(0) before capping, so the
                    // order decides which reports survive the limit.
                    o_2.l0(arrayList, new x4.b_2(0));
                    JSONArray reportsArray = new JSONArray();
                    int index = 0;
                    // Caps the payload at the first 1000 reports. For example, with 1500 valid
                    // reports the JSON array holds 1000, while the callback still receives all
                    // 1500.
                    while (index < arrayList.size() && index < 1000) {
                        Object report = arrayList.get(index);
                        reportsArray.put(report);
                        index = index + 1;
                    }
                    // Sends the array under "error_reports"; the x4.c_2 callback holds the full
                    // uncapped list rather than the capped array.
                    t4.e_2.e("error_reports", reportsArray, new x4.c_2(arrayList));
                }
            }
            break;
        }
    }

    @Override
    public void a() {
        // Ignores kind; every instance forwards to the same static call.
        bl.a_2.b();
    }

    @Override
    public boolean a(Object o) {
        // Maps each listed kind to one static validator on its own value type. Integer kinds unbox
        // the argument, so a null value fails there, and unlisted kinds use ew.k.
        switch (this.kind) {
            case 0:
                return as.e(((Integer) o).intValue());
            case 2:
                return aw.K((String) o);
            case 6:
                return aw.H((Integer) o);
            case 7:
                return ax.q((String) o);
            case 8:
                return ax.u((String) o);
            case 9:
                return ax.G((Double) o);
            case 15:
                return bv.h_2.k((String) o);
            case 16:
                return bv.h_2.n((String) o);
            case 17:
                return c20.m((String) o);
            case 20:
                return c20.k((String) o);
            case 23:
                return dx.x(((Integer) o).intValue());
            case 25:
                return dx.n(((Integer) o).intValue());
            case 26:
                return dx.u((String) o);
            default:
                return ew.k(((Integer) o).intValue());
        }
    }

    @Override
    public boolean a(List list) {
        // Uses its own set of kinds, separate from the single-value validator above; any kind not
        // listed here checks the list with ew.r.
        switch (this.kind) {
            case 1:
                return aw.u(list);
            case 3:
                return aw.O(list);
            case 4:
                return aw.T(list);
            case 5:
                return aw.V(list);
            case 10:
                return ax.m(list);
            case 11:
                return ax.A(list);
            case 13:
                return bv.h(list);
            case 14:
                return bv.k(list);
            case 18:
                return c20.l(list);
            case 21:
                return cs.d(list);
            case 24:
                return dx.p(list);
            default:
                return ew.r(list);
        }
    }

    @Override
    public Object e(JsonReader jsonReader) {
        // Kind 23 parses with fa.a_2.b, and every other kind with fa.a_2.a.
        if (this.kind != 23) {
            return fa.a_2.a(jsonReader);
        }
        return fa.a_2.b(jsonReader);
    }

    @Override
    public float getInterpolation(float f) {
        // Kind 0 eases with Transition.d, and every other kind with Transition.e.
        if (this.kind != 0) {
            return Transition.e(f);
        }
        return Transition.d(f);
    }

    /**
     * Ignores kind; the argument must be an f1_2.c_2 listener, which is told that the first frame
     * was rendered.
     */
    @Override
    public void invoke(Object obj) {
        ((f1_2.c_2)obj).onRenderedFirstFrame();
    }

    @Override
    public boolean test(Object o) {
        // Kind 26 tests a Boolean through the banner module, and every other kind tests an
        // AdMarkup with DiUnifiedBidding.c.
        if (this.kind != 26) {
            return DiUnifiedBidding.c((AdMarkup)o);
        }
        return BannerModuleInterface.m((Boolean) o);
    }
}

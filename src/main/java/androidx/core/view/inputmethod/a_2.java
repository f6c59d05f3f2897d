/*
 * Adapts one object to many callback interfaces: the constructor stores a captured target and a
 * kind number, and each interface method casts the target to the type it expects and, where one
 * method serves several uses, switches on kind, with unmatched kinds taking the default branch. A
 * kind and target must be paired with the interface method that will be called, since a mismatched
 * pairing fails with ClassCastException at the cast. Most methods forward straight to a static or
 * instance method of the target. The larger bodies are b(File), which parses a weight file,
 * renames its tensors, builds a model and hands it to per-rule callbacks; apply, which runs SQL or
 * assembles a reactive lookup chain; and run, which records an in-app message impression and
 * notifies listeners.
 */
package androidx.core.view.inputmethod;

import app.notification.AppToggleListener;
import app.notification.NotificationAppModel;
import app.ads.AppUsagePermissionManager;

import ah.f_2;
import ah.i_2;
import ah.l_2;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import c6.q_2;

import c8.r_2;

import ca.k0_2;

import com.airbnb.lottie.e0;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsFragment;
import com.auto.touch.cleaner.junk.ui.features.duplicatefiles.DuplicateFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserFragment;
import com.auto.touch.cleaner.junk.ui.features.similarphotos.SimilarPhotosFragment;
import com.auto.touch.cleaner.junk.ui.features.spamblocker.SpamBlockerSettingsFragment;
import com.facebook.login.LoginClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.inmobi.media.cw;
import com.inmobi.media.x_2;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;

import g6.f1_2;

import hb.b0_2;
import hb.e_2;
import hb.i0_2;
import hb.n0_2;
import hb.o_2;
import hb.u_2;

import ih.d_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import l4.h_2;

import lb.j_2;

import mh.n_2;

import nh.k_2;
import nh.m_2;

import org.json.JSONArray;
import org.json.JSONObject;

import v5.t_2;

import vi.o1_2;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour
 * and {@code target} is the captured object the callback works on.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, FragmentResultListener, AppToggleListener, h_2.a_2, LoginClient.c_2, d6.b_2.a_2, q_2.a_2, r_2.a_2, mb.a_2.a_3, Continuation, fh.a_2, fh.c_2, OnFailureListener, f_2, SuccessContinuation, x_2, Predicate, Action1, Function1 {
    /**
     * Selects the branch in methods shared by several uses; only the values tested in the switches
     * (1, 2, 3, 11, 12, 13, 14, 17, 24, 25) choose a non-default branch, and any other value takes
     * each method's default branch.
     */
    public final int kind;

    /**
     * Captured object each callback casts and works on; its runtime type must match what the
     * method reached for this kind expects.
     */
    public final Object target;

    /**
     * Argument order is target first, kind second, the reverse of the field order.
     */
    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The emitter argument is never used; the call's only effect is that getClass throws
     * NullPointerException when the target's field a is null.
     */
    @Override
    public final void a(lh.c_2.a_2 emitter) {
        ((jb.q_2) target).a.getClass();
    }

    @Override
    public final Object apply(Object t) {
        // Every branch runs inside this try so that any throwable, checked ones included, leaves
        // through rethrow without being wrapped.
        try {
            switch (kind) {
                case 11:
                    {
                        q_2 owner = (q_2) target;
                        SQLiteDatabase db = (SQLiteDatabase) t;
                        s5.b_2 defaultValue = q_2.h;
                        // Clears the dropped-event table before stamping the upload time, so both
                        // statements run on the same database handle passed in as t.
                        db.compileStatement("DELETE FROM log_event_dropped").execute();
                        // The timestamp comes from owner.d.a() and is concatenated into the SQL
                        // text rather than bound as a parameter.
                        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + owner.d.a())
                                .execute();
                        return null;
                    }
                case 17:
                    {
                        b0_2 handler = (b0_2) target;
                        dc.b_2 response = (dc.b_2) t;
                        ah.h_2 result;
                        // When response.s() is true the result is built directly from the response
                        // by ah.h_2.c and no lookup chain is assembled.
                        if (response.s()) {
                            result = ah.h_2.c(response);
                        } else {
                            u_2 client = handler.g;
                            String name;
                            // Chooses which nested object supplies the name: w() when e0.b reports
                            // t() matches 1, otherwise r(); for example a t() matching 1 takes the
                            // name from w().q().
                            if (e0.b(response.t(), 1)) {
                                name = response.w().q();
                            } else {
                                name = response.r().q();
                            }
                            // Builds a lazy chain over client.a(): map, flatten, map again, keep
                            // items compared with the name, reduce with a predicate, supply FALSE
                            // when empty, filter against the response, then map twice; nothing
                            // runs until the returned source is subscribed.
                            mh.q_2 source = client.a();
                            androidx.constraintlayout.core.state.f_2 firstMapper = new androidx.constraintlayout.core.state.f_2(21);
                            n_2 mapped = new n_2<>(source, firstMapper);
                            androidx.constraintlayout.core.state.b_2 flatMapper = new androidx.constraintlayout.core.state.b_2(28);
                            l_2 flowable;
                            // A source that already implements d_2 supplies its own flowable via
                            // b(); any other source is wrapped in mh.u_2.
                            if ((Object) mapped instanceof d_2) {
                                flowable = ((d_2) (Object) mapped).b();
                            } else {
                                flowable = new mh.u_2<>(mapped);
                            }
                            // The flatten step allows unbounded concurrency (Integer.MAX_VALUE)
                            // and uses the shared buffer size from ah.d_2.c; both are passed to
                            // a0.d_2.h0 with their labels before use.
                            int bufferSize = ah.d_2.c;
                            a0.d_2.h0(Integer.MAX_VALUE, "maxConcurrency");
                            a0.d_2.h0(bufferSize, "bufferSize");
                            l_2 flattened;
                            // A callable flowable is read eagerly here: a null value gives the
                            // empty source nh.d_2.c, and a non-null value is flattened through the
                            // mapper as a single scalar without building nh.f_2.
                            if (flowable instanceof ih.h_2) {
                                Object value = ((ih.h_2) flowable).call();
                                if (value == null) {
                                    flattened = nh.d_2.c;
                                } else {
                                    flattened = new m_2<>(flatMapper, value);
                                }
                            } else {
                                flattened = new nh.f_2<>(flowable, flatMapper, bufferSize);
                            }
                            androidx.constraintlayout.core.state.c_2 secondMapper = new androidx.constraintlayout.core.state.c_2(25);
                            k_2 mappedItems = new k_2<>(flattened, secondMapper);
                            // A null name fails fast with NullPointerException while the chain is
                            // being built, not later at subscription.
                            if (name == null) {
                                throw new NullPointerException("element is null");
                            }
                            hh.a_2.e_2 namePredicate = new hh.a_2.e_2<>(name);
                            nh.c_2 matches = new nh.c_2<>(mappedItems, namePredicate);
                            androidx.room.l_2 matchPredicate = new androidx.room.l_2(2);
                            oh.a_2 anyMatch = new oh.a_2<>(matches, matchPredicate);
                            Boolean fallback = Boolean.FALSE;
                            if (fallback == null) {
                                throw new NullPointerException("value is null");
                            }
                            oh.c_2 fallbackSingle = new oh.c_2<>(fallback);
                            hh.a_2.g_2 fallbackSupplier = new hh.a_2.g_2<>(fallbackSingle);
                            oh.d_2 withFallback = new oh.d_2<>(anyMatch, fallbackSupplier);
                            // Both the filter and the final mapping capture the same response
                            // object, so its data is available at the end of the chain.
                            e_2 responseFilter = new e_2(response, 4);
                            oh.b_2 filtered = new oh.b_2<>(withFallback, responseFilter);
                            androidx.constraintlayout.core.state.d_2 thirdMapper = new androidx.constraintlayout.core.state.d_2(26);
                            mh.f_2 maybe = new mh.f_2<>(filtered, thirdMapper);
                            androidx.activity.result.b_2 responseMapper = new androidx.activity.result.b_2(response, 17);
                            result = new n_2<>(maybe, responseMapper);
                        }
                        return result;
                    }
                // Any kind other than 11 or 17 treats t as a String and parses it with the
                // captured parser.
                default:
                    return ((RichMediaAdResponseParser) target).parseResponse((String) t);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a weight file into a model and then, for every rule descriptor in target, either
     * starts an h_2 task for the rule file or calls the callback on it at once; nothing happens
     * for the descriptors if any stage yields null.
     */
    @Override
    public final void b(File file) {
        List slaves = (List) target;
        li.l_2.f(slaves, "$slaves");
        li.l_2.f(file, "file");
        HashMap keyMapping = m4.b_2.m;
        m4.e_2 manager = m4.e_2.a;
        // When w4.a_2 already reports m4.e_2 as failed, parsing is skipped and weights ends up
        // null.
        boolean crashing = w4.a_2.b(m4.e_2.class);
        int dimIndex = 0;
        HashMap weights;
        // Leaving this block with break parse keeps the parsed map; every other exit, including
        // the error paths, falls through to the null assignment at its end.
        parse: {
            if (!crashing) {
                // Layout: 4-byte little-endian length of a JSON shape table, the JSON itself,
                // then the float data of every tensor in sorted key order.
                try {
                    InputStream stream = new FileInputStream(file);
                    // The whole file is read into memory; available() supplies the size, so the
                    // buffer is only as large as that estimate.
                    int available = stream.available();
                    DataInputStream dataStream = new DataInputStream(stream);
                    byte[] bytes = new byte[available];
                    try {
                        dataStream.readFully(bytes);
                    } finally {
                        dataStream.close();
                    }
                    // Files shorter than the 4-byte length prefix produce no weights.
                    if (available >= 4) {
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int jsonLength = header.getInt();
                        // offset starts just past the JSON; for a JSON length of 20 the tensor
                        // data begins at byte 24.
                        int offset = jsonLength + 4;
                        if (available >= offset) {
                            // Throws if the declared JSON length runs past the buffer end; that
                            // case is only guarded by the offset check above, and the exception is
                            // swallowed by the catch below, giving null weights.
                            String json = new String(bytes, 4, jsonLength, ti.a_2.b);
                            JSONObject info = new JSONObject(json);
                            JSONArray names = info.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            // Copies the JSON object's key names into an array; with zero keys the
                            // loop is skipped and an empty map results.
                            int lastKey = count - 1;
                            if (lastKey >= 0) {
                                int index = 0;
                                while (true) {
                                    int next = index + 1;
                                    keys[index] = names.getString(index);
                                    if (next > lastKey) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                            // Sorting the keys defines the order in which tensor data is read, so
                            // data in the file must follow the same lexicographic key order.
                            if (count > 1) {
                                Arrays.sort(keys);
                            }
                            // The map is populated in sorted-key order; reaching the end of the
                            // keys breaks out of parse with this map kept.
                            weights = new HashMap<>();
                            int keyIndex = 0;
                            while (true) {
                                if (keyIndex >= count) {
                                    break parse;
                                }
                                String key = keys[keyIndex];
                                keyIndex++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = info.getJSONArray(key);
                                int rank = shapeArray.length();
                                int[] shape = new int[rank];
                                int lastDim = rank - 1;
                                int size;
                                // Multiplies the dimensions into the element count while filling
                                // shape; a rank-zero entry counts as one element. For shape [2, 3]
                                // size becomes 6.
                                if (lastDim >= 0) {
                                    size = 1;
                                    while (true) {
                                        int nextDim = dimIndex + 1;
                                        // dimIndex is declared outside the loop, so it must be
                                        // reset after each key, which the assignment further down
                                        // does.
                                        size *= shape[dimIndex] = shapeArray.getInt(dimIndex);
                                        if (nextDim > lastDim) {
                                            break;
                                        }
                                        dimIndex = nextDim;
                                    }
                                } else {
                                    size = 1;
                                }
                                // Four bytes per float; shape [2, 3] needs 24 bytes, so from
                                // offset 24 the data ends at 48.
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // If a tensor's data would run past the file end, the key loop
                                // stops and the whole result becomes null rather than a partial
                                // map.
                                if (end > available) {
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                m4.a_2 tensor = new m4.a_2(shape);
                                data.asFloatBuffer().get(tensor.c, 0, size);
                                weights.put(key, tensor);
                                // Resets the dimension index and advances to the next tensor's
                                // data for the following key.
                                dimIndex = 0;
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable e) {
                    w4.a_2.a(m4.e_2.class, e);
                }
            }
            // Reached when parsing was skipped, the input was too short or truncated, or an
            // exception was caught.
            weights = null;
        }
        HashMap renamed;
        // Replaces keys found in the alias map with their mapped names and keeps other keys as
        // they are; a key that maps to null makes the whole renamed map null.
        rename: {
            fail: {
                if (weights != null) {
                    renamed = new HashMap<>();
                    Map aliases;
                    // The alias lookup is itself guarded: when m4.b_2 is reported as failed, or
                    // reading its map throws, aliases becomes null.
                    if (!w4.a_2.b(m4.b_2.class)) {
                        try {
                            aliases = m4.b_2.m;
                        } catch (Throwable e) {
                            w4.a_2.a(m4.b_2.class, e);
                            aliases = null;
                        }
                    } else {
                        aliases = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (aliases.containsKey(entry.getKey())) {
                            key = (String) aliases.get(entry.getKey());
                            if (key == null) {
                                break fail;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break rename;
                }
            }
            renamed = null;
        }
        m4.b_2 model;
        // A map that the m4.b_2 constructor rejects with an exception yields no model, so no rule
        // descriptor is processed.
        if (renamed != null) {
            try {
                model = new m4.b_2(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (m4.c_2.b_2 slave : (List<m4.c_2.b_2>) slaves) {
                // The rule file name is built from the descriptor's a and d fields joined around
                // an underscore and ending in "_rule", and it lives in the directory returned by
                // m4.e_2.a().
                String fileName = android.support.v4.media.a_2.h(new StringBuilder().append(slave.a).append('_'), slave.d, "_rule");
                String ruleUrl = slave.c;
                x0.a_2 callback = new x0.a_2(3, slave, model);
                File ruleFile = new File(m4.e_2.a(), fileName);
                // An h_2 task is started only when a URL is present and the file is not on disk
                // yet; the same callback receives the file either through that task or directly
                // below.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new h_2(ruleUrl, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                // Called even when the URL is null and the file does not exist, so the callback
                // must handle a missing file.
                callback.b(ruleFile);
            }
        }
    }

    /**
     * Stores the value obtained from the provider; kind 14 stores it into the crashlytics object,
     * every other kind into the holder.
     */
    @Override
    public final void c(mb.b_2 provider) {
        switch (kind) {
            case 14:
                {
                    z9.c_2 crashlytics = (z9.c_2) target;
                    // Level 3 is Log.DEBUG, so the message is only written when debug logging is
                    // enabled for that tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                    }
                    // The provided object is cast to z9.a_2 before storing, so a provider of
                    // another type fails here.
                    crashlytics.b.set((z9.a_2) provider.get());
                    return;
                }
            default:
                {
                    n0_2 holder = (n0_2) target;
                    holder.a = provider.get();
                    return;
                }
        }
    }

    /**
     * Calls owner.c.a with a fixed second argument of 1 for every entry returned by owner.b.F(),
     * one entry at a time; the result is always null.
     */
    @Override
    public final Object execute() {
        b6.l_2 owner = (b6.l_2) target;
        for (t_2 entry : owner.b.F()) {
            owner.c.a(entry, 1);
        }
        return null;
    }

    /**
     * Kinds 12 and 13 forward metadata or cues to the event listener; any other kind keeps the
     * event in an AtomicReference, where each call overwrites the previous value.
     */
    @Override
    public final void invoke(Object event) {
        switch (kind) {
            case 12:
                {
                    g6.e0.b_2 listener = (g6.e0.b_2) target;
                    ((f1_2.c_2) event).onMediaMetadataChanged(listener.this$0.O);
                    return;
                }
            case 13:
                {
                    p7.d_2 cues = (p7.d_2) target;
                    ((f1_2.c_2) event).onCues(cues);
                    return;
                }
            default:
                ((AtomicReference) target).set(event);
                return;
        }
    }

    /**
     * Kinds 1 and 3 forward the activity result to fragment handlers; other kinds treat target as
     * the usage-permission manager.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 1:
                AppsFragment.onDeleteResult((AppsFragment) target, (ActivityResult) result);
                return;
            case 3:
                SecureBrowserFragment.onBiometricResult((SecureBrowserFragment) target, (ActivityResult) result);
                return;
            default:
                {
                    // The ActivityResult contents are not read: the callback receives a fresh
                    // hasUsagePermission() check instead.
                    AppUsagePermissionManager this$0 = (AppUsagePermissionManager) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    li.l_2.f(this$0, "this$0");
                    vi.a_2 job = this$0.job;
                    // An active job is cancelled with a null cause before the callback runs, so
                    // the callback is not followed by that job still running.
                    if (job != null && job.isActive()) {
                        o1_2 runningJob = this$0.job;
                        if (runningJob != null) {
                            runningJob.a(null);
                        }
                    }
                    this$0.callback.invoke(this$0.hasUsagePermission());
                    return;
                }
        }
    }

    /**
     * Reports the failure to the emitter and then calls its second method, in that order, so the
     * error is delivered before the terminal step.
     */
    @Override
    public final void onFailure(Exception exception) {
        mh.c_2.a_2 emitter = (mh.c_2.a_2) ((i_2) target);
        emitter.b(exception);
        emitter.a();
    }

    @Override
    public final void run() {
        o_2 owner = (o_2) target;
        i0_2 counter = owner.f;
        lb.i_2 message = owner.h;
        // Impression logging is skipped when message.b.c is set; listener dispatch below still
        // happens in either case.
        if (!message.b.c) {
            counter.c.getId().addOnSuccessListener(new hb.e0(counter, message));
            boolean conversion = false;
            boolean empty;
            // Decides whether the impression also counts as a conversion: a card needs both its g
            // and h fields to pass as non-empty by i0_2.b, while modal, banner and image-only
            // messages need their single field; for example a card with only g set is not a
            // conversion.
            switch (message.a) {
                case CARD:
                    {
                        lb.f_2 card = (lb.f_2) message;
                        boolean hasPrimary = !i0_2.b(card.g);
                        boolean hasSecondary = !i0_2.b(card.h);
                        if (hasPrimary && hasSecondary) {
                            conversion = true;
                        }
                        break;
                    }
                case MODAL:
                    empty = i0_2.b(((j_2) message).g);
                    conversion = !empty;
                    break;
                case BANNER:
                    empty = i0_2.b(((lb.c_2) message).g);
                    conversion = !empty;
                    break;
                case IMAGE_ONLY:
                    empty = i0_2.b(((lb.h_2) message).e);
                    conversion = !empty;
                    break;
                // Unknown message types are logged and recorded with conversion left false.
                default:
                    {
                        Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                        break;
                    }
            }
            // Records the impression under the event name fiam_impression together with the
            // computed conversion flag.
            counter.c(message, "fiam_impression", conversion);
        }
        // Each registered listener is notified on the shared hb.k_2.f pool, so listeners run
        // asynchronously and in no guaranteed order relative to each other.
        for (hb.k_2.f_2 listener : (Collection<hb.k_2.f_2>) counter.f.d.values()) {
            ThreadPoolExecutor executor = hb.k_2.f;
            executor.execute(new androidx.browser.trusted.d_2(10, listener, message));
        }
    }

    /**
     * Counts the latch down once per completed task whatever its outcome, releasing any thread
     * waiting on it; the returned value is always null.
     */
    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        ExecutorService executor = k0_2.a;
        countDownLatch.countDown();
        return null;
    }

    /**
     * Ignores the incoming value and returns an already completed task holding the captured
     * response.
     */
    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        wb.e_2 value = (wb.e_2) obj;
        int[] table = com.google.firebase.remoteconfig.internal.a_2.k;
        return Tasks.forResult(response);
    }

    @Override
    public final void onEnabledChanged(NotificationAppModel notificationAppModel, boolean enabled) {
        SpamBlockerSettingsFragment.onLimitItemChecked((SpamBlockerSettingsFragment) target, notificationAppModel, enabled);
    }

    @Override
    public final void finish() {
        cw.a((cw) target);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        View view = (View) target;
        return InputConnectionCompat.a(view, inputContentInfoCompat, flags, bundle);
    }

    /**
     * Kind 2 routes menu results to the duplicate-files fragment; every other kind goes to the
     * similar-photos fragment.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (kind) {
            case 2:
                DuplicateFilesFragment.onMenuResult((DuplicateFilesFragment) target, requestKey, bundle);
                return;
            default:
                SimilarPhotosFragment.onMenuResult((SimilarPhotosFragment) target, requestKey, bundle);
                return;
        }
    }

    /**
     * Kinds 24 and 25 test banner support, any other kind interstitial support; kind 25 reverses
     * the roles, with target as the AdFormat and the tested value as the module.
     */
    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 24:
                return BannerAdLoaderPlugin.a((BannerAdLoaderPlugin) target, (AdFormat) value);
            case 25:
                return BannerModuleInterface.f((AdFormat) target, (AdPresenterModuleInterface) value);
            default:
                return InterstitialAdLoaderPlugin.a((InterstitialAdLoaderPlugin) target, (AdFormat) value);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable, checked or not,
        // propagates unchanged while callers see only a RuntimeException return type.
        throw (T) thrown;
    }
}

/*
 * Groups decoder entries into named buckets and answers which resource classes can be decoded from
 * a given data class. getOrAddBucket records bucket names in first-use order and returns each
 * bucket's live list, which callers fill. findResourceClasses walks the buckets in that order.
 * Both methods lock the registry, but entries added through a returned list are added outside that
 * lock.
 */
package app.registry;

import androidx.annotation.NonNull;

import app.decode.DataDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DecoderRegistry {
    public final ArrayList bucketPriorityList = new ArrayList();
    public final HashMap bucketMap = new HashMap();

    @NonNull
    public final synchronized List<DecoderEntry<?, ?>> getOrAddBucket(@NonNull String bucket) {
        // A name is appended only on its first request, so its priority is fixed by first use.
        if (!this.bucketPriorityList.contains(bucket)) {
            this.bucketPriorityList.add(bucket);
        }
        List list = (List) this.bucketMap.get(bucket);
        if (list == null) {
            list = new ArrayList();
            this.bucketMap.put(bucket, list);
        }
        return list;
    }

    // Collects the distinct resource classes that registered decoders can produce from the given data class.
    @NonNull
    public final synchronized ArrayList findResourceClasses(@NonNull Class dataClass, @NonNull Class resourceClass) {
        ArrayList result = new ArrayList();
        for (String bucket : (ArrayList<String>) this.bucketPriorityList) {
            List entries = (List) this.bucketMap.get(bucket);
            // getOrAddBucket always creates a list for each name it records, so this skip matters
            // only when the public map has been changed directly.
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                // An entry matches when it accepts the data class or a supertype of it and yields
                // the requested class or a subtype. Duplicates are dropped, keeping first-found
                // order. For example, asking for InputStream data and Object resources selects
                // every entry whose dataClass is InputStream or a supertype of it.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * One registration: a decoder plus the data class it reads and the resource class it produces.
     */
    public static final class DecoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final DataDecoder<T, R> decoder;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, DataDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }
}

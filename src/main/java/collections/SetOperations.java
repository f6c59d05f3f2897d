/*
 * Builds new insertion-ordered sets from an existing set plus one element or plus another set,
 * leaving both inputs unchanged. Each method passes the expected element count through the
 * inherited e0 to size the new set, then copies the receiver first and the additions after, so the
 * receiver's elements keep their order ahead of new ones.
 */
package collections;

import com.google.android.play.core.appupdate.d_2;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetOperations extends d_2 {

    public static final <T> LinkedHashSet<T> plus(Set<? extends T> plus, T t) {
        Intrinsics.checkNotNullParameter(plus, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(e0(plus.size() + 1));
        linkedHashSet.addAll(plus);
        // Adding an element that is already present leaves the set and its order unchanged.
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    public static final <T> LinkedHashSet<T> plusAll(Set<? extends T> plus, Set<? extends T> elements) {
        Intrinsics.checkNotNullParameter(plus, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer valueOf = Integer.valueOf(elements.size());
        // For 3 receiver elements and 2 additions the count passed on is 5; duplicates only make
        // the final set smaller.
        int intValue = valueOf == null ? plus.size() * 2 : plus.size() + valueOf.intValue();
        LinkedHashSet linkedHashSet = new LinkedHashSet(e0(intValue));
        linkedHashSet.addAll(plus);
        CollectionsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }
}

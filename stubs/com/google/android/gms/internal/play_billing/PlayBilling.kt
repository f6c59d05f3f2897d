// Stand-in for Google Play Billing's internal helpers (com.google.android.gms.internal.play_billing in
// com.android.billingclient:billing): zzb (logging) and zzu (immutable list), called members only.
package com.google.android.gms.internal.play_billing

import android.util.Log

object zzb {
    @JvmStatic
    fun zzo(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}

object zzu {
    @JvmStatic
    fun <E> zzk(elements: Collection<E>): List<E> = elements.toList()
}

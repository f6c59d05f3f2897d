package app.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * The lock overlay's receiver registration: the receiver and the context it is registered on.
 * Home and Recents close the system dialogs; the overlay goes with them (onDismiss / onClose).
 */
class OverlayReceiver(val context: Context, val callback: Callback) {
    var broadcastReceiver: BroadcastReceiver? = null

    interface Callback {
        fun onDismiss()
        fun onClose()
    }

    fun register() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.getStringExtra("reason")) {
                    "homekey" -> callback.onDismiss()
                    "recentapps" -> callback.onClose()
                }
            }
        }
        @Suppress("DEPRECATION")
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED
        )
        broadcastReceiver = receiver
    }
}

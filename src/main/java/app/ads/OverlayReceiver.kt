package app.ads

import android.content.BroadcastReceiver
import android.content.Context

/**
 * The lock overlay's receiver registration: the receiver and the context it is registered on.
 */
class OverlayReceiver(val context: Context, val callback: Callback) {
    var broadcastReceiver: BroadcastReceiver? = null

    interface Callback {
        fun onDismiss()
        fun onClose()
    }
}

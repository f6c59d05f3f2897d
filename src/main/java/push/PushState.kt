package push

import android.graphics.drawable.Drawable

/**
 * UI state of the push landing screen: the message's offer (Ready), its run (Processing), and the
 * states around them.
 */
sealed class PushState {
    object Idle : PushState()

    data class Ready(val image: Drawable?, val title: String, val subtitle: String, val btnText: String) : PushState()

    data class Processing(val animRes: Int, val text: String) : PushState()

    data class Error(val message: String) : PushState()
}

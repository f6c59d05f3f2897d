package state

/**
 * What a result dialog says and offers.
 */
data class DialogDataImpl(
    val cancelable: Boolean,
    val hideAction: Boolean,
    val vertical: Boolean,
    val message: String,
    val btnYes: String,
    val btnNo: String,
)

package push

/**
 * What a push's run did, as its result screen shows it.
 */
data class PushResult(
    val success: Boolean,
    val widgetsUpdated: Boolean,
    val tilesUpdated: Boolean,
    val title: String,
    val description: String,
    val users: String,
)

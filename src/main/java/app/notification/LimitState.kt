package app.notification

/**
 * The limits screen is either loading, unlimited, or showing the two app lists.
 */
sealed class LimitState {

    object Loading : LimitState()
    object Unlimited : LimitState()

    /**
     * Because this class is named List, the collection type must be written as
     * kotlin.collections.List here.
     */
    data class List(
            val isEnabled: Boolean,
            val search: Boolean,
            val noLimitApplications: kotlin.collections.List<NotificationAppModel>,
            val limitApplications: kotlin.collections.List<NotificationAppModel>,
            val filteredNoLimitApplications: kotlin.collections.List<NotificationAppModel>,
            val filteredLimitApplications: kotlin.collections.List<NotificationAppModel>
    ) : LimitState()
}

/*
 * Sealed screen states: still loading, unlimited, or loaded with apps split into limited and
 * unlimited groups.
 */
package app.notification

sealed class LimitState {

    object Loading : LimitState()
    object Unlimited : LimitState()

    /**
     * Keeps each group's full list beside its filtered copy, plus the enabled and search flags.
     */
    data class Loaded(
            val isEnabled: Boolean,
            val search: Boolean,
            val noLimitApplications: kotlin.collections.List<NotificationAppModel>,
            val limitApplications: kotlin.collections.List<NotificationAppModel>,
            val filteredNoLimitApplications: kotlin.collections.List<NotificationAppModel>,
            val filteredLimitApplications: kotlin.collections.List<NotificationAppModel>
    ) : LimitState()
}

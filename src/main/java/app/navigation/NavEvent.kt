package app.navigation

/**
 * Sealed, so a when over these events must cover every case: Back, Home and Exit, and the
 * Idle, Loading and Ready states of a screen that hosts a pager.
 */
sealed class NavEvent {
    object Back : NavEvent()
    object Home : NavEvent()
    object Exit : NavEvent()
    object Idle : NavEvent()
    object Loading : NavEvent()
    object Ready : NavEvent()
}

package app.navigation

/**
 * Sealed, so a when over these events must cover Back, Home and Exit.
 */
sealed class NavEvent {
    object Back : NavEvent()
    object Home : NavEvent()
    object Exit : NavEvent()
}

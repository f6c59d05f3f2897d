package app.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a boolean state together with a read-only view of it.
 */
class PremiumState {
    val premiumState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read-only view of [premiumState].
     */
    val premiumFlow: StateFlow<Boolean> = premiumState.asStateFlow()

    /** Whether the screen is off (CommonEventReceiver). */
    val screenOff: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

package state

import com.auto.touch.cleaner.junk.model.ItemApp

/**
 * The battery saver's screen: finding the apps, stopping them one by one.
 */
sealed class BatteryState {
    object Idle : BatteryState()

    object Loading : BatteryState()

    data class ItemProcessing(val app: ItemApp) : BatteryState()

    data class Error(val message: String) : BatteryState()
}

package state

sealed class BatteryEffect {
    /** The saver is done: [data] tells the result; [withInterstitial] shows an interstitial first. */
    data class ShowDialog(val data: DialogDataImpl, val withInterstitial: Boolean) : BatteryEffect()
}

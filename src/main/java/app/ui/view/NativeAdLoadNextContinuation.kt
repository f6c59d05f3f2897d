/*
 * Waits the given delay, then requests a native ad only if the view still allows loading.
 */
package app.ui.view

import com.auto.touch.cleaner.junk.ui.view.NativeAdView
import kotlinx.coroutines.delay

suspend fun loadNextAdAfterDelay(view: NativeAdView, delayMillis: Long) {

            delay(delayMillis)
            if (view.canLoadAdOf) {
                view.adsManagerOf.loadNative()
            }
}

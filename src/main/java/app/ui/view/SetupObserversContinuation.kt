/*
 * Suspends while forwarding every native ad state from the view's ads manager to handleState.
 */
package app.ui.view

import com.auto.touch.cleaner.junk.ui.view.NativeAdView

suspend fun setupObservers(view: NativeAdView) {

            view.adsManagerOf.nativeStateFlow.collect(view::handleState)
}

/*
 * Passes each emitted splash side effect straight to the fragment's handleSideEffect, so
 * collecting the flow runs the fragment's navigation code.
 */
package com.auto.touch.cleaner.junk.ui.features.splash

import splash.SplashSideEffect
import kotlinx.coroutines.flow.FlowCollector

class SideEffectCollector(val fragment: SplashFragment) : FlowCollector<SplashSideEffect> {
    override suspend fun emit(value: SplashSideEffect) {
        fragment.handleSideEffect(value)
    }
}

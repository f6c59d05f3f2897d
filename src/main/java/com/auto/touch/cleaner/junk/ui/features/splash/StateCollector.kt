package com.auto.touch.cleaner.junk.ui.features.splash

import splash.SplashState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each emitted splash state to the fragment's switchState, which updates the labels only for
 * Loading states.
 */
class StateCollector(val fragment: SplashFragment) : FlowCollector<SplashState> {
    override suspend fun emit(value: SplashState) {
        fragment.switchState(value)
    }
}

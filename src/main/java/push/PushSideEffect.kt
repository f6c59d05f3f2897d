package push

/**
 * One-time events of the push landing screen: the run's result, shown on Final (after an
 * interstitial where [showInter]).
 */
sealed class PushSideEffect {
    data class ShowResult(val result: PushResult, val showInter: Boolean) : PushSideEffect()
}

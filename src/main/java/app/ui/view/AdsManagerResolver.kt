package app.ui.view

import app.ads.AdsManager
import app.di.koin.KoinProvider
import app.di.koin.ScopeKoinProvider
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves AdsManager anew on each call; an unscoped component throws if Koin is not started.
 */
class AdsManagerResolver(val koinComponent: KoinProvider) : () -> AdsManager {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AdsManager =
        // A scoped component resolves from its own scope, any other from the root scope
        (if (koinComponent is ScopeKoinProvider) koinComponent.scope else koinComponent.koin.scopeRegistry.rootScope)
            .get(AdsManager::class, null, null)
}

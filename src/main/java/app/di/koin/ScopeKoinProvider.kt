package app.di.koin

import org.koin.core.scope.Scope

/**
 * Koin component bound to its own scope.
 */
interface ScopeKoinProvider : KoinProvider {
    /**
     * Get current scope
     */
    val scope: Scope
}

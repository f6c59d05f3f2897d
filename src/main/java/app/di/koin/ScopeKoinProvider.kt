package app.di.koin

import scope.Scope

/**
 * Koin component bound to its own scope.
 */
interface ScopeKoinProvider : KoinProvider {
    /**
     * Get current scope
     */
    val scope: Scope
}

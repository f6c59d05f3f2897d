package app.scope

import org.koin.core.scope.Scope

/**
 * Implemented by anything that hands out its Koin Scope to callers.
 */
interface ScopeProvider {
  val scope: Scope
}

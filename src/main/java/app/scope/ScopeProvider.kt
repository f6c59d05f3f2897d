package app.scope

import app.di.Scope

/**
 * Implemented by anything that hands out its app.di.Scope to callers.
 */
interface ScopeProvider {
  val scope: Scope
}

/*
 * Returns a new NoArgDependency on each call without consulting the scope or the parameters.
 */
package app.di2

import app.common.NoArgDependency
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoArgSingleDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): NoArgDependency = NoArgDependency()
}

package app.di2

import app.cleaner.apps.RemoteService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteRepositoryDef : Function2<Scope, ParametersHolder, RemoteService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteService {
        // The single constructor argument is resolved from the scope by type.
        return RemoteService(p1.get())
    }
}

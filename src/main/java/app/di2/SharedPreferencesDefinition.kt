/*
 * Returns the SharedPreferences file named "default", opened from the Context held in the Koin
 * scope.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedPreferencesDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferences {
        val ctx: Context = scope.get()
        // MODE_PRIVATE limits access to this app; the same name always yields the same file.
        val prefs = ctx.getSharedPreferences("default", Context.MODE_PRIVATE)
        return prefs
    }

}

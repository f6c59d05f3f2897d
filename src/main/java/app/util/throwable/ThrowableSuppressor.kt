/*
 * Adds a suppressed exception to a throwable through reflection. Throwable.addSuppressed is looked
 * up once, when the holder object is first used.
 */
package app.util.throwable

import java.lang.reflect.Method
import suppressor.DefaultSuppressor
import suppressor.SuppressorStrategy

open class ThrowableSuppressor {
    object AddSuppressedMethodHolder {
        // Null when Throwable has no addSuppressed(Throwable)
        @JvmField
        val addSuppressedMethod: Method?

        private inline fun <reified T : Throwable> checkMethodSignature(function: Method) =
            function.name == "addSuppressed" && function.parameterTypes.let {
                // Matches only the overload with exactly one parameter of type Throwable.
                it.count() == 1 && it.firstOrNull() == T::class.java
            }

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find { checkMethodSignature<Throwable>(it) }
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when the method wasn't found, because the call is skipped on null.
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Subclasses may override this to supply another strategy.
     */
    open fun createDefault(): SuppressorStrategy = DefaultSuppressor()
}

package app.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Returns the captured logging flag, boxed as Boolean, on every get.
 */
public final class NameIsLoggingEnabledFactory implements ClassFactory {
    public final boolean value;

    public NameIsLoggingEnabledFactory(boolean value) {
        this.value = value;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return value;
    }
}

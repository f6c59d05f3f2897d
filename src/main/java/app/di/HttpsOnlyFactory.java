/*
 * Returns the boolean fixed at construction, autoboxed to Boolean, which SdkDiRegistrar binds
 * under the https_only key.
 */
package app.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class HttpsOnlyFactory implements ClassFactory {
    public final boolean value;

    public HttpsOnlyFactory(boolean value) {
        this.value = value;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return value;
    }
}

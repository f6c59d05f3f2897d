/*
 * Supplies the API base URL to the DI container, returning BuildConfig.SOMA_API_URL_INDIA when the
 * flag given at construction is true and BuildConfig.SOMA_API_URL otherwise.
 */
package app.di;

import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiUrlFactory implements ClassFactory {
    public final boolean useIndiaUrl;

    public ApiUrlFactory(boolean useIndiaUrl) {
        this.useIndiaUrl = useIndiaUrl;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return useIndiaUrl ? BuildConfig.SOMA_API_URL_INDIA : BuildConfig.SOMA_API_URL;
    }
}

/*
 * Creates an AppConfigChecker from three inputs: a logger obtained through DiLogLayer, the
 * manifest entries fixed at construction and the AppMetaData resolved from the container.
 */
package app.di;

import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppConfigCheckerFactory implements ClassFactory {
    public final ExpectedManifestEntries expectedManifestEntries;

    public AppConfigCheckerFactory(ExpectedManifestEntries expectedManifestEntries) {
        this.expectedManifestEntries = expectedManifestEntries;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        ExpectedManifestEntries manifestEntries = expectedManifestEntries;
        // AppMetaData is resolved on every call; SdkDiRegistrar binds it with
        // registerSingletonFactory through SdkServiceFactory kind 0, so the checker gets the
        // container's AppMetaData rather than its own.
        return new AppConfigChecker(DiLogLayer.getLoggerFrom(diConstructor), manifestEntries, diConstructor.get(AppMetaData.class));
    }
}

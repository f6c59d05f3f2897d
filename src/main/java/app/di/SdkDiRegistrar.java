/*
 * Captures the application, the manifest expectations and three flags at construction, then binds
 * each of them, plus several SDK services, when accept receives a DiRegistry. Plain values (the
 * two flags, the Application and the API URL) go through registerFactory, while the services go
 * through registerSingletonFactory. SdkServiceFactory and SdkConfigFactory are each registered
 * twice with different kind codes, and that code decides which object the shared factory class
 * builds.
 */
package app.di;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.fi.Consumer;

// Registers the core SDK factories with the DI registry it is given.
public final class SdkDiRegistrar implements Consumer {
    public final boolean httpsOnly;
    public final boolean nameIsLoggingEnabled;
    public final Application application;
    public final boolean useIndiaUrl;
    public final ExpectedManifestEntries expectedManifestEntries;

    public SdkDiRegistrar(Application application, ExpectedManifestEntries expectedManifestEntries, boolean httpsOnly, boolean nameIsLoggingEnabled, boolean useIndiaUrl) {
        this.httpsOnly = httpsOnly;
        this.nameIsLoggingEnabled = nameIsLoggingEnabled;
        this.application = application;
        this.useIndiaUrl = useIndiaUrl;
        this.expectedManifestEntries = expectedManifestEntries;
    }

    @Override
    public final void accept(Object registryObject) {
        boolean httpsOnlyValue = this.httpsOnly;
        boolean loggingEnabledValue = this.nameIsLoggingEnabled;
        Application app = this.application;
        boolean indiaUrlValue = this.useIndiaUrl;
        ExpectedManifestEntries manifestEntries = this.expectedManifestEntries;
        DiRegistry diRegistry = (DiRegistry) registryObject;
        // The named keys let https_only and name_is_logging_enabled both bind to Boolean.class and
        // be told apart by name only.
        diRegistry.registerFactory("https_only", Boolean.class, new HttpsOnlyFactory(httpsOnlyValue));
        diRegistry.registerFactory("name_is_logging_enabled", Boolean.class, new NameIsLoggingEnabledFactory(loggingEnabledValue));
        diRegistry.registerFactory(Application.class, new ApplicationFactory(app));
        String apiUrlKey = "SOMA_API_URL";
        diRegistry.registerFactory(apiUrlKey, String.class, new ApiUrlFactory(indiaUrlValue));
        // Kind 0 builds AppMetaData from the container's Application.class, which is bound to
        // ApplicationFactory a few lines up.
        diRegistry.registerSingletonFactory(AppMetaData.class, new SdkServiceFactory(0));
        diRegistry.registerSingletonFactory(SdkConfigHintBuilder.class, new SdkConfigFactory(1));
        diRegistry.registerSingletonFactory(AppConfigChecker.class, new AppConfigCheckerFactory(manifestEntries));
        diRegistry.registerSingletonFactory(AppBackgroundDetector.class, new AppBackgroundDetectorFactory());
        diRegistry.registerSingletonFactory(HeaderUtils.class, new HeaderUtilsFactory());
        // Same factory class as for AppMetaData, but kind 1 makes it return SdkSchedulers.
        diRegistry.registerSingletonFactory(Schedulers.class, new SdkServiceFactory(1));
        // Kind 0 yields SdkConfiguration, whereas kind 1, used for SdkConfigHintBuilder above,
        // yields the hint builder.
        diRegistry.registerSingletonFactory(SdkConfiguration.class, new SdkConfigFactory(0));
    }
}

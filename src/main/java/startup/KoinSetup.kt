/*
 * Builds the app's one Koin module and installs it: shared singletons first, then view models,
 * then WorkManager workers, each created through an app/di2 definition function. Every definition
 * lambda passes its Koin Scope and the caller's parameters on to that function, which builds the
 * instance. An instance of the class is handed to Koin at startup, where invoke sets the Android
 * context and then loads the module. Nothing in the module is built at load time; each instance
 * comes into being the first time something asks for it.
 */
package startup

import android.app.Application
import app.di2.AppDatabaseDef
import app.di2.AppsDiaryMainViewModelDefinition
import app.di2.AppsDiaryViewModelDef
import app.di2.AppsMainViewModelDefinition
import app.di2.AppsUsageViewModelDefinition
import app.di2.AppsViewModelDef
import app.di2.GameBoosterViewModelDef
import app.di2.CommonEventReceiverDef
import app.di2.JunkCleanerDef
import app.di2.NotificationsPreferencesDefinition
import app.di2.PreferencesRepositoryDefinition
import app.di2.FcmTokenSendWorkerDef
import app.di2.FeaturePushWorkerDefinition
import app.di2.GameListWorkerDef
import app.di2.LockerWorkerDefinition
import app.di2.PackagesWorkerDefinition
import app.di2.PushWorkerDef
import app.di2.RemoteConfigUpdateWorkerDefinition
import app.di2.SchedulerPushWorkerDef
import app.di2.SecureBrowserBookmarksViewModelDefinition
import app.di2.SecureBrowserViewModelDef
import app.di2.SecureBrowserWebViewModelDef
import app.di2.ToolbarUpdateWorkerDefinition
import app.di2.AppRepositoryDefinition
import app.di2.AppUpdateManagerDef
import app.di2.AppUsageManagerDefinition
import app.di2.AppUsageStatisticDaoDefinition
import app.di2.BookmarksDaoDefinition
import app.di2.ContextAndRepositorySingleDefinition
import app.di2.ContextHolderDefinition
import app.di2.HttpClientDef
import app.di2.LockerAppsDaoDefinition
import app.di2.LockerListViewModelDefinition
import app.di2.LockerSettingsViewModelDefinition
import app.di2.LockerViewModelDefinition
import app.di2.BatteryViewModelDefinition
import app.di2.ClearViewModelDefinition
import app.di2.FinalViewModelDefinition
import app.di2.MainViewModelDefinition
import app.di2.MediaFileRepositoryDefinition
import app.di2.OptimizerViewModelDefinition
import app.di2.RateAppViewModelDefinition
import app.di2.MemoryStatusProviderDefinition
import app.di2.NoArgDefinition
import app.di2.NotificationsDaoDefinition
import app.di2.NotificationsPackagesDaoDefinition
import app.di2.PackagesDaoDefinition
import app.di2.PreferenceStoreDef
import app.di2.PreferencesSingleDefinition
import app.di2.RemoteRepositoryDef
import app.di2.ResourceProviderDefinition
import app.di2.SettingsStoreDefinition
import app.di2.SharedPreferencesDefinition
import app.di2.SplashViewModelDef
import app.di2.PremiumViewModelDefinition
import app.di2.SettingViewModelDefinition
import app.di2.WizardStepResultViewModelDefinition
import app.di2.PushViewModelDef
import app.di2.BigFilesViewModelDef
import app.di2.DuplicateFilesViewModelDef
import app.di2.ContentResolverDataSourceDefinition
import app.di2.EmptyFoldersViewModelDef
import app.di2.ContentResolverDefinition
import app.di2.SimilarPhotosViewModelDef
import app.di2.WhatsAppViewModelDef
import app.di2.SingleWrapperDefinition
import app.di2.WizardViewModelDefinition
import app.di2.SpamBlockerViewModelDef
import app.di2.SpamBlockerSettingsViewModelDefinition
import app.di2.ConfidentialPermissionsViewModelDefinition
import app.di2.ConfidentialPermissionsDetailViewModelDefinition
import app.di2.FileManagerViewModelDefinition
import app.db.AppUsageStatisticDao
import app.db.BookmarksDao
import app.db.LockerAppsDao
import app.db.NotificationPackageDao
import app.db.NotificationsDao
import app.db.PackagesDao
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.dsl.module
import wizard.WizardPointCounter

/**
 * The app's Koin module: the app/di2 definitions of what is in the build. Workers are created by
 * Koin's WorkerFactory (KApp hands it to WorkManager) from their worker definitions here.
 */
class KoinSetup(private val app: Application) : (KoinApplication) -> Unit {

    /**
     * Koin resolves dependencies when an instance is requested, not when the module is declared,
     * so the order of definitions below need not follow their dependencies.
     */
    private val appModule = module {
        // single keeps one instance per Koin container, built on the first request and reused
        // after; this is the Koin Scope and it the ParametersHolder from the caller.
        single { SharedPreferencesDefinition(this, it) }
        single { AppDatabaseDef(this, it) }
        // single's type parameter comes from the lambda's result, so the cast makes Koin register
        // this instance under AppUsageStatisticDao; the casts below do the same for the other DAO
        // interfaces.
        single { AppUsageStatisticDaoDefinition(this, it) as AppUsageStatisticDao }
        single { BookmarksDaoDefinition(this, it) as BookmarksDao }
        single { LockerAppsDaoDefinition(this, it) as LockerAppsDao }
        single { NotificationsDaoDefinition(this, it) as NotificationsDao }
        single { NotificationsPackagesDaoDefinition(this, it) as NotificationPackageDao }
        single { PackagesDaoDefinition(this, it) as PackagesDao }
        single { PreferencesSingleDefinition(this, it) }
        single { HttpClientDef(this, it) }
        single { RemoteRepositoryDef(this, it) }
        single { AppUpdateManagerDef(this, it) }
        single { PreferenceStoreDef(this, it) }
        // Each definition function receives the same Scope, so it can pull its own dependencies
        // with get() from the singles declared here.
        single { AppRepositoryDefinition(this, it) }
        single { SettingsStoreDefinition(this, it) }
        single { NoArgDefinition(this, it) }
        single { AppUsageManagerDefinition(this, it) }
        single { ContextHolderDefinition(this, it) }
        single { ResourceProviderDefinition(this, it) }
        single { MemoryStatusProviderDefinition(this, it) }
        single { ContextAndRepositorySingleDefinition(this, it) }
        single { NotificationsPreferencesDefinition(this, it) }
        single { PreferencesRepositoryDefinition(this, it) }
        single { JunkCleanerDef(this, it) }
        single { CommonEventReceiverDef(this, it) }
        single { MediaFileRepositoryDefinition(this, it) }
        single { SingleWrapperDefinition(this, it) }
        single { ContentResolverDataSourceDefinition(this, it) }
        single { ContentResolverDefinition(this, it) }

        // viewModel creates a new instance per ViewModelStoreOwner, which keeps it across
        // configuration changes; parameters a fragment passes with parametersOf arrive as it.
        viewModel { SplashViewModelDef(this, it) }
        viewModel { PushViewModelDef(this, it) }
        viewModel { MainViewModelDefinition(this, it) }
        viewModel { WizardViewModelDefinition(this, it) }
        viewModel { SpamBlockerViewModelDef(this, it) }
        viewModel { SpamBlockerSettingsViewModelDefinition(this, it) }
        viewModel { ConfidentialPermissionsViewModelDefinition(this, it) }
        viewModel { ConfidentialPermissionsDetailViewModelDefinition(this, it) }
        viewModel { BigFilesViewModelDef(this, it) }
        viewModel { EmptyFoldersViewModelDef(this, it) }
        viewModel { DuplicateFilesViewModelDef(this, it) }
        viewModel { SimilarPhotosViewModelDef(this, it) }
        viewModel { WhatsAppViewModelDef(this, it) }
        viewModel { SecureBrowserViewModelDef(this, it) }
        viewModel { SecureBrowserWebViewModelDef(this, it) }
        viewModel { SecureBrowserBookmarksViewModelDefinition(this, it) }
        viewModel { SettingViewModelDefinition(this, it) }
        viewModel { PremiumViewModelDefinition(this, it) }
        viewModel { WizardStepResultViewModelDefinition(this, it) }
        // A single built directly with no arguments, so every screen that injects
        // WizardPointCounter shares the one instance for the life of the container.
        single { WizardPointCounter() }
        viewModel { LockerViewModelDefinition(this, it) }
        viewModel { LockerListViewModelDefinition(this, it) }
        viewModel { LockerSettingsViewModelDefinition(this, it) }
        viewModel { GameBoosterViewModelDef(this, it) }
        viewModel { AppsMainViewModelDefinition(this, it) }
        viewModel { AppsViewModelDef(this, it) }
        viewModel { AppsUsageViewModelDefinition(this, it) }
        viewModel { AppsDiaryMainViewModelDefinition(this, it) }
        viewModel { AppsDiaryViewModelDef(this, it) }
        viewModel { FileManagerViewModelDefinition(this, it) }
        viewModel { FinalViewModelDefinition(this, it) }
        viewModel { ClearViewModelDefinition(this, it) }
        viewModel { OptimizerViewModelDefinition(this, it) }
        viewModel { BatteryViewModelDefinition(this, it) }
        viewModel { RateAppViewModelDefinition(this, it) }

        // Registered as a factory, so each time the WorkerFactory asks for this worker class it
        // gets a new instance; the WorkerParameters it passes arrive in the definition as it.
        worker { FcmTokenSendWorkerDef(this, it) }
        worker { FeaturePushWorkerDefinition(this, it) }
        worker { GameListWorkerDef(this, it) }
        worker { LockerWorkerDefinition(this, it) }
        worker { PackagesWorkerDefinition(this, it) }
        worker { PushWorkerDef(this, it) }
        worker { RemoteConfigUpdateWorkerDefinition(this, it) }
        worker { SchedulerPushWorkerDef(this, it) }
        // A worker class without a worker definition in this module cannot be built by Koin's
        // WorkerFactory.
        worker { ToolbarUpdateWorkerDefinition(this, it) }
    }

    /**
     * Having the type (KoinApplication) -> Unit lets an instance be passed where Koin expects its
     * startup declaration block.
     */
    override fun invoke(koin: KoinApplication) {
        // Registers app as the Android Context and Application that definitions can fetch with
        // androidContext().
        koin.androidContext(app)
        // Loading the module only records the definitions; instances come later on request.
        koin.modules(appModule)
    }
}

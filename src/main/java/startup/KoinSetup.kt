package startup

import android.app.Application
import app.di2.AppDatabaseDef
import app.di2.AppRepositoryDefinition
import app.di2.AppUpdateManagerDef
import app.di2.AppUsageManagerDefinition
import app.di2.AppUsageStatisticDaoDefinition
import app.di2.BookmarksDaoDefinition
import app.di2.ContextAndRepositorySingleDefinition
import app.di2.ContextHolderDefinition
import app.di2.HttpClientDef
import app.di2.LockerAppsDaoDefinition
import app.di2.MainViewModelDefinition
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
import app.di2.WizardViewModelDefinition
import app.db.AppUsageStatisticDao
import app.db.BookmarksDao
import app.db.LockerAppsDao
import app.db.NotificationPackageDao
import app.db.NotificationsDao
import app.db.PackagesDao
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The app's Koin module: the app/di2 definitions of what is in the build. Workers are created by
 * Koin's WorkerFactory (KApp hands it to WorkManager) from their worker definitions here.
 */
class KoinSetup(private val app: Application) : (KoinApplication) -> Unit {

    private val appModule = module {
        single { SharedPreferencesDefinition(this, it) }
        single { AppDatabaseDef(this, it) }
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
        single { AppRepositoryDefinition(this, it) }
        single { SettingsStoreDefinition(this, it) }
        single { NoArgDefinition(this, it) }
        single { AppUsageManagerDefinition(this, it) }
        single { ContextHolderDefinition(this, it) }
        single { ResourceProviderDefinition(this, it) }
        single { MemoryStatusProviderDefinition(this, it) }
        single { ContextAndRepositorySingleDefinition(this, it) }

        viewModel { SplashViewModelDef(this, it) }
        viewModel { MainViewModelDefinition(this, it) }
        viewModel { WizardViewModelDefinition(this, it) }
    }

    override fun invoke(koin: KoinApplication) {
        koin.androidContext(app)
        koin.modules(appModule)
    }
}

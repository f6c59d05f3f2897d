/*
 * Builds ItemApp records for installed packages so they can be listed, sorted and cleaned, and can
 * also stop background apps and save a game list to preferences. getAllApps drives the main path.
 * processGetApplist reads PackageManager, skips system apps unless asked for them, always skips
 * this app, and estimates each size from file lengths. On Android O and later, a coroutine per app
 * then replaces that size with the storage-stats total, and the results are gathered and sorted
 * largest first. getUsageApps and killBackgroundApp work from UsageStatsManager data instead.
 */
package app.cleaner.apps

import android.Manifest
import android.app.ActivityManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.lifecycle.MutableLiveData
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.model.PackageStorageStats
import java.io.File
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.random.Random
import kotlin.random.nextInt

class AppManager(
    val context: android.content.Context,
    val sharedPreferences: SharedPreferences
) {
    val liveData = MutableLiveData<String>()

    /**
     * Sorts by size, largest first, by comparing o2 against o1: for sizes 5 and 9, 9.compareTo(5)
     * = 1, so the 9-byte app comes first.
     */
    class AppSizeComparator : Comparator<ItemApp> {
        override fun compare(o1: ItemApp, o2: ItemApp): Int {
            return o2.size.compareTo(o1.size)
        }
    }

    /**
     * Each async runs inside its own coroutineScope, so the deferreds are already complete here
     * and awaitAll only collects them before sorting.
     */
    suspend fun getAllApps(includeSystem: Boolean): List<ItemApp> {
        return processGetApplist(includeSystem).awaitAll().sortedWith(AppSizeComparator())
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getItemApp(packageName: String): ItemApp? {

        val pm = context.packageManager

        // This call is outside the try, so an unknown package raises NameNotFoundException to the
        // caller, while a failure while building the item returns null.
        val packageInfo: PackageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)

        return try {

            // The size is the sum of File.length over the public source, data directory and source
            // paths, and Java leaves File.length unspecified for a directory.
            ItemApp(
                packageInfo.applicationInfo.loadLabel(pm).toString(),
                packageInfo.applicationInfo.loadIcon(pm),
                packageInfo.applicationInfo.packageName,
                size = File(packageInfo.applicationInfo.publicSourceDir).length() + File(packageInfo.applicationInfo.dataDir).length() + File(packageInfo.applicationInfo.sourceDir).length(),
                usageStats = emptyList(),
                permissions = packageInfo.requestedPermissions?.toList() ?: emptyList()
            )

        } catch (th: Throwable) {

            null
        }
    }

    fun getUsageApps(interval: Int, beginTime: Long): List<ItemApp> {

        var items = emptyList<ItemApp>()

        // Below API 22 nothing is queried, and the empty list is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

            val stats = usm.queryUsageStats(interval, beginTime, System.currentTimeMillis())

            val pm = context.packageManager

            // Keeps non-system packages other than this app that have at least one stats entry
            // between beginTime and now, and each item keeps only its own entries.
            items = pm.getInstalledPackages(0).filter {

                (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && it.packageName != context.packageName

            }.filter {
                stats.any { x ->
                    x.packageName == it.packageName
                }
            }.map {
                ItemApp(
                    it.applicationInfo.loadLabel(pm).toString(),
                    it.applicationInfo.loadIcon(pm),
                    it.applicationInfo.packageName,
                    size = File(it.applicationInfo.publicSourceDir).length() + File(it.applicationInfo.dataDir).length() + File(it.applicationInfo.sourceDir).length(),
                    usageStats = stats.filter { x ->
                        x.packageName == it.packageName
                    },
                    permissions = emptyList()
                )

            }
        }

        return items
    }

    /**
     * Uses user apps only; the range 10..20 is inclusive, and take returns the whole list when
     * fewer apps exist.
     */
    suspend fun getRandomApps(): List<ItemApp> = withContext(Dispatchers.Default) {
        val list = getAllApps(false).toMutableList()

        Collections.shuffle(list)

        list.take(Random.nextInt(10..20))
    }

    @RequiresPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES)
    fun killBackgroundApp(packageName: String): Boolean {
        var ret = false

        if (packageName.isEmpty()) {
            return ret
        }

        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val currentTime = System.currentTimeMillis()

            // Looks back 1000 * 60 * 30 = 1,800,000 ms, which is 30 minutes; a package with no
            // entry in that window is left alone and false is returned.
            val stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, currentTime -1000 * 60 * 30L, currentTime)

           val app = stats.firstOrNull {
                it.packageName == packageName
            }

            if(app != null) {
                // True means only that the call did not throw, not that any process ended.
                ret = kotlin.runCatching {
                    manager.killBackgroundProcesses(app.packageName)
                }.isSuccess

            }


        } else {

            // Before API 22, this matches a running process whose name equals the package name,
            // kills its pid, then asks the system to kill the package's background processes.
            val app = manager.runningAppProcesses.firstOrNull {

                it.processName == packageName
            }

            if (app != null) {
                ret = kotlin.runCatching {

                    Process.killProcess(app.pid)

                    manager.killBackgroundProcesses(packageName)
                }.isSuccess
            }

        }
        return ret
    }



    suspend fun processGetApplist(includeSystem: Boolean): List<Deferred<ItemApp>> {

        val pm = context.packageManager

        val appList = ArrayList<ItemApp>()

        // GET_PERMISSIONS is requested so that requestedPermissions can fill each item's
        // permission list.
        pm.getInstalledPackages(PackageManager.GET_PERMISSIONS).forEach {

            if(!includeSystem) {

                if ((it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    // System app
                    return@forEach
                }
            }

            if (it.packageName == context.packageName) {
                // skip our app
                return@forEach
            }

            // A package that fails while loading its label, icon or file sizes is logged and left
            // out, so the rest of the list is still built.
            runCatching {

                appList.add(ItemApp(
                    it.applicationInfo.loadLabel(pm).toString(),
                    it.applicationInfo.loadIcon(pm),
                    it.applicationInfo.packageName,
                    size = File(it.applicationInfo.publicSourceDir).length() + File(it.applicationInfo.dataDir).length() + File(it.applicationInfo.sourceDir).length(),
                    usageStats = emptyList(),
                    permissions = it.requestedPermissions?.toList() ?: emptyList()))

            }.onFailure { t -> t.printStackTrace() }



        }

        return appList.filter { it.packageName != context.packageName }.map{
            coroutineScope {
                // When the storage query returns null, the file-length estimate stays in size.
                async {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val stats = queryPackageStats(context, it.packageName)

                        if (stats != null) {
                            it.size = stats.totalSize

                        }
                    }


                    it
                }
            }
        }


    }


    fun setGameList(games: String) {
        // Stores the string lowercased with the default locale under game_list, replacing any
        // earlier value; apply writes it asynchronously.
        with(sharedPreferences.edit()) {
            putString("game_list", games.lowercase(Locale.getDefault()))
            apply()
        }
    }

    companion object {

        @RequiresApi(Build.VERSION_CODES.O)
        fun queryPackageStats(ctx: Context, packageName: String): PackageStorageStats? {
            return try {
                val statsManager =
                    ctx.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                val stats: StorageStats = statsManager.queryStatsForPackage(
                    StorageManager.UUID_DEFAULT,
                    packageName,
                    Process.myUserHandle()
                )

                PackageStorageStats(
                    appBytes = stats.appBytes,
                    cacheBytes = stats.cacheBytes,
                    dataBytes = stats.dataBytes,
                    packageName = packageName
                )
            } catch (th: Exception) {
                th.printStackTrace()
                null
            }
        }

    }



}

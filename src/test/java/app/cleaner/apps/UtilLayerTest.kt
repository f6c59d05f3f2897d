/*
 * Exercises the app's utility classes against Robolectric's shadowed system services. The tests
 * cover memory status from ActivityManager, and file listing and deletion on shared storage, once
 * with isLegacy set and once through a registered MediaStore provider. They also cover the
 * installed user apps from PackageManager, remote-config defaults after an offline fetch, and the
 * image similarity score. Each test sets up the fake system state it needs, calls one class and
 * checks the result.
 */
package app.cleaner.apps

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import com.android.providers.media.MediaStoreProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun memoryStatusIsUsedAndTotalRam() {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Used memory is total minus available: 4000 - 1000 = 3000 bytes, and 3000 of 4000 is 75%.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000L; availMem = 1000L })

        val status = MemoryStatusProvider(context).getMemoryStatus()

        assertEquals(3000L, status.used)
        assertEquals(75.0, status.usedPercent(), 0.001)
    }

    @Test
    fun mediaFilesAreListedBySizeAndDeleted() {
        val root = Environment.getExternalStorageDirectory()
        val dir = File(root, "Download").apply { mkdirs() }
        val big = File(dir, "big.bin").apply { writeBytes(ByteArray(4096)) }
        File(dir, "small.txt").writeText("x")
        val repository = MediaFileRepository(context)

        // Of the two files only big.bin (4096 bytes) reaches minSize 1024; small.txt holds one
        // byte.
        val found = repository.queryFiles(minSize = 1024L, isLegacy = true, predicate = IsFileFilter)

        assertEquals(listOf(big.absolutePath), found.map { it.path })
        assertEquals(4096L, found.single().size)
        // Deleting the folder removes its files, so the same query then comes back empty.
        repository.deleteRecursively(dir.absolutePath)
        assertFalse(big.exists())
        assertTrue(repository.queryFiles(minSize = 1024L, isLegacy = true).isEmpty())
    }

    @Test
    fun mediaStoreQueryPicksExtensionAndSizeAndDeleteByIdRemovesTheFile() {
        // Registers a MediaStore provider; this query, unlike the isLegacy one above, reads
        // through it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val root = Environment.getExternalStorageDirectory()
        val big = File(root, "Download/big.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        // Only Download/big.apk matches both the apk extension and the 1024-byte minimum.
        // small.apk is too small, big.log has another extension, and the copy under Android/data
        // is expected to be left out too.
        File(root, "Download/small.apk").writeBytes(ByteArray(10))
        File(root, "Download/big.log").writeBytes(ByteArray(4096))
        File(root, "Android/data/x/big.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val repository = MediaFileRepository(context)

        val found = repository.queryFiles(ext = "apk", minSize = 1024L)

        assertEquals(listOf(big.absolutePath), found.map { it.path })
        // The id comes from the query result, and deleting by it must remove the file on disk as
        // well.
        repository.deleteById(found.single().id)
        assertFalse(big.exists())
        assertTrue(repository.queryFiles(ext = "apk", minSize = 1024L).isEmpty())
    }

    @Test
    fun installedUserAppsAreListed() {
        val pm = shadowOf(context.packageManager)
        // Installs a package with the given flags and a 100-byte APK written into filesDir as its
        // source.
        fun install(pkg: String, flags: Int) = pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                this.flags = flags
                sourceDir = File(context.filesDir, "$pkg.apk").apply { writeBytes(ByteArray(100)) }.path
                publicSourceDir = sourceDir
                dataDir = context.filesDir.path
            }
        })
        install("com.example.user", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)

        // Only the package without FLAG_SYSTEM is expected back.
        val apps = runBlocking { AppManager(context, context.getSharedPreferences("default", 0)).getAllApps(false) }

        assertEquals(listOf("com.example.user"), apps.map { it.packageName })
    }

    @Test
    fun remoteConfigKeepsDefaultsWhenFetchFailsOffline() {
        val fetcher = RemoteConfigFetcher(FirebaseRemoteConfig.getInstance())

        // Dispatchers.Unconfined starts the fetch on this thread; idling the main looper lets the
        // failed fetch finish, so the job completes.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { fetcher.fetchRemoteConfig() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(job.isCompleted)
        // With nothing fetched, 300_000 is the value kept both in the fetcher and in
        // FirebaseRemoteConfig.
        assertEquals(300_000L, fetcher.minimumVersionCode)
        assertEquals(300_000L, FirebaseRemoteConfig.getInstance().getLong("minimum_version_code"))
        assertEquals("applovin", FirebaseRemoteConfig.getInstance().getString("NATIVE_SHOW_AD_NETWORK"))
    }

    @Test
    fun similarPhotosCorrelateAndDifferentDoNot() {
        // An 8x8 grey gradient rising 30 per column, from 0 at x=0 to 210 at x=7; invert makes it
        // fall from 255 to 45.
        fun gradient(invert: Boolean) = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 8) for (y in 0 until 8) {
                val v = (x * 30).let { if (invert) 255 - it else it }
                setPixel(x, y, Color.rgb(v, v, v))
            }
        }

        // Identical images score 1 (within 0.01), and the inverted gradient scores below 0.4.
        assertEquals(1f, ImageSimilarity.compare(gradient(false), gradient(false)), 0.01f)
        assertTrue(ImageSimilarity.compare(gradient(false), gradient(true)) < 0.4f)
    }
}

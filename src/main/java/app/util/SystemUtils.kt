package app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.auto.touch.cleaner.junk.R
import java.io.File
import java.util.Locale

object SystemUtils {

    /**
     * Создаёт канал для уведомления (notification channel)
     * @param nameRes
     * Resource id для строки, что содержит название канала
     *
     * @param channelId
     * Уникальный id для канала.
     *
     * @param importance
     * Тип канала. Используется для определения насколько сильно должны прерывать пользователя уведомления из этого
     * канала.
     *
     * @param vibrate
     * Объявляет будет ли включена вибрация на канале
     *
     * На Android ниже 8.0 (API 26) ничего не делает.
     */
    fun createNotificationChannel2(
        context: Context, @StringRes nameRes: Int, channelId: String, importance: Int, vibrate: Boolean
    ) {
        // Channels exist only from API 26, so below that this returns without doing anything and
        // callers need no version check.
        if (SDK_INT >= 26) with(context) {
            val name = getString(nameRes)
            val notificationChannel = NotificationChannel(channelId, name, importance)
            if (vibrate) {
                notificationChannel.enableVibration(true)
                notificationChannel.lightColor = Color.GREEN // светодиод
                // Values alternate wait and vibrate in milliseconds, starting with a 100 ms wait,
                // for a total of 2800 ms.
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // If a channel with this id already exists, its importance and vibration set by the
            // user are kept.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    val Context.currentLocale: Locale
        get() = when {
            // The locale list exists from API 24, and index 0 is the primary locale. Older
            // versions expose a single locale.
            SDK_INT >= Build.VERSION_CODES.N -> resources.configuration.locales[0]
            else -> resources.configuration.locale
        }

    /**
     * Проверяет, запрошено ли в манифесте приложения разрешение MANAGE_EXTERNAL_STORAGE.
     * При любой ошибке возвращает false.
     */
    fun hasManageStoragePermission(context: Context): Boolean {
        // Any failure gives false, including an unknown package or a null requestedPermissions
        // array when the manifest requests none.
        return try {
             val packageInfo = context.packageManager.getPackageInfo(
                 context.packageName,
                 PackageManager.GET_PERMISSIONS
             )
             // This checks only the manifest declaration, not whether the user granted access.
             packageInfo.requestedPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Проверяет, включены ли уведомления на канале [channelId].
     *
     * Если канал не найден или Android ниже 8.0, возвращает, включены ли уведомления приложения в целом.
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean = with(context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel(channelId)
            if (channel != null) {
                // A channel the user blocked reports IMPORTANCE_NONE. On this branch only the
                // channel is checked.
                channel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            }
        } else NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    fun openFile(context: Context, path: String, mimeType: String) {
        val file = File(path)
        // The authority must match the FileProvider declared in the manifest. Otherwise
        // getUriForFile throws, as it also does for a file outside the provider's paths.
        val applicationId = "com.auto.touch.cleaner.junk${context.getString(R.string.authorityProviderSuffix)}"
        val uri = FileProvider.getUriForFile(context, applicationId, file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // The read grant lets the viewer open the content URI. NEW_TASK is needed because the
            // context may not be an Activity.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Only a missing viewer is handled, with a short toast. Other errors propagate.
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_no_activity_for_open_file, Toast.LENGTH_SHORT).show()
        }
    }
}

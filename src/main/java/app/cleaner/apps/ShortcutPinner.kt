/*
 * Asks the launcher to pin a shortcut that reopens MainActivity with a chosen action, and
 * separately logs that a shortcut was added. Pinning does not log by itself, so the record needs
 * its own call to recordShortcutAdded from a coroutine. The request passes a null callback and
 * ignores the result, so nothing here learns whether the launcher accepted the pin.
 */
package app.cleaner.apps

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.ads.AppUsageManager
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.ui.activity.MainActivity

class ShortcutPinner(
    val context: Context,
    val appUsageManager: AppUsageManager
) {

    // --- Создание ярлыка ---
    fun pinShortcut(
        @StringRes shortLabelResId: Int,
        id: String,
        actionName: String,
        @DrawableRes iconResource: Int
    ) {
        // 1. Intent для запуска MainActivity с нужным action
        val shortcutIntent = Intent(context, MainActivity::class.java).apply {
            // Every shortcut opens the same activity, so the action string is what tells one
            // shortcut's launch apart from another's.
            action = actionName
            // The assignment replaces any earlier flags. CLEAR_TOP finishes the activities above
            // an existing MainActivity in the task instead of adding a new one on top of them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // 2. Формируем ярлык
        val shortcut = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(context.getString(shortLabelResId))
            .setIcon(IconCompat.createWithResource(context, iconResource))
            .setIntent(shortcutIntent)
            .build()

        // 3. Запрашиваем создание ярлыка на домашнем экране
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }

    // --- Логирование создания ярлыка ---
    suspend fun recordShortcutAdded(id: String) {
        // Suspends until addEvent returns. The event name is always "shortcut_added", and the
        // shortcut id goes in as the second field.
        appUsageManager.addEvent(
            AppUsageStatisticModel("shortcut_added", id, 9)
        )
    }
}

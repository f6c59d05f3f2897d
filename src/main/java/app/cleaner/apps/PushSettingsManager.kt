/*
 * Holds the app's fixed catalogue of push notifications and the on/off switches for them, and
 * stores the user's switch states. The three PushMessage lists are built once, when the object is
 * created, and findEventMessage searches only eventMessages. isPushEnabled uses the settingPushes
 * defaults whenever nothing has been saved. putPushSettings writes the whole switch list as JSON
 * under "notification_settings", and isPushEnabled and getPushSettings read that same key, so all
 * three depend on one serialized format.
 */
package app.cleaner.apps

import android.content.Context
import android.content.SharedPreferences
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.FinalProcessModel
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.model.NotificationType
import com.auto.touch.cleaner.junk.model.PrepareProcessModel
import com.auto.touch.cleaner.junk.model.ProcessModel
import com.auto.touch.cleaner.junk.model.PushMessage
import com.auto.touch.cleaner.junk.model.PushNotificationModel
import com.auto.touch.cleaner.junk.model.SettingPush
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Within this class, context serves only to look up the six settingPushes titles and subtitles,
 * once, while the initializers run; four of those defaults are in "notification_event" and two in
 * "notification_interactive". eventMessages holds ids 9 to 13 in NotificationGroup.EVENT, each
 * with prepare, process and final screen models. The three battery entries pass
 * "last_battery_time" as the fourth argument where the package entries pass an empty string, and
 * the two power-connection entries reuse the battery-low prepare, process and final resources.
 * findEventMessage returns null for any type outside that list.
 */
class PushSettingsManager(
    val context: Context,
    val sharedPreferences: SharedPreferences
) {

    // Список настроек push уведомлений
    val settingPushes = listOf(
        SettingPush("notif_event_battery",
            "notification_event",
            context.getString(R.string.settings_title_battery),
            context.getString(R.string.settings_subtitle_battery)
        ),
        SettingPush("notif_event_app",
            "notification_event",
            context.getString(R.string.settings_title_applications),
            context.getString(R.string.settings_subtitle_applications)
        ),
        SettingPush("notif_event_storage",
            "notification_event",
            context.getString(R.string.settings_title_storage),
            context.getString(R.string.settings_subtitle_storage)
        ),
        SettingPush("notif_event_device",
            "notification_event",
            context.getString(R.string.settings_title_device),
            context.getString(R.string.settings_subtitle_device)
        ),
        SettingPush("allow_float_notification_periodic",
            "notification_interactive",
            context.getString(R.string.warnings),
            context.getString(R.string.dynamic_alert)
        ),
        SettingPush("allow_float_notification_battery",
            "notification_interactive",
            context.getString(R.string.battery),
            context.getString(R.string.battery_status)
        )
    )


    /**
     * Seven scheduled prompts with ids 2 to 8, all in NotificationGroup.SCHEDULER, each with an
     * empty fourth argument and no prepare, process or final models. Each one joins a
     * PushNotificationModel to an eventKey and a navigationScreen id. featureMessages has the same
     * shape, with ids 14 to 20 in NotificationGroup.FEATURE; every feature entry passes
     * R.string.interactive_button_title_scan as its sixth model argument and a background drawable
     * as its fifth. Across the three lists, ids run from 2 to 20 and none repeats.
     */
    val schedulerMessages = listOf(
        PushMessage(2, NotificationType.SCHEDULER_CLEAR_APPS, NotificationGroup.SCHEDULER, "",
            PushNotificationModel(R.string.interactive_app_cleaner_title,
                R.string.interactive_app_cleaner_desc,
                R.string.interactive_app_cleaner_progress,
                R.drawable.ic_interactive_statistic_new,
                actionText = R.string.interactive_button_title_services),
            eventKey = "notif_scheduler_appdiary", navigationScreen = R.id.navigation_statistic),
        PushMessage(3, NotificationType.SCHEDULER_SPAM_BLOCKER, NotificationGroup.SCHEDULER, "",
            PushNotificationModel(R.string.interactive_spam_blocker_title, R.string.interactive_spam_blocker_desc,
                R.string.interactive_spam_blocker_progress, R.drawable.ic_interactive_guard_new,
                actionText = R.string.interactive_button_title_spam_blocker),
            eventKey = "notif_scheduler_spamblocker", navigationScreen = R.id.fragmentSpamBlockNumbers),
        PushMessage(4, NotificationType.SCHEDULER_APP_LOCKER, NotificationGroup.SCHEDULER, "",
            PushNotificationModel(R.string.interactive_app_locker_title, R.string.interactive_app_locker_desc,
                R.string.interactive_app_locker_progress, R.drawable.ic_interactive_applock_new,
                actionText = R.string.interactive_button_title_locker),
            eventKey = "notif_scheduler_locker", navigationScreen = R.id.fragmentAppLocker),
        PushMessage(5, NotificationType.SCHEDULER_BATTERY, NotificationGroup.SCHEDULER, "",
            PushNotificationModel(R.string.interactive_battery_monitor_title, R.string.interactive_battery_monitor_desc,
                R.string.interactive_battery_monitor_progress, R.drawable.ic_interactive_battery_monitor_new,
                actionText = R.string.interactive_button_title_battery),
            eventKey = "notif_scheduler_battery", navigationScreen = R.id.fragmentBattery),
        PushMessage(6, NotificationType.SCHEDULER_CLEAR, NotificationGroup.SCHEDULER, "",
            PushNotificationModel(R.string.interactive_clear_title,
                R.string.interactive_clear_desc,
                R.string.interactive_clear_progress,
                R.drawable.ic_interactive_clear_new,
                actionText = R.string.interactive_button_title_clear),
            eventKey = "notif_scheduler_cleaning", navigationScreen = R.id.fragmentJunk),
        PushMessage(7, NotificationType.SCHEDULER_SIMILAR_PHOTOS, NotificationGroup.SCHEDULER, "",
            PushNotificationModel(R.string.interactive_similar_photo_title, R.string.interactive_similar_photo_desc,
                R.string.interactive_similar_photo_title_progress, R.drawable.ic_interactive_similar_pics_new,
                actionText = R.string.interactive_button_title_similar),
            eventKey = "notif_scheduler_similarphotos", navigationScreen = R.id.action_home_to_similar),
        PushMessage(8, NotificationType.SCHEDULER_SPEED, NotificationGroup.SCHEDULER, "",
            PushNotificationModel(R.string.interactive_boost_speed_title, R.string.interactive_boost_speed_desc,
                R.string.interactive_boost_speed_progress, R.drawable.ic_interactive_speed_boost_new,
                actionText = R.string.interactive_button_title_boost),
            eventKey = "notif_scheduler_speed", navigationScreen = R.id.fragmentSpeed),
    )

    // События (PushMessage)
    val eventMessages = listOf(
        PushMessage(
            9, NotificationType.EVENT_PACKAGE_REMOVED, NotificationGroup.EVENT, "",
            PushNotificationModel(
                R.string.package_removed_notification_title,
                R.string.package_removed_notification_desc,
                R.string.package_removed_notification_app_off_title,
                R.drawable.ic_interactive_notif_package_removed,
                R.drawable.interactive_package_removed_notification_image_logo,
                R.string.package_removed_notification_app_off_desc
            ),
            prepareProcessModel = PrepareProcessModel(
                R.string.package_removed_notification_prepare_screen_title,
                R.string.package_removed_notification_prepare_screen_desc,
                R.string.package_removed_notification_prepare_screen_button_text
            ),
            processModel = ProcessModel(R.raw.package_notification_process, R.string.package_removed_notification_process_desc),
            finalProcessModel = FinalProcessModel(
                R.string.package_removed_notification_final_title,
                R.string.package_removed_notification_final_desc
            ),
            "notif_event_app_off"
        ),

        PushMessage(
            10, NotificationType.EVENT_PACKAGE_ADDED, NotificationGroup.EVENT, "",
            PushNotificationModel(
                R.string.package_added_notification_title,
                R.string.package_added_notification_desc,
                R.string.package_added_notification_app_off_title,
                R.drawable.ic_interactive_notif_package_added,
                R.drawable.interactive_package_added_notification_image_logo,
                R.string.package_added_notification_app_off_desc
            ),
            prepareProcessModel = PrepareProcessModel(
                R.string.package_added_notification_prepare_screen_title,
                R.string.package_added_notification_prepare_screen_desc,
                R.string.package_added_notification_prepare_screen_button_text
            ),
            processModel = ProcessModel(R.raw.package_notification_process, R.string.package_added_notification_process_desc),
            finalProcessModel = FinalProcessModel(
                R.string.package_added_notification_final_title, R.string.package_added_notification_final_desc
            ),
            "notif_event_app"
        ),

        PushMessage(
            11, NotificationType.EVENT_BATTERY_LOW, NotificationGroup.EVENT, "last_battery_time",
            PushNotificationModel(
                R.string.low_battery_notification_title, R.string.low_battery_notification_desc,
                R.string.battery_low_app_off_title,
                R.drawable.ic_interactive_notif_low_battery,
                R.drawable.interactive_new_events_dialog_low_battery,
                R.string.battery_low_app_off_desc
            ),
            prepareProcessModel = PrepareProcessModel(
                R.string.battery_low_notification_prepare_screen_title,
                R.string.battery_low_notification_prepare_screen_desc,
                R.string.battery_low_notification_prepare_screen_button_text
            ),
            processModel = ProcessModel(R.raw.battery_notification_process, R.string.battery_low_notification_process_desc),
            finalProcessModel = FinalProcessModel(
                R.string.battery_low_process_final_title, R.string.battery_low_process_final_desc
            ),
            "notif_event_battery"
        ),

        PushMessage(
            12, NotificationType.EVENT_BATTERY_POWER_CONNECTED, NotificationGroup.EVENT, "last_battery_time",
            PushNotificationModel(
                R.string.power_high_notification_title, R.string.power_high_notification_desc,
                R.string.battery_power_connect_app_off_title,
                R.drawable.ic_interactive_notif_charge_connected,
                R.drawable.interactive_battery_charge_connected,
                R.string.battery_power_connect_app_off_desc
            ),
            prepareProcessModel = PrepareProcessModel(
                R.string.battery_low_notification_prepare_screen_title,
                R.string.battery_low_notification_prepare_screen_desc,
                R.string.battery_low_notification_prepare_screen_button_text
            ),
            processModel = ProcessModel(R.raw.battery_notification_process, R.string.battery_low_notification_process_desc),
            finalProcessModel = FinalProcessModel(
                R.string.battery_low_process_final_title, R.string.battery_low_process_final_desc
            ),
            "notif_event_charge"
        ),

        PushMessage(
            13, NotificationType.EVENT_BATTERY_POWER_DISCONNECTED, NotificationGroup.EVENT, "last_battery_time",
            PushNotificationModel(
                R.string.power_disconnected_notification_title, R.string.power_disconnected_notification_desc,
                R.string.battery_power_disconnect_app_off_title,
                R.drawable.ic_interactive_notif_charge_disconnected,
                R.drawable.interactive_battery_charge_disconnected,
                R.string.battery_power_disconnect_app_off_desc
            ),
            prepareProcessModel = PrepareProcessModel(
                R.string.battery_low_notification_prepare_screen_title,
                R.string.battery_low_notification_prepare_screen_desc,
                R.string.battery_low_notification_prepare_screen_button_text
            ),
            processModel = ProcessModel(R.raw.battery_notification_process, R.string.battery_low_notification_process_desc),
            finalProcessModel = FinalProcessModel(
                R.string.battery_low_process_final_title, R.string.battery_low_process_final_desc
            ),
            "notif_event_charge_off"
        )
    )


    // --- Featured сообщения ---
    val featureMessages = listOf(
        PushMessage(
            14, NotificationType.FEATURE_BIG_FILES, NotificationGroup.FEATURE, "",
            PushNotificationModel(
                R.string.interactive_cace_big_files_title,
                R.string.interactive_cace_big_files_desc,
                R.string.interactive_cace_big_files_action,
                R.drawable.ic_featured_bigfiles,
                R.drawable.ic_featured_bigfiles_background,
                R.string.interactive_button_title_scan
            ),
            eventKey = "big_files_0_click", navigationScreen = R.id.action_home_to_junk
        ),
        PushMessage(
            15, NotificationType.FEATURE_SIMILAR_PHOTOS, NotificationGroup.FEATURE, "",
            PushNotificationModel(
                R.string.interactive_cace_similar_photo_title,
                R.string.interactive_cace_similar_photo_desc,
                R.string.interactive_cace_similar_photo_action,
                R.drawable.ic_featured_similar_pictures,
                R.drawable.ic_featured_similar_pictures_background,
                R.string.interactive_button_title_scan
            ),
            eventKey = "similar_photos_0_click", navigationScreen = R.id.action_home_to_similar
        ),
        PushMessage(
            16, NotificationType.FEATURE_APPS_DIARY, NotificationGroup.FEATURE, "",
            PushNotificationModel(
                R.string.interactive_cace_apps_diary_title,
                R.string.interactive_cace_apps_diary_desc,
                R.string.interactive_cace_apps_diary_action,
                R.drawable.ic_featured_apps,
                R.drawable.ic_featured_apps_background,
                R.string.interactive_button_title_scan
            ),
            eventKey = "apps_diary_0_click", navigationScreen = R.id.navigation_statistic
        ),
        PushMessage(
            17, NotificationType.FEATURE_EMPTY_FOLDERS, NotificationGroup.FEATURE, "",
            PushNotificationModel(
                R.string.interactive_cace_empty_folders_title,
                R.string.interactive_cace_empty_folders_desc,
                R.string.interactive_cace_empty_folders_action,
                R.drawable.ic_featured_empty_folders,
                R.drawable.ic_featured_empty_folders_background,
                R.string.interactive_button_title_scan
            ),
            eventKey = "empty_folders_0_click", navigationScreen = R.id.action_home_to_emptyFolders
        ),
        PushMessage(
            18, NotificationType.FEATURE_CONFIDENTIAL, NotificationGroup.FEATURE, "",
            PushNotificationModel(
                R.string.interactive_cace_confidential_title,
                R.string.interactive_cace_confidential_desc,
                R.string.interactive_cace_confidential_action,
                R.drawable.ic_featured_confidential,
                R.drawable.ic_featured_confidential_background,
                R.string.interactive_button_title_scan
            ),
            eventKey = "confidential_permissions_0_click", navigationScreen = R.id.action_home_to_confidential
        ),
        PushMessage(
            19, NotificationType.FEATURE_WHATSAPP, NotificationGroup.FEATURE, "",
            PushNotificationModel(
                R.string.interactive_cace_whatsapp_title,
                R.string.interactive_cace_whatsapp_desc,
                R.string.interactive_cace_whatsapp_action,
                R.drawable.ic_featured_whatsapp,
                R.drawable.ic_featured_whatsapp_background,
                R.string.interactive_button_title_scan
            ),
            eventKey = "whatsapp_0_click", navigationScreen = R.id.action_home_to_whatsapp
        ),
        PushMessage(
            20, NotificationType.FEATURE_APPS, NotificationGroup.FEATURE, "",
            PushNotificationModel(
                R.string.interactive_cace_apps_title,
                R.string.interactive_cace_apps_desc,
                R.string.interactive_cace_apps_action,
                R.drawable.ic_featured_recommended_apps,
                R.drawable.ic_featured_recommended_apps_background,
                R.string.interactive_button_title_scan
            ),
            eventKey = "apps_0_click", navigationScreen = R.id.action_home_to_appsdiaryproposition
        )
    )

    // Находит сообщение по типу события
    fun findEventMessage(notificationType: NotificationType): PushMessage? =
        eventMessages.firstOrNull { it.notificationType == notificationType }

    // --- Проверка включена ли настройка push ---
    fun isPushEnabled(key: String?): Boolean {
        // The saved list is read again on every call and never cached here. Because apply()
        // updates the in-memory preferences at once, a putPushSettings call is seen by the next
        // check even before the disk write finishes.
        val json = sharedPreferences.getString("notification_settings", null)
        // Null and an empty string both count as never saved and lead to the defaults; any other
        // text, including "[]", is decoded. So after putPushSettings(emptyList()), the stored "[]"
        // decodes to an empty list and every key reads as enabled, not as its default.
        val settingsList = if (!json.isNullOrEmpty()) {
            // This decodes with the same serializer that putPushSettings encodes with. Text that
            // is not a valid SettingPush list makes decodeFromString throw, and nothing here
            // catches the exception.
            Json.decodeFromString(ListSerializer(SettingPush.serializer()), json)
        } else {
            // The six built-in defaults apply only while nothing is saved. Once any list is saved
            // it replaces them entirely, so an id left out of the saved list is not taken from
            // here; it falls through to the true below.
            settingPushes
        }
        // Takes the first entry whose id equals key and returns its enabled value; a null key, or
        // a key that matches no entry, gives true. Example: if the saved list holds only
        // "notif_event_storage" switched off, key "notif_event_storage" gives false, and
        // "notif_event_device" gives true even though that id is among the defaults. Of the event
        // messages' trailing keys, only "notif_event_battery" and "notif_event_app" equal a
        // default id; others such as "notif_event_charge" match no default entry and read as true.
        return settingsList.firstOrNull { it.id == key }?.enabled ?: true
    }

    /** The saved push settings as stored (JSON), or null when none were saved. */
    fun getPushSettings(): String? = sharedPreferences.getString("notification_settings", null)

    /**
     * Overwrites the stored list as a whole, so the list passed in should contain every setting to
     * keep. Entries left out will later read as enabled through isPushEnabled.
     */
    fun putPushSettings(settings: List<SettingPush>) {
        // apply() writes to disk in the background and reports no failure. The new JSON is visible
        // to getPushSettings and isPushEnabled in this process right away.
        sharedPreferences.edit()
            .putString("notification_settings", Json.encodeToString(ListSerializer(SettingPush.serializer()), settings))
            .apply()
    }
}

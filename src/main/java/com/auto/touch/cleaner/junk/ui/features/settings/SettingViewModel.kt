/*
 * Loads the saved push settings, merges in any missing defaults and keeps one list that the screen
 * edits in place and saves back.
 */
package com.auto.touch.cleaner.junk.ui.features.settings

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.cleaner.apps.PushSettingsManager
import com.auto.touch.cleaner.junk.model.SettingPush
import kotlinx.serialization.json.Json

class SettingViewModel(
    val sharedPreferences: SharedPreferences,
    val settingManager: PushSettingsManager
) : ViewModel() {
    var notificationSetting: List<SettingPush>
    init {
        val notificationSettingJson = settingManager.getPushSettings()
        // Defaults whose id is absent from the saved list go ahead of the saved entries. For
        // example, defaults 1, 2, 3 and saved 1, 3 give default 2, then saved 1 and 3.
        notificationSetting = if (notificationSettingJson == null){
            settingManager.settingPushes
        }else{
            val json = Json.decodeFromString<List<SettingPush>>(notificationSettingJson)
            //kiểm tra theo id nếu id trong (json) chưa có thì thêm vào danh sách
            settingManager.settingPushes.filter { s-> json.none { it.id == s.id } } + json
        }
    }

     fun savePushSetting(){
        settingManager.putPushSettings(notificationSetting)
    }

}

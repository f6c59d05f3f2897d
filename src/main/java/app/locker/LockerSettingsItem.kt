package app.locker

import androidx.annotation.StringRes

/**
 * Основные настройки которые используются в Locker
 * */
open class LockerSettingsItem(@StringRes val titleRes: Int)

/*
 * Navigation from the locker settings to the locker, built with a default for each argument.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import app.locker.LockerSettingsToLockerAction
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * Private constructor: only the companion's factory is used.
 */
class LockerSettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Callers name only the values that differ; all nine go to LockerSettingsToLockerAction
         * positionally, so both parameter lists must stay in step.
         */
        fun actionLockerSettingsToLocker(
            fromToolbar: Boolean = false,
            adBanner: Boolean = true,
            isHideBottomBar: Boolean = true,
            isEditPattern: Boolean = false,
            isSecretQuestion: Boolean = false,
            isRecovery: Boolean = false,
            pushMessage: PushMessage? = null,
            fromPush: Boolean = false,
            notificationId: Int = -1
        ) = LockerSettingsToLockerAction(
            fromToolbar, adBanner, isHideBottomBar, isEditPattern, isSecretQuestion, isRecovery,
            pushMessage, fromPush, notificationId
        )
    }
}

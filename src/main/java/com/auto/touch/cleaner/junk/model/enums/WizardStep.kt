/*
 * Defines the ordered wizard steps, each with an id, a NavDirections target and an offer text
 * string id. Ids run from 0 to 9 and equal each step's ordinal, so inserting or reordering entries
 * breaks that match unless the ids are renumbered. Most steps build their own action with fixed
 * arguments, while Cool and Battery reuse the shared targets from GlobalActions.
 */
package com.auto.touch.cleaner.junk.model.enums

import actions.GlobalActions
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import navigation.ActionToApps
import navigation.ActionToBigFiles
import navigation.ActionToClear
import navigation.ActionToConfidentialPermissions
import navigation.ActionToDuplicateFiles
import navigation.ActionToEmptyFolders
import navigation.ActionToSimilarPhotos
import navigation.ActionToWhatsAppCleaner

enum class WizardStep(val id: Int, @IdRes val direction: NavDirections, @StringRes val offerTextRes: Int) {
    /**
     * These are the same ActionToClear arguments as IFinalMenu.Cleaner, except the first one,
     * which is true here.
     */
    Clear(0, ActionToClear(true, false, true, true, null, false, -1), R.string.wiz_step_clear_desc),
    DuplicateFiles(1, ActionToDuplicateFiles(true, true), R.string.wiz_step_duplicate_desc),
    SimilarPhotos(2, ActionToSimilarPhotos(true, null, false, -1, true), R.string.wiz_step_similar_photos_desc),
    EmptyFolders(3, ActionToEmptyFolders(true, false, true, -1), R.string.wiz_step_empty_folders_desc),
    BigFiles(4, ActionToBigFiles(true, false, true, -1), R.string.wiz_step_desc),
    Apps(5, ActionToApps(true, false, true, -1), R.string.wiz_step_apps_desc),
    WhatsApp(6, ActionToWhatsAppCleaner(true, false, true, -1), R.string.wiz_step_whats_desc),
    Cool(7, GlobalActions.toCool, R.string.wiz_step_cool_desc),
    Confidential(8, ActionToConfidentialPermissions(true, true, false, -1), R.string.wiz_step_confidential_desc),
    Battery(9, GlobalActions.toBattery, R.string.wiz_step_battery_desc)
}

/*
 * Lists action-menu entries, each tying together a title string id, an icon drawable id, a
 * description string id and a navigation destination id. Only premium, locker, duplicateFiles,
 * similarPhotos, bigFiles and appsDiary supply a description. The rest name destinationId directly
 * and keep descriptionResId at 0, so code that shows descriptions must cope with 0. Declaration
 * order is the ordinal order that values() returns.
 */
package com.auto.touch.cleaner.junk.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.auto.touch.cleaner.junk.R

/**
 * Every parameter defaults to 0, which is Android's null resource id, so any field an entry skips
 * reads as 0.
 */
enum class IActionsMenu(
    @StringRes val titleId: Int = 0,
    @DrawableRes val iconId: Int = 0,
    @StringRes val descriptionResId: Int = 0,
    val destinationId: Int = 0,
) {
    premium(2131952232, R.drawable.ic_premium, R.string.premium_desc, R.id.premiumFragment),
    locker(
        R.string.app_locker,
        R.drawable.ic_locker,
        R.string.secure_your_privacy,
        R.id.lockFragment
    ),
    duplicateFiles(
        R.string.duplicate_files,
        R.drawable.ic_duplicates_menu,
        R.string.delete_dublication,
        R.id.duplicateFilesFragment
    ),
    similarPhotos(
        R.string.similar_photos,
        R.drawable.ic_similar_pictures,
        R.string.delete_similar_photos,
        R.id.similarPhotosFragment
    ),
    /**
     * Naming destinationId lets the entry skip the description slot while the title and icon stay
     * positional.
     */
    emptyFolders(
        R.string.menu_empty_folders,
        R.drawable.ic_empty_folders,
        destinationId = R.id.emptyFoldersFragment
    ),
    spamBlocker(
        R.string.spam_blocker,
        R.drawable.ic_spam_blocker,
        destinationId = R.id.spamBlockerFragment
    ),
    games(
        R.string.gaming_mode,
        R.drawable.ic_gaming_mode,
        destinationId = R.id.gameFragment
    ),
    bigFiles(
        R.string.big_files,
        R.drawable.ic_big_files,
        R.string.big_files_description,
        R.id.bigFilesFragment
    ),
    appsDiary(
        R.string.apps_diary,
        R.drawable.ic_app_dairy,
        R.string.apps_diary_desc,
        R.id.appsActivityFragment
    ),
    confidentialPemissions(
        2131951766,
        R.drawable.ic_confidential_permissions,
        destinationId = R.id.confidentialPermissionsFragment
    ),
    whatsapp(
        R.string.whatsapp_cleaner,
        R.drawable.ic_whatsapp_cleaner,
        destinationId = R.id.WhatsAppCleanerFragment
    ),
    apps(R.string.installed_apps, R.drawable.ic_app_menu_item, destinationId = R.id.applicationsFragment)
}

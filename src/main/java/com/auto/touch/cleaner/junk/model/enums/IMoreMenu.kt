/*
 * Three entries, each pairing a title string id, an icon drawable id and a navigation destination
 * id.
 */
package com.auto.touch.cleaner.junk.model.enums

import com.auto.touch.cleaner.junk.R

enum class IMoreMenu(val titleId: Int, val iconId: Int, val destinationId: Int) {
    setting(R.string.setting, R.drawable.ic_define_setting, R.id.setting),
    mail(R.string.mail, R.drawable.ic_more, 61378),
    about(R.string.about, R.drawable.ic_shield, R.id.aboutFragment)
}

/*
 * Pairs each recommendation with an icon, a title, a value color, an inclusive value range and a
 * Formatter that renders a value from that range as text.
 */
package com.auto.touch.cleaner.junk.model.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R

/**
 * Formatter is a plain function type, so each formatter object implements it through invoke and
 * can be called like a function.
 */
typealias Formatter = (Int, ResourceProvider) -> String

enum class IWizardRecommendation(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, @ColorRes val valueColorRes: Int, val valueRange: IntRange, val formatter: Formatter) {
    Speed(R.drawable.ic_recommend_speed, R.string.clean_resources, R.color.progress_green, 24..37, SpeedFormatter),
    Clear(R.drawable.ic_recommend_size, R.string.storage_space, R.color.progress_green, 121..179, ClearFormatter),
    Cool(R.drawable.ic_recommend_cpu, R.string.cool_down_cpu, R.color.progress_green, 12..32, CoolFormatter),
    Permissions(R.drawable.ic_recommend_permissions, 2131952524, R.color.progress_red, 3..9, PermissionsFormatter),
    /**
     * Values 11 to 15 pass through BatteryFormatter as 1.1 to 1.5.
     */
    Battery(R.drawable.ic_recommend_battery, 2131952525, R.color.progress_green, 11..15, BatteryFormatter)
}

/*
 * Lists entries that each hold title, details, icon and button-label resource ids, an optional
 * NavDirections target, an event name and an spKey string. Every field has a default, so NativeAd
 * carries only zeros, a null direction and empty strings. Any consumer must allow for that entry.
 */
package com.auto.touch.cleaner.junk.model.enums

import actions.GlobalActions
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import directions.MainToDefaultDialogAction
import navigation.ActionToBattery
import navigation.ActionToClear

enum class IFinalMenu(
    val titleId: Int = 0,
    val detailsId: Int = 0,
    val iconId: Int = 0,
    val buttonLabelId: Int = 0,
    val direction: NavDirections? = null,
    val event: String = "",
    val spKey: String = "",
) {
    /**
     * Because spKey is omitted, it stays empty here, as it does for NativeAd.
     */
    Premium(
        2131951943,
        R.string.premium_desc,
        R.drawable.ic_premium,
        R.string.try_now,
        MainToDefaultDialogAction("default", false, true),
        "final_premium",
    ),
    /**
     * This spKey and those of Speed, Cool and Battery match the spKey strings of IMainMenu's
     * clear, speed, cool and battery entries.
     */
    Cleaner(
        R.string.more_space,
        R.string.more_space_desc,
        R.drawable.ic_final_cleaner,
        R.string.next,
        ActionToClear(false, false, true, true, null, false, -1),
        "final_cleaner",
        "last_trash_time"
    ),
    NativeAd,
    Speed(
        2131951945,
        R.string.speed_up_desc,
        R.drawable.ic_final_speed,
        2131951707,
        GlobalActions.toSpeed,
        "final_speed",
        "last_speed_time"
    ),
    Cool(
        R.string.cool_down,
        R.string.cool_down_desc,
        R.drawable.ic_final_cool,
        2131951706,
        GlobalActions.toCool,
        "final_cool",
        "last_cpu_time"
    ),
    Battery(
        2131951937,
        R.string.battery_optimized_desc,
        R.drawable.ic_final_battery,
        2131951704,
        ActionToBattery(true, null, false, -1),
        "final_battery",
        "last_battery_time"
    )
}

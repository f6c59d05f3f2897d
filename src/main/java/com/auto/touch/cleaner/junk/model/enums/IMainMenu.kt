/*
 * Lists main-menu entries. Each holds a title id, an spKey string, an event name and a title id
 * for the not-required case, an icon id, a NavDirections target and a click event name. Unlike
 * IFinalMenu, no field has a default, so entries without a not-required case pass empty strings
 * and 0. secureBrowser and fileManager do this for spKey, eventNotRequired and titleNotRequiredId,
 * and optimize passes 0 as its icon.
 */
package com.auto.touch.cleaner.junk.model.enums

import actions.GlobalActions
import androidx.navigation.NavDirections
import app.navigation2.MainToBatteryAction
import app.navigation2.MainToClearAction
import app.navigation2.MainToFileManagerAction
import app.navigation2.MainToSecureBrowserAction
import app.navigation2.MainToSpeedAction
import com.auto.touch.cleaner.junk.R

enum class IMainMenu(
    val titleId: Int,
    val spKey: String,
    val eventNotRequired: String,
    val titleNotRequiredId: Int,
    val iconId: Int,
    val direction: NavDirections,
    val event: String
) {
    /**
     * The action repeats this entry's spKey and event strings among its arguments, so renaming
     * either one here means also changing the copy inside MainToSpeedAction.
     */
    speed(
        2131952020,
        "last_speed_time",
        "speed_not_required_screen",
        R.string.speed_up_not_required_title,
        R.drawable.ic_final_speed,
        MainToSpeedAction(
            -1, 2131951978, 2131951658, 2131951992, 2131952020, 2131886108, 2131952364, 2131952354, 2131952353,
            true, "last_speed_time", "speed_1_screen,speed_2_screen,speed_3_screen,speed_4_screen", "speed_0_click",
            false, true, false, null, false, -1
        ), "speed_0_click"
    ),
    /**
     * These seven arguments match those given to ActionToClear in IFinalMenu.Cleaner.
     */
    clear(
        R.string.clear,
        "last_trash_time",
        "trash_not_required_screen",
        R.string.trash_not_required_title,
        R.drawable.ic_final_cleaner,
        MainToClearAction(false, false, true, true, null, false, -1), "trash_0_click"
    ),
    battery(
        R.string.booster,
        "last_battery_time",
        "battery_not_required_screen",
        R.string.booster_not_required_title,
        R.drawable.ic_final_battery,
        MainToBatteryAction(true, null, false, -1), "battery_0_click"
    ),
    secureBrowser(R.string.secure_browser, "", "", 0, R.drawable.ic_secure, MainToSecureBrowserAction(true, false, false, ""), "secure_browser_0_click"),
    cool(
        R.string.cool_cpu,
        "last_cpu_time",
        "cpu_not_required_screen",
        R.string.cool_cpu_not_required_title,
        R.drawable.ic_final_cool,
        GlobalActions.toCool, "cpu_0_click"
    ),
    fileManager(R.string.file_manager, "", "", 0, R.drawable.ic_file_manager, MainToFileManagerAction(null, true, true), "file_manager_0_click"),
    optimize(
        R.string.optimize_system,
        "last_optimisation_time",
        "optimisation_not_required_screen",
        R.string.optimize_system_not_required_title,
        0,
        GlobalActions.toOptimize, "optimisation_0_click"
    );
}

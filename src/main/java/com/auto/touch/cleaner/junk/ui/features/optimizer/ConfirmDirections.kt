package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.content.res.Resources
import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.view.ConfirmDialogArgs

/**
 * The confirm dialog asking [title] / [subtitle]: [actionCancel] answers false (stop), OK goes on;
 * the answer comes back under [requestKey].
 */
fun buildConfirmDialog(requestKey: String, title: String, actionCancel: String, subtitle: String): NavDirections =
    object : NavDirections {
        override val actionId: Int = R.id.action_global_confirm
        override val arguments: Bundle = ConfirmDialogArgs(requestKey, 0, title, subtitle, actionCancel, Resources.getSystem().getString(android.R.string.ok)).toBundle()
    }

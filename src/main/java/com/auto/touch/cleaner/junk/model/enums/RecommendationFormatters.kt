package com.auto.touch.cleaner.junk.model.enums

import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R

/** Apps with risky permissions. */
object PermissionsFormatter : Formatter {
    override fun invoke(value: Int, resources: ResourceProvider): String =
        resources.getString(R.string.recommend_value_apps).format(value)
}


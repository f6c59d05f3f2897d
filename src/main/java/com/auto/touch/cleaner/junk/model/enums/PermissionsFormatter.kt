/*
 * Puts a minus sign before the value formatted through the speed_count format string.
 */
package com.auto.touch.cleaner.junk.model.enums

import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R

object PermissionsFormatter : Formatter {
    override fun invoke(value: Int, resourceRepository: ResourceProvider): String {
        return "-" + String.format(resourceRepository.getString(R.string.speed_count), value)
    }
}

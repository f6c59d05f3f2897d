/*
 * Divides the value by ten as a Float and fills battery_hours with it after a plus sign, so 12
 * gives 1.2.
 */
package com.auto.touch.cleaner.junk.model.enums

import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R

object BatteryFormatter : Formatter {
    override fun invoke(value: Int, resourceRepository: ResourceProvider): String {
        return "+" + String.format(resourceRepository.getString(R.string.battery_hours), value.toFloat() / 10)
    }
}

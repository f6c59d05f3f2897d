/*
 * Puts a plus sign before the value formatted through speed_percent, matching CoolFormatter's
 * output for the same value.
 */
package com.auto.touch.cleaner.junk.model.enums

import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R

object SpeedFormatter : Formatter {
    override fun invoke(value: Int, resourceRepository: ResourceProvider): String {
        return "+" + String.format(resourceRepository.getString(R.string.speed_percent), value)
    }
}

/*
 * Puts a plus sign before the value formatted through speed_percent, which is the same output
 * SpeedFormatter gives.
 */
package com.auto.touch.cleaner.junk.model.enums

import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R

object CoolFormatter : Formatter {
    override fun invoke(value: Int, resourceRepository: ResourceProvider): String {
        return "+" + String.format(resourceRepository.getString(R.string.speed_percent), value)
    }
}

/*
 * Turns hundredths of a GiB into bytes and prints them with a plus sign through
 * convertMemoryToString.
 */
package com.auto.touch.cleaner.junk.model.enums

import app.cleaner.apps.ResourceProvider
import utils.convertMemoryToString

object ClearFormatter : Formatter {
    override fun invoke(value: Int, resourceRepository: ResourceProvider): String {
        // For example, 150 gives 1610612736 bytes.
        return "+" + (value * 1024 * 1024 * 1024L / 100).convertMemoryToString(resourceRepository.context, false)
    }
}

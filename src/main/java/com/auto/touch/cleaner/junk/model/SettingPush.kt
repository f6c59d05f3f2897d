/*
 * Holds one push setting in a group, with a mutable enabled flag.
 */
package com.auto.touch.cleaner.junk.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SettingPush(
    val id: String,
    val groupSetting: String,
    val title: String,
    val details: String,
    var enabled: Boolean = true
) {
    /**
     * The trailing newline places each printed entry on its own line.
     */
    override fun toString(): String {
        return "SettingPush(id='$id', title='$title' details=$details enabled=$enabled)\n"
    }
}

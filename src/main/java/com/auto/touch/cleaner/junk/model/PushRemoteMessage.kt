/*
 * Holds a remote push message's fields, each optional and defaulted when absent during
 * deserialization.
 */
package com.auto.touch.cleaner.junk.model

import kotlinx.serialization.Serializable

@Serializable
data class PushRemoteMessage(
    val silent: Boolean? = false,
    val body: String? = null,
    val image: String? = null,
    val title: String? = null,
    val campaignId: String? = null,
)

package com.auto.touch.cleaner.junk.model

/**
 * silent defaults to false but may still be null, which is distinct from false.
 */
data class PushRemoteMessage(
    val silent: Boolean? = false,
    private val body: String? = null,
    private val image: String? = null,
    private val title: String? = null,
    private val campaignId: String? = null,
)

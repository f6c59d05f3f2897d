package com.auto.touch.cleaner.junk.model

/**
 * Which kind of push a message is: timed, triggered by a device event, or a new-feature hint.
 */
enum class NotificationGroup {
    SCHEDULER,
    EVENT,
    FEATURE
}

package com.auto.touch.cleaner.junk.ui.activity

import android.app.Service
import android.content.Context
import android.os.Bundle
import li.AppHelpers

/**
 * Sends [action] (with [extras]) to [service] as a start command.
 */
fun Context.runService(action: String, service: Class<out Service>, extras: Bundle?) =
    AppHelpers.startCommand(this, action, service, extras)

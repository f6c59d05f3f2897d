package com.auto.touch.cleaner.junk.ui.activity

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Sends [action] (with [extras]) to [service] as a start command.
 */
fun Context.runService(action: String, service: Class<out Service>, extras: Bundle?) {
    startService(Intent(this, service).setAction(action).apply { extras?.let(::putExtras) })
}

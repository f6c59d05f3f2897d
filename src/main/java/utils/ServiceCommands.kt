package utils

import android.content.Context
import android.os.Bundle
import li.AppHelpers

/** Sends [command] to [service] as the intent's action, with [extras] if given. */
fun startCommandService(context: Context, command: String, service: Class<*>, extras: Bundle?) =
    AppHelpers.startCommand(context, command, service, extras)

@JvmName("startCommand")
fun Context.startCommandService(command: String, service: Class<*>, extras: Bundle?) =
    AppHelpers.startCommand(this, command, service, extras)

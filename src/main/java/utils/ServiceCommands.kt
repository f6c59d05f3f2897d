package utils

import android.content.Context
import android.os.Bundle
import li.b0_2

/** Sends [command] to [service] as the intent's action, with [extras] if given. */
fun startCommandService(context: Context, command: String, service: Class<*>, extras: Bundle?) =
    b0_2.H0(context, command, service, extras)

@JvmName("startCommand")
fun Context.startCommandService(command: String, service: Class<*>, extras: Bundle?) =
    b0_2.H0(this, command, service, extras)

package utils

import android.content.Context
import li.AppHelpers

/** Byte count as text, e.g. "1.23 MB"; [short] rounds to fewer digits. */
fun Long.formatFileSize(context: Context, short: Boolean = false): String = AppHelpers.formatFileSize(this, context, short)

fun Long.formatShortFileSize(context: Context, short: Boolean): String = AppHelpers.formatFileSize(this, context, true)

fun Long.convertMemoryToString(context: Context, short: Boolean): String = formatFileSize(context, short)

fun formatSize(bytes: Long, context: Context, short: Boolean): String = bytes.formatFileSize(context, short)

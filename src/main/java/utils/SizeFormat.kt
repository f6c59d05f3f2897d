package utils

import android.content.Context
import li.b0_2

/** Byte count as text, e.g. "1.23 MB"; [short] rounds to fewer digits. */
fun Long.formatFileSize(context: Context, short: Boolean = false): String = b0_2.X(this, context, short)

fun Long.formatShortFileSize(context: Context, short: Boolean): String = b0_2.X(this, context, true)

fun Long.convertMemoryToString(context: Context, short: Boolean): String = formatFileSize(context, short)

fun formatSize(bytes: Long, context: Context, short: Boolean): String = bytes.formatFileSize(context, short)

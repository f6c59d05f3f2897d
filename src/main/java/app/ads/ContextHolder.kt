package app.ads

import android.content.Context

/**
 * Wrapper for a context.
 */
class ContextHolder(val context: Context)

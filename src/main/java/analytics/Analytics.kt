package analytics

import android.content.Context
import app.util.AnalyticsReporter
import logging.Logger

/**
 * The app-wide analytics entry: started once by the Application, then used through the functions
 * below.
 */
object Analytics {
    internal val reporter = AnalyticsReporter()

    fun init(context: Context) {
        Logger.log("Analytics", "started for ${context.packageName}")
    }
}

fun reportEventWithData(name: String, values: Map<String, Any>) =
    Analytics.reporter.reportEventWithData(name, values)

fun reportApp(name: String, values: Map<String, Any>) =
    Analytics.reporter.reportEventWithData(name, values)

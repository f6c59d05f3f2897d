package app.util

/**
 * Sends the push screens' events to analytics.
 */
class Logger {
    private val analytics = AnalyticsReporter()

    fun sendLog(event: String) = analytics.reportEvent(event)

    fun sendLog(event: String, data: Map<String, Any>) = analytics.reportEventWithData(event, data)
}

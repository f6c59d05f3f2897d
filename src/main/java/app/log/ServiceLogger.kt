package app.log

import logging.Logger

/**
 * The services' log.
 */
object ServiceLogger {
    fun log(tag: String, message: String) = Logger.log(tag, message)
}

/*
 * Parses timestamps with a numeric offset such as +0300 into ZonedDateTime on API 26 and above;
 * older devices get null, while text that does not fit the pattern throws DateTimeParseException.
 */
package util.time

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateTimeParser {
    fun parse(time: String): ZonedDateTime? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            ZonedDateTime.parse(time, formatter)
        } else {
            null
        }
    }
}

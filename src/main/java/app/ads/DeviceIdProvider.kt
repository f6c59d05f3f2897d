/*
 * Returns a stable device ID: a random UUID is generated once, stored under "device_uuid", and
 * returned with its hyphens removed.
 */
package app.ads

import android.content.SharedPreferences
import java.util.UUID

/**
 * Service for generating and managing a device-specific ID.
 */
class DeviceIdProvider(private val prefs: SharedPreferences) {

    fun getDeviceId(): String {
        var generatedUuid = prefs.getString("device_uuid", null)
        if (generatedUuid == null) {
            generatedUuid = UUID.randomUUID().toString()
            prefs.edit().putString("device_uuid", generatedUuid).apply()
        }
        // A 36-character UUID becomes 32 hex characters.
        return generatedUuid.replace("-", "")
    }
}

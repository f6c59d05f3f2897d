package managers

import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import logging.Logger

/**
 * Asks Firebase for the messaging token and keeps it under "sp_token"; the upload happens in
 * MyFirebaseMessagingService.onNewToken. A failed fetch keeps the stored token.
 */
fun fetchFcmToken(preferences: SharedPreferences) {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            preferences.edit().putString("sp_token", task.result).apply()
        } else {
            Logger.log("FCM", "token fetch failed: ${task.exception?.message}")
        }
    }
}

/*
 * Bridges Firebase Cloud Messaging into WorkManager jobs. Data messages are converted to JSON,
 * decoded as PushRemoteMessage and repacked as a serialized FirebasePushMessage for PushWorker. A
 * refreshed token is stored in shared preferences and handed to FCMTokenSendWorker. Both paths
 * enqueue unique work with REPLACE, so only the newest pending job of each kind survives.
 */
package com.auto.touch.cleaner.junk.services

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.auto.touch.cleaner.junk.model.FirebasePushMessage
import com.auto.touch.cleaner.junk.model.PushRemoteMessage
import com.auto.touch.cleaner.junk.worker.FCMTokenSendWorker
import com.auto.touch.cleaner.junk.worker.PushWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@OptIn(KoinInternalApi::class)
class MyFirebaseMessagingService: FirebaseMessagingService(), KoinComponent {

    private val preferences by lazy {
        val scope = (this as? KoinScopeComponent)?.let { provider -> provider.scope }
            ?: getKoin().scopeRegistry.rootScope
        scope.get<SharedPreferences>()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages whose data map is empty are ignored here.
        if (remoteMessage.data.isNotEmpty()) {
            val jsonStorage = remoteMessage.data
            // The data map holds only string keys and values, so each field reaches the JSON as a
            // string; decodeFromString throws if that JSON does not match PushRemoteMessage.
            val json = JSONObject(jsonStorage as Map<*, *>).toString()
            val remote = Json.decodeFromString<PushRemoteMessage>(json)

            val context = applicationContext
            val requestData = Data.Builder()
            val message = FirebasePushMessage(remote.campaignId, remote.title, remote.body, null, remote.image)

            requestData.putString("action", null)
            requestData.put("firebase", Json.encodeToString(message))

            // Every Firebase push uses the same literal name, so a new push replaces one still
            // waiting to run.
            val request = OneTimeWorkRequestBuilder<PushWorker>()
                .addTag("NOTIFICATION_SEND_%s")
                .setInputData(requestData.build())
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork("NOTIFICATION_SEND_%s", ExistingWorkPolicy.REPLACE, request)
        }
    }

    override fun onNewToken(token: String) {
        // The token is saved under sp_token before the upload job is queued.
        preferences.edit {
            putString("sp_token", token)
        }

        val requestData = Data.Builder()
        requestData.putString("fcmToken", token)

        val sendFCMTokenWork = OneTimeWorkRequestBuilder<FCMTokenSendWorker>()
            .addTag("FCM_SEND")
            .setInputData(requestData.build())
            .build()

        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork("FCM_SEND", ExistingWorkPolicy.REPLACE, sendFCMTokenWork)
    }
}

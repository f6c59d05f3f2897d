/*
 * Sends a push token, read from the worker's input data under the "fcmToken" key, through the
 * remote service and turns its boolean result into WorkManager success or failure.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cleaner.apps.RemoteService

class FCMTokenSendWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val remoteService: RemoteService
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val EXTRA_FCM_TOKEN = "fcmToken"
    }

    override suspend fun doWork(): Result {
        // A missing token fails the work at once, without calling the service.
        val token = workerParams.inputData.getString(EXTRA_FCM_TOKEN)
            ?: return Result.failure()
        val executionResult = remoteService.sendFcmToken(token)
        return if (executionResult) Result.success() else Result.failure()
    }

}

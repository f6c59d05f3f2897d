/*
 * Runs the remote config fetch as a WorkManager job and reports success once fetchRemoteConfig
 * returns, so it never asks WorkManager for a retry.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cleaner.apps.RemoteConfigFetcher

class RemoteConfigUpdateWorker(
    context: Context,
    params: WorkerParameters,
    private val remoteConfigFields: RemoteConfigFetcher,
): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        remoteConfigFields.fetchRemoteConfig()
        return Result.success()
    }
}

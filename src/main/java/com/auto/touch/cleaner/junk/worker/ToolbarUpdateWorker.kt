/*
 * Each run sends the CMD_TOOLBAR_SERVICE command to CommonService through startServiceCommand and
 * reports success without checking whether the command was delivered.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.auto.touch.cleaner.junk.services.CommonService

import utils.startCommandService as startServiceCommand

class ToolbarUpdateWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        startServiceCommand(context, "CMD_TOOLBAR_SERVICE", CommonService::class.java, null)
        return Result.success()
    }
}

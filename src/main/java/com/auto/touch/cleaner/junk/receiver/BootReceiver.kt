/*
 * Every broadcast reaching this receiver sends the CMD_START command to CommonService through
 * startCommandService; the intent's action and extras are never read.
 */
package com.auto.touch.cleaner.junk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.auto.touch.cleaner.junk.services.CommonService
import utils.startCommandService

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        startCommandService(context, "CMD_START", CommonService::class.java, null)
    }
}

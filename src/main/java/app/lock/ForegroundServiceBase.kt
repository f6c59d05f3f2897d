/*
 * Base service that puts itself in the foreground when created and asks CommonService to start
 * again when it is destroyed, stopped or its task is removed. Subclasses supply three methods:
 * prepareForeground, run before the notification is built; handleCommand, called with every start
 * intent except CMD_STOP; and stopWork, run on CMD_STOP just before stopSelf.
 */
package app.lock

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.log.ServiceLogger
import app.util.SystemUtils
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.services.CommonService
import li.AppHelpers

abstract class ForegroundServiceBase : Service() {
    val TAG = ForegroundServiceBase::class.java.simpleName

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startInForeground()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A CMD_STOP intent ends the work and returns START_NOT_STICKY, so the system does not
        // recreate the service. Any other intent, or a null one, goes to handleCommand and returns
        // START_STICKY, so a killed service is recreated with a null intent.
        if (null != intent) {
            if ("CMD_STOP" == intent.action) {
                stopWork()
                stopSelf()
                return START_NOT_STICKY
            }
        }
        handleCommand(intent)
        return START_STICKY
    }

    override fun onDestroy() {
        restart("onDestroy")
        super.onDestroy()
    }

    override fun stopService(name: Intent?): Boolean {
        restart("stopService")
        return super.stopService(name)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        restart("onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }

    abstract fun prepareForeground()

    fun startInForeground() {
        ServiceLogger.log(TAG, "startInForeground")
        prepareForeground()

        runCatching {
            // Below Android O neither the channel nor startForeground is used. On O and later, the
            // notification needs the channel id created here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SystemUtils.createNotificationChannel2(
                    this, R.string.service_point_notification_channel_name,
                    "service_auto_cleaner_id_01", NotificationManager.IMPORTANCE_LOW,
                    false
                )
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val notificationBuilder = NotificationCompat.Builder(
                        applicationContext,
                        "service_auto_cleaner_id_01"
                    ).setSmallIcon(R.drawable.ic_stat_name)

                    // Id 999 is the same id StartServiceAppContinuation notifies with, so its
                    // update replaces this notification.
                    startForeground(999, notificationBuilder.build())
                }
            }
        }
    }


    abstract fun stopWork()

    abstract fun handleCommand(intent: Intent?)

    fun restart(msg: String) {
        ServiceLogger.log(TAG, "restart $msg")
        AppHelpers.startCommand(this, "CMD_START", CommonService::class.java, null)
    }


    companion object {
        const val NONE = 0
    }
}

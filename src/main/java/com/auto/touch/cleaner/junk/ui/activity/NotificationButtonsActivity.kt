/*
 * Shows a push message as a top banner with separate close, settings and action buttons, filled
 * from the PushMessage extra. onCreate binds the fields and click handlers, then sizes the window
 * as a strip. open sends the user into MainActivity's navigation graph and closes the banner. The
 * companion functions work on a passed-in instance and each one finishes it.
 */
package com.auto.touch.cleaner.junk.ui.activity

import app.ClickCallback
import app.listeners.BindingClickListener
import android.content.Intent
import app.listeners.PushNotificationClickListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDeepLinkBuilder
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ActivityNotificationButtonsBinding
import com.auto.touch.cleaner.junk.model.PushMessage
import directions.PushDirections
import app.notification2.NotificationUtils

class NotificationButtonsActivity : AppCompatActivity() {

    /**
     * Creates a deep-link PendingIntent for the message's destination in nav_main, passing the
     * PushDirections.forMessage arguments and aiming at MainActivity. It sends the intent
     * immediately, then finishes so the banner does not remain on top.
     */
    private fun open(message: PushMessage) {
        val argsgBundle = PushDirections.forMessage(1, message).arguments
        NavDeepLinkBuilder(this@NotificationButtonsActivity)
            .setGraph(R.navigation.nav_main)
            .setDestination(message.destination, argsgBundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra ends the activity before inflation, so no layout is ever set for it.
        val push: PushMessage = intent.getParcelableExtra<PushMessage>(EXTRA_MESSAGE) ?: run {
            finish()
            return
        }
        val binding = ActivityNotificationButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener(BindingClickListener(0, this, push))
        binding.btnSettings.setOnClickListener { openSettings(this, it) }
        binding.root.setOnClickListener(ClickCallback(1, this, push))
        binding.btnAction.setOnClickListener(PushNotificationClickListener(this, push, 1))
        // A custom title or subtitle overrides the matching string resource when it is not null.
        binding.tvTitle.text = push.notification.customTitle ?: getString(push.notification.titleRes)
        binding.tvSubtitle.text =
            push.notification.customSubtitle ?: getString(push.notification.subtitleRes)
        binding.btnAction.setText(push.notification.btnTextRes)
        // The alternate icon is used when set; otherwise the regular icon resource is shown.
        binding.ivIcon.setImageResource(push.notification.altIconRes ?: push.notification.iconRes)

        // The window is a full-width, wrap-height strip at the top. It is not touch-modal, so
        // outside touches reach other windows, and FLAG_LAYOUT_NO_LIMITS lets it extend beyond the
        // screen decorations.
        window.apply {
            attributes.gravity = Gravity.TOP
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        }
    }

    companion object {
        const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun openMessageClick(activity: NotificationButtonsActivity, message: PushMessage, v: View) =
            activity.open(message)

        @JvmStatic
        fun openMessageAction(activity: NotificationButtonsActivity, message: PushMessage, v: View) =
            activity.open(message)

        @JvmStatic
        fun dismissMessage(activity: NotificationButtonsActivity, message: PushMessage, v: View) {
            // Removes the system notification with the same id, then closes the banner.
            NotificationUtils.cancelNotification(message.id, activity)
            activity.finish()
        }

        fun openSettings(activity: NotificationButtonsActivity, v: View) {
            // This starts MainActivity with a settings action string and then finishes this
            // activity.
            val intent = Intent(activity, MainActivity::class.java).apply {
                action = "com.auto.touch.cleaner.junk.SETTINGS"
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

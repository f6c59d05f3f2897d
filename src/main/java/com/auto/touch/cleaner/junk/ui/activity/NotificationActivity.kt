/*
 * Shows a push message as a banner pinned to the top of the screen, built from the PushMessage in
 * the launching intent. onCreate binds the message's text, icon and button label, attaches click
 * handlers and shapes the window. The companion functions act on a given live instance, and every
 * one of them ends by finishing that activity.
 */
package com.auto.touch.cleaner.junk.ui.activity

import app.listeners.FragmentClickListener
import app.listeners.MixedFeatureClickListener
import android.content.Intent
import app.listeners.PushNotificationClickListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDeepLinkBuilder
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ActivityNotificationBinding
import com.auto.touch.cleaner.junk.model.PushMessage
import directions.PushDirections
import app.notification2.NotificationUtils

class NotificationActivity : AppCompatActivity() {

    /**
     * Builds a deep-link PendingIntent into nav_main at the message's destination, using arguments
     * from PushDirections.forMessage and targeting MainActivity, and sends it at once. Finishing
     * afterwards keeps the banner from staying over the opened screen.
     */
    private fun open(message: PushMessage) {
        val argsgBundle = PushDirections.forMessage(1, message).arguments
        NavDeepLinkBuilder(this@NotificationActivity)
            .setGraph(R.navigation.nav_main)
            .setDestination(message.destination, argsgBundle)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .send()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no message extra there is nothing to show, so the activity finishes and returns
        // before any layout is inflated.
        val push: PushMessage = intent.getParcelableExtra<PushMessage>(EXTRA_MESSAGE) ?: run {
            finish()
            return
        }
        val binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.notification.btnClose.setOnClickListener(MixedFeatureClickListener(0, this, push))
        binding.notification.btnSettings.setOnClickListener(FragmentClickListener(this, 0))
        binding.root.setOnClickListener(PushNotificationClickListener(this, push, 0))
        binding.notification.content.btnAction.setOnClickListener { openMessageAction(this, push, it) }
        // A custom title, when present, is used instead of the title string resource; the subtitle
        // follows the same rule.
        binding.notification.content.title.text =
            push.notification.customTitle ?: getString(push.notification.titleRes)
        binding.notification.content.subtitle.text =
            push.notification.customSubtitle ?: getString(push.notification.subtitleRes)
        binding.notification.content.btnAction.setText(push.notification.btnTextRes)
        binding.notification.content.icon.setImageResource(push.notification.iconRes)

        // Top gravity, full width and wrapped height form a banner strip. FLAG_NOT_TOUCH_MODAL
        // passes touches outside it to the windows behind, and FLAG_LAYOUT_NO_LIMITS lets it
        // extend past the screen decorations.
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
        fun openMessageClick(activity: NotificationActivity, message: PushMessage, v: View) =
            activity.open(message)

        @JvmStatic
        fun openMessageAction(activity: NotificationActivity, message: PushMessage, v: View) =
            activity.open(message)

        @JvmStatic
        fun dismissMessage(activity: NotificationActivity, message: PushMessage, v: View) {
            // Cancels the matching system notification by message id before closing the banner.
            NotificationUtils.cancelNotification(message.id, activity)
            activity.finish()
        }

        @JvmStatic
        fun openSettings(activity: NotificationActivity, v: View) {
            // This explicit intent for MainActivity carries a settings action string; the banner
            // finishes right after starting it.
            val intent = Intent(activity, MainActivity::class.java).apply {
                action = "com.auto.touch.cleaner.junk.SETTINGS"
            }
            activity.startActivity(intent)
            activity.finish()
        }

    }
}

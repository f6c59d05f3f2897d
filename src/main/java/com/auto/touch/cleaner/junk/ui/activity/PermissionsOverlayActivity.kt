/*
 * Shows a bottom-anchored overlay label that names the app, closed by its button or by touches
 * outside it. onCreate fills the label and shapes the window, and onTouchEvent finishes the
 * activity on outside touches.
 */
package com.auto.touch.cleaner.junk.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ViewPermissionNotifOverlayBinding

class PermissionsOverlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewPermissionNotifOverlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The label string is used as a format pattern, with the app name filling its placeholder.
        binding.label.text = String.format(
            getString(R.string.permission_overlay_label),
            getString(R.string.app_name)
        )
        binding.btnClose.setOnClickListener { closeOverlay(this, it) }

        // The window is a full-width strip at the bottom. FLAG_WATCH_OUTSIDE_TOUCH, together with
        // the non-modal flag, lets this window learn of touches outside it while those touches
        // still pass through.
        window.apply {
            attributes.gravity = Gravity.BOTTOM
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch released outside the window closes the overlay.
        // The window is not touch-modal, so such a touch reaches it as ACTION_OUTSIDE.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            finish()
            return true
        }
        // As a fallback, a release point that falls outside the decor view's hit rectangle also
        // closes the overlay. Touches inside it go to the default handling.
        if (event.action == MotionEvent.ACTION_UP) {
            val rect = Rect(0, 0, 0, 0)
            window.decorView.getHitRect(rect)
            if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                finish()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        fun closeOverlay(activity: PermissionsOverlayActivity, v: View) = activity.finish()
    }
}

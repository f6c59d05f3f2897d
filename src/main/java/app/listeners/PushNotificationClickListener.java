/*
 * Sends a click on a push message to one of two activities' static handlers, chosen by action
 * code, passing the captured activity, the message and the clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.auto.touch.cleaner.junk.model.PushMessage;
import com.auto.touch.cleaner.junk.ui.activity.NotificationActivity;
import com.auto.touch.cleaner.junk.ui.activity.NotificationButtonsActivity;

public final class PushNotificationClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The activity is typed only as AppCompatActivity and is cast in the branch. Action 0 needs a
     * NotificationActivity, and any other value needs a NotificationButtonsActivity.
     */
    public final AppCompatActivity activity;
    public final PushMessage message;

    public PushNotificationClickListener(AppCompatActivity activity, PushMessage message, int action) {
        this.action   = action;
        this.activity = activity;
        this.message  = message;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NotificationActivity.openMessageClick((NotificationActivity) activity, message, view);
                break;
            case 1:
            default:
                NotificationButtonsActivity.openMessageAction((NotificationButtonsActivity) activity, message, view);
                break;
        }
    }
}

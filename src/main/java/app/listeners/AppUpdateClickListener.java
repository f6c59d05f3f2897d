/*
 * Holds an activity, an update manager and update info so that one click can forward all three,
 * with the clicked view, to the activity's static update handler.
 */
package app.listeners;

import android.view.View;

import com.auto.touch.cleaner.junk.ui.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AppUpdateManager manager;
    public final AppUpdateInfo listener;

    public AppUpdateClickListener(MainActivity activity, AppUpdateManager manager, AppUpdateInfo listener) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The argument order differs from the constructor: manager and info come first, then the
        // activity, then the view.
        MainActivity.onUpdateActionClick(manager, listener, activity, v);
    }
}

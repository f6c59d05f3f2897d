/*
 * Forwards a click to one of twenty-one handlers selected by an integer action code, each getting
 * the single captured owner and, in most branches, the clicked view. The owner is stored untyped
 * and cast per branch, so a listener built with a code that does not match its owner's type only
 * fails once the view is clicked. Two branches work inline instead of delegating: one changes
 * playback track parameters and dismisses a dialog, and the other runs the owner as a Runnable.
 */
package app.listeners;

import android.view.View;

import com.auto.touch.cleaner.junk.databinding.ItemAppListBinding;
import com.auto.touch.cleaner.junk.ui.activity.NotificationButtonsActivity;
import com.auto.touch.cleaner.junk.ui.base.BaseFragment;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppViewHolder;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsUsageFragment;
import com.auto.touch.cleaner.junk.ui.features.bigfiles.BigFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.clear.ClearFragment;
import com.auto.touch.cleaner.junk.ui.features.duplicatefiles.DuplicateFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.audio.ViewerAudioFragment;
import com.auto.touch.cleaner.junk.ui.features.locker.LockerFragment;
import com.auto.touch.cleaner.junk.ui.features.more.ActionMenuViewHolder;
import com.auto.touch.cleaner.junk.ui.features.premium.PremiumFragment;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.BookmarksViewHolder;
import com.auto.touch.cleaner.junk.ui.features.spamblocker.SpamBlockerFragment;
import com.auto.touch.cleaner.junk.ui.features.wizard.WizardFragment;
import com.auto.touch.cleaner.junk.ui.view.ConfirmFullscreenDialog;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.ui.f_2;
import com.smaato.sdk.richmedia.widget.ClosableView;

import controls.ClickableControl;

import playback.PlaybackSession;

import tracks.TrackParameters;

// Shared click listener; the action selects which handler receives the click.
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Valid codes are 0 to 20. Anything outside that range reaches the default branch and is
     * treated like 20, which casts the owner to ClosableView.
     */
    public final int action;
    public final Object owner;

    /**
     * The parameters come in the order owner, then action. This is the reverse of
     * BindingClickListener, which takes the action first.
     */
    public DispatchClickListener(Object owner, int action) {
        this.action = action;
        this.owner  = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                NotificationButtonsActivity.openSettings((NotificationButtonsActivity) owner, v);
                break;
            case 1:
                BaseFragment.onNavigationClick((BaseFragment) owner, v);
                break;
            case 2:
                AppViewHolder.onItemClick((ItemAppListBinding) owner, v);
                break;
            case 3:
                AppsUsageFragment.onCloseClick((AppsUsageFragment) owner, v);
                break;
            case 4:
                BigFilesFragment.onCleanClick((BigFilesFragment) owner, v);
                break;
            case 5:
                ClearFragment.onActionClick((ClearFragment) owner, v);
                break;
            case 6:
                DuplicateFilesFragment.onActionClick((DuplicateFilesFragment) owner, v);
                break;
            case 7:
                ViewerAudioFragment.onActionClick((ViewerAudioFragment) owner, v);
                break;
            case 8:
                LockerFragment.onActionClick((LockerFragment) owner, v);
                break;
            case 9:
                ActionMenuViewHolder.onItemClick((ActionMenuViewHolder) owner, v);
                break;
            case 10:
                PremiumFragment.onCloseClick((PremiumFragment) owner, v);
                break;
            case 11:
                BookmarksViewHolder.onMenuClick((BookmarksViewHolder) owner, v);
                break;
            case 12:
                SpamBlockerFragment.onActionClick((SpamBlockerFragment) owner, v);
                break;
            case 13:
                WizardFragment.onCloseClick((WizardFragment) owner, v);
                break;
            case 14:
                ConfirmFullscreenDialog.onCancelClick((ConfirmFullscreenDialog) owner, v);
                break;
            case 15:
                DeviceAuthDialog.e((DeviceAuthDialog) owner, v);
                break;
            case 16:
                // This branch ignores the clicked view and passes only the owner.
                f_2.a((f_2) owner);
                break;
            case 17:
                f_2.i_2 dialog = (f_2.i_2) owner;
                // The player is read from the dialog's enclosing instance. When it is null, the
                // click does nothing and execution drops to the break below.
                PlaybackSession player = dialog.this$0$.Q;
                if (player != null) {
                    TrackParameters parameters = player.getTrackParameters();
                    // Copies the current parameters into a builder, sets track type 3, normalizes
                    // and applies the result, then dismisses n0. The setter is called on Q read
                    // again from the enclosing instance, not on the local player variable.
                    dialog.this$0$.Q.setTrackParameters(parameters.toBuilder().setTrackType(3).normalize().build());
                    dialog.this$0$.n0.dismiss();
                    // Returning here has the same effect as breaking, since nothing follows the
                    // switch.
                    return;
                }
                break;
            case 18:
                ClickableControl.onControlClick((ClickableControl) owner, v);
                break;
            // The view is not passed on, and the owner must be a Runnable for this code.
            case 19:
                ((Runnable) owner).run();
                break;
            case 20:
            default:
                ClosableView.a((ClosableView) owner, v);
                break;
        }
    }
}

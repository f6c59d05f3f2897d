/*
 * Dispatches a click to one of eighteen static handlers chosen by an integer action code. Each
 * handler gets the captured owner, cast to the type it expects, together with the clicked view.
 * Every branch delegates directly with no logic of its own, so adding a target means adding a case
 * under a code not yet used. Because owner is untyped, a mismatch between code and owner shows up
 * as ClassCastException only when the click happens.
 */
package app.listeners;

import android.view.View;

import com.auto.touch.cleaner.junk.ui.activity.NotificationActivity;
import com.auto.touch.cleaner.junk.ui.features.about.AboutFragment;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsFragment;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsUsageFragment;
import com.auto.touch.cleaner.junk.ui.features.bigfiles.BigFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.emptyfolders.EmptyFoldersFragment;
import com.auto.touch.cleaner.junk.ui.features.gdpr.GDPRFragment;
import com.auto.touch.cleaner.junk.ui.features.optimizer.LinearViewHolder;
import com.auto.touch.cleaner.junk.ui.features.premium.PremiumFragment;
import com.auto.touch.cleaner.junk.ui.features.rateapp.RateAppFragment;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.BookmarksViewHolder;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserFragment;
import com.auto.touch.cleaner.junk.ui.features.similarphotos.SimilarPhotosFragment;
import com.auto.touch.cleaner.junk.ui.features.whatsapp.WhatsAppFragment;
import com.auto.touch.cleaner.junk.ui.features.wizard.WizardFragment;
import com.auto.touch.cleaner.junk.ui.view.ConfirmFullscreenDialog;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import controls.ClickableControl;

// Shared click listener; the action selects which handler receives the click.
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 17 each map to one handler. Any other value falls into the default branch and is
     * handled as 17, calling VideoPlayerView.g.
     */
    public final int action;
    public final Object owner;

    /**
     * The parameter order (owner, then action) matches DispatchClickListener, but code numbers
     * must be read against this class's own switch. For example, code 16 here and code 18 there
     * reach the same ClickableControl handler.
     */
    public FragmentClickListener(Object owner, int action) {
        this.action = action;
        this.owner  = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                NotificationActivity.openSettings((NotificationActivity) owner, view);
                break;
            case 1:
                AboutFragment.onItemClick((AboutFragment) owner, view);
                break;
            case 2:
                AppsFragment.onActionClick((AppsFragment) owner, view);
                break;
            case 3:
                AppsUsageFragment.onActionClick((AppsUsageFragment) owner, view);
                break;
            case 4:
                BigFilesFragment.onActionClick((BigFilesFragment) owner, view);
                break;
            case 5:
                EmptyFoldersFragment.onActionClick((EmptyFoldersFragment) owner, view);
                break;
            case 6:
                GDPRFragment.onButtonClick((GDPRFragment) owner, view);
                break;
            case 7:
                // The item click for LinearViewHolder is reached only through this code in this
                // listener.
                LinearViewHolder.onItemClick((LinearViewHolder) owner, view);
                break;
            case 8:
                PremiumFragment.onActionClick((PremiumFragment) owner, view);
                break;
            case 9:
                RateAppFragment.onActionClick((RateAppFragment) owner, view);
                break;
            case 10:
                // BookmarksViewHolder's item click is code 10 here, while its menu click is code
                // 11 in DispatchClickListener.
                BookmarksViewHolder.onItemClick((BookmarksViewHolder) owner, view);
                break;
            case 11:
                SecureBrowserFragment.onActionClick((SecureBrowserFragment) owner, view);
                break;
            case 12:
                SimilarPhotosFragment.onActionClick((SimilarPhotosFragment) owner, view);
                break;
            case 13:
                WhatsAppFragment.onActionClick((WhatsAppFragment) owner, view);
                break;
            case 14:
                WizardFragment.onActionClick((WizardFragment) owner, view);
                break;
            case 15:
                // The same dialog's onCancelClick is reached through DispatchClickListener code
                // 14, so its handlers are spread over two listener classes.
                ConfirmFullscreenDialog.onConfirmClick((ConfirmFullscreenDialog) owner, view);
                break;
            case 16:
                ClickableControl.onControlClick((ClickableControl) owner, view);
                break;
            case 17:
            default:
                VideoPlayerView.g((VideoPlayerView) owner, view);
                break;
        }
    }
}

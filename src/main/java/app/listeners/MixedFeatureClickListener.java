/*
 * Passes a click to one of five static handlers chosen by an integer action code, giving each the
 * captured owner and payload objects plus the clicked view. Both objects are untyped and their
 * roles change with the code, so each branch casts them to the exact pair its handler expects.
 */
package app.listeners;

import android.view.View;

import callbacks.ItemCallback;

import com.auto.touch.cleaner.junk.databinding.FragmentSecureBrowserWebBinding;
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding;
import com.auto.touch.cleaner.junk.model.ItemApp;
import com.auto.touch.cleaner.junk.model.PushMessage;
import com.auto.touch.cleaner.junk.ui.activity.NotificationActivity;
import com.auto.touch.cleaner.junk.ui.features.filemanager.FileManagerFragment;
import com.auto.touch.cleaner.junk.ui.features.gamebooster.GameBoosterViewHolder;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragment;
import com.auto.touch.cleaner.junk.ui.features.similarphotos.SimilarPhotosFragment;

// Shared click listener; the action selects which handler receives the click.
public final class MixedFeatureClickListener implements View.OnClickListener {

    /**
     * Codes run from 0 to 4. Any other value is handled as 4 by the default branch.
     */
    public final int action;
    public final Object owner;
    public final Object payload;

    public MixedFeatureClickListener(int action, Object owner, Object payload) {
        this.action  = action;
        this.owner   = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                NotificationActivity.dismissMessage((NotificationActivity) owner, (PushMessage) payload, view);
                break;
            case 1:
                // For the permission clicks (codes 1 and 4), owner holds the binding and payload
                // the fragment. Code 3 is the reverse: owner is the fragment and payload is its
                // binding.
                FileManagerFragment.onPermissionClick((ViewPermissionBinding) owner, (FileManagerFragment) payload, view);
                break;
            case 2:
                GameBoosterViewHolder.onItemClick((ItemCallback) owner, (ItemApp) payload, view);
                break;
            case 3:
                SecureBrowserWebFragment.onActionClick((SecureBrowserWebFragment) owner, (FragmentSecureBrowserWebBinding) payload, view);
                break;
            case 4:
            default:
                SimilarPhotosFragment.onPermissionClick((ViewPermissionBinding) owner, (SimilarPhotosFragment) payload, view);
                break;
        }
    }
}

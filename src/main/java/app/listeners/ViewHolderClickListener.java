/*
 * Routes a click to one of twenty-three handlers picked by an integer action code, each given the
 * captured owner cast to the type it expects. Most branches pass the owner and clicked view
 * straight to a static handler. Two work inline: one cancels a dialog after a parameter check, and
 * the other picks between two calls and a dismissal by the owning holder's adapter position. An
 * owner of the wrong type for its code surfaces as ClassCastException only when clicked.
 */
package app.listeners;

import android.view.View;

import checks.ParameterChecks;

import com.auto.touch.cleaner.junk.databinding.FragmentSecureBrowserWebBinding;
import com.auto.touch.cleaner.junk.ui.activity.SecureBrowserSetDefaultOverlayActivity;
import com.auto.touch.cleaner.junk.ui.common.ExpandableItemViewHolder;
import com.auto.touch.cleaner.junk.ui.features.apps.diary.AppsDiaryMainFragment;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsUsageFragment;
import com.auto.touch.cleaner.junk.ui.features.duplicatefiles.DuplicateFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.emptyfolders.EmptyFoldersFragment;
import com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.audio.ViewerAudioFragment;
import com.auto.touch.cleaner.junk.ui.features.finalscreen.FinalMenuViewHolder;
import com.auto.touch.cleaner.junk.ui.features.more.ActionMenuLinearViewHolder;
import com.auto.touch.cleaner.junk.ui.features.permissions.ConfidentialPermissionsDetailFragment;
import com.auto.touch.cleaner.junk.ui.features.premium.PremiumFragment;
import com.auto.touch.cleaner.junk.ui.features.push.PushFragment;
import com.auto.touch.cleaner.junk.ui.features.rateapp.RateAppFragment;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragment;
import com.auto.touch.cleaner.junk.ui.features.similarphotos.SimilarPhotosFragment;
import com.auto.touch.cleaner.junk.ui.features.whatsapp.WhatsAppFragment;
import com.auto.touch.cleaner.junk.ui.features.wizard.step.WizardStepResultFragment;
import com.auto.touch.cleaner.junk.ui.view.ConfirmDialog;
import com.facebook.internal.h0_2;
import com.google.android.exoplayer2.ui.f_2;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;

// Shared click listener; the action selects which handler receives the click.
public final class ViewHolderClickListener implements View.OnClickListener {

    /**
     * Valid codes are 0 to 22. Out-of-range values fall into the default branch and are handled as
     * 22, which casts the owner to NativeAdRendererImpl.
     */
    public final int action;
    public final Object owner;

    /**
     * Owner comes before action in the constructor, matching DispatchClickListener and
     * FragmentClickListener.
     */
    public ViewHolderClickListener(Object owner, int action) {
        this.action = action;
        this.owner  = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SecureBrowserSetDefaultOverlayActivity.closeOverlay((SecureBrowserSetDefaultOverlayActivity) owner, view);
                break;
            case 1:
                ExpandableItemViewHolder.handleClick((ExpandableItemViewHolder) owner, view);
                break;
            case 2:
                AppsDiaryMainFragment.onActionClick((AppsDiaryMainFragment) owner, view);
                break;
            case 3:
                // AppsUsageFragment's filter click is handled here. Its close click is
                // DispatchClickListener code 3, and its action click is FragmentClickListener code
                // 3.
                AppsUsageFragment.onFilterClick((AppsUsageFragment) owner, view);
                break;
            case 4:
                DuplicateFilesFragment.onCleanClick((DuplicateFilesFragment) owner, view);
                break;
            case 5:
                EmptyFoldersFragment.onCleanClick((EmptyFoldersFragment) owner, view);
                break;
            case 6:
                ViewerAudioFragment.onCloseClick((ViewerAudioFragment) owner, view);
                break;
            case 7:
                FinalMenuViewHolder.onItemClick((FinalMenuViewHolder) owner, view);
                break;
            case 8:
                ActionMenuLinearViewHolder.onItemClick((ActionMenuLinearViewHolder) owner, view);
                break;
            case 9:
                ConfidentialPermissionsDetailFragment.onActionClick((ConfidentialPermissionsDetailFragment) owner, view);
                break;
            case 10:
                // PremiumFragment's three click handlers are spread over three listeners: the
                // option click here, the close click at DispatchClickListener code 10, and the
                // action click at FragmentClickListener code 8.
                PremiumFragment.onOptionClick((PremiumFragment) owner, view);
                break;
            case 11:
                PushFragment.onActionClick((PushFragment) owner, view);
                break;
            case 12:
                RateAppFragment.onCloseClick((RateAppFragment) owner, view);
                break;
            case 13:
                // Unlike the other SecureBrowserWebFragment branch, this one's owner is the
                // fragment's binding, not the fragment itself.
                SecureBrowserWebFragment.onBindingViewClick((FragmentSecureBrowserWebBinding) owner, view);
                break;
            case 14:
                SecureBrowserWebFragment.onMenuClick((SecureBrowserWebFragment) owner, view);
                break;
            case 15:
                SimilarPhotosFragment.onSecondaryClick((SimilarPhotosFragment) owner, view);
                break;
            case 16:
                WhatsAppFragment.onCleanClick((WhatsAppFragment) owner, view);
                break;
            case 17:
                WizardStepResultFragment.onActionClick((WizardStepResultFragment) owner, view);
                break;
            case 18:
                ConfirmDialog.onButtonClick((ConfirmDialog) owner, view);
                break;
            case 19: {
                h0_2 dialog = (h0_2) owner;
                int n = h0_2.o;
                // Passes the owner to ParameterChecks under the name this$0 before cancel is
                // called on it.
                ParameterChecks.checkParameter(dialog, "this$0");
                dialog.cancel();
                break;
            }
            case 20:
                // Same call as DispatchClickListener code 16, and the view is likewise not passed.
                f_2.a((f_2) owner);
                break;
            case 21: {
                f_2.f_3 dialog = (f_2.f_3) owner;
                // The enclosing instance supplies both the target of e and the n0 dialog used
                // below.
                f_2 playbackControlView = dialog.this$0;
                // The holder's adapter position selects the step: position 0 calls e with m0, and
                // position 1 calls e with r0.
                int currentPosition = dialog.getAdapterPosition();
                if (currentPosition == 0) {
                    playbackControlView.e(playbackControlView.m0);
                } else if (currentPosition == 1) {
                    playbackControlView.e(playbackControlView.r0);
                } else {
                    // Any other position, for example 2, dismisses n0 instead of calling e.
                    playbackControlView.n0.dismiss();
                }
                break;
            }
            case 22:
            default:
                NativeAdRendererImpl.a((NativeAdRendererImpl) owner, view);
                break;
        }
    }
}

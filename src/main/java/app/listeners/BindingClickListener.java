/*
 * Routes a view click to one of six static handlers chosen by an integer action code, passing two
 * captured objects and the clicked view. Both objects are held as Object and are cast only inside
 * onClick. A code paired with the wrong object types therefore fails with ClassCastException when
 * the view is clicked, not when the listener is built.
 */
package app.listeners;

import android.view.View;

import com.auto.touch.cleaner.junk.databinding.FragmentClearBinding;
import com.auto.touch.cleaner.junk.databinding.ItemTextWithIconCheckableGridBinding;
import com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding;
import com.auto.touch.cleaner.junk.model.ItemApp;
import com.auto.touch.cleaner.junk.model.PushMessage;
import com.auto.touch.cleaner.junk.ui.activity.NotificationButtonsActivity;
import com.auto.touch.cleaner.junk.ui.features.bigfiles.BigFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.clear.ClearFragment;
import com.auto.touch.cleaner.junk.ui.features.locker.LockerFragment;
import com.auto.touch.cleaner.junk.ui.features.optimizer.GridViewHolder;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

// Shared click listener; the action selects which handler receives the click.
public final class BindingClickListener implements View.OnClickListener {

    /**
     * Codes run from 0 to 5. Any other value, such as 9 or -1, falls through to the default branch
     * and is handled like 5.
     */
    public final int action;
    /**
     * The type and role of first and second depend on the action: for code 1, first is a
     * permission binding and second the fragment, while for code 4, first is the app item and
     * second the grid binding.
     */
    public final Object first;
    public final Object second;

    public BindingClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first  = first;
        this.second = second;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0:
                NotificationButtonsActivity.dismissMessage((NotificationButtonsActivity) first, (PushMessage) second, v);
                break;
            case 1:
                BigFilesFragment.onPermissionClick((ViewPermissionBinding) first, (BigFilesFragment) second, v);
                break;
            case 2:
                ClearFragment.onOptionClick((FragmentClearBinding) first, (ClearFragment) second, v);
                break;
            case 3:
                LockerFragment.onPermissionClick((ViewPermissionBinding) first, (LockerFragment) second, v);
                break;
            case 4:
                GridViewHolder.onItemClick((ItemApp) first, (ItemTextWithIconCheckableGridBinding) second, v);
                break;
            case 5:
            default:
                StaticImageAdContentView.b((StaticImageAdContentView) first, (View.OnClickListener) second, v);
                break;
        }
    }
}

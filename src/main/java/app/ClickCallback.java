/*
 * Routes a view click to one of six handlers, chosen by the integer kind given at construction, so
 * one listener class can serve buttons in several screens. The two stored objects are the
 * arguments each handler needs; onClick casts them to the types that kind expects and passes them
 * along with the clicked view.
 */
package app;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.auto.touch.cleaner.junk.ui.activity.NotificationButtonsActivity;
import com.auto.touch.cleaner.junk.ui.features.duplicatefiles.DuplicateFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.locker.LockerFragment;
import com.auto.touch.cleaner.junk.ui.features.spamblocker.SpamBlockerFragment;

public final class ClickCallback implements View.OnClickListener {
	/**
	 * Chooses the branch in onClick: 0 to 4 each have their own handler, and every other value,
	 * negative ones included, falls to the spam blocker permission handler.
	 */
	public final int kind;
	/**
	 * Kept as plain objects and cast only when a click arrives, so a pair that does not match kind
	 * fails with ClassCastException at click time, not when the listener is built.
	 */
	public final java.lang.Object first;
	public final java.lang.Object second;

	public ClickCallback(int kind, java.lang.Object first, java.lang.Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			// Kind 0 expects a NavController and then an AppBarConfiguration; the boolean from
			// navigateUp is dropped because onClick returns nothing.
			case 0 -> NavigationUI.navigateUp((NavController) this.first, (AppBarConfiguration) this.second);
			case 1 -> NotificationButtonsActivity.openMessageClick(
					(NotificationButtonsActivity) this.first,
					(com.auto.touch.cleaner.junk.model.PushMessage) this.second, v);
			case 2 -> DuplicateFilesFragment.onPermissionApplyClick(
					(com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding) this.first,
					(DuplicateFilesFragment) this.second, v);
			case 3 -> LockerFragment.onSaveSecretQuestionClick(
					(com.auto.touch.cleaner.junk.databinding.FragmentLockerBinding) this.first,
					(LockerFragment) this.second, v);
			case 4 -> com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragment.onWebButtonClick(
					(com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragment) this.first,
					(com.auto.touch.cleaner.junk.databinding.FragmentSecureBrowserWebBinding) this.second, v);
			default -> SpamBlockerFragment.onPermissionNotifyClick(
					(com.auto.touch.cleaner.junk.databinding.ViewPermissionBinding) this.first,
					(SpamBlockerFragment) this.second,
					v);
		}
	}
}

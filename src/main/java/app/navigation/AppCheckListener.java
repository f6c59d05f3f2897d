/*
 * Adapts one app row's check-box changes: the listener keeps the item and callback it was built
 * with and forwards both, with the button and new state, to AppViewHolder.handleCheckedChange.
 */
package app.navigation;

import android.widget.CompoundButton;

import com.auto.touch.cleaner.junk.model.ItemApp;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppViewHolder;

import kotlin.jvm.functions.Function2;

public final class AppCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ItemApp item;
    public final Function2 callback;

    public AppCheckListener(ItemApp itemApp, Function2 function2) {
        this.callback = function2;
        this.item = itemApp;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppViewHolder.handleCheckedChange(this.callback, this.item, compoundButton, z);
    }
}

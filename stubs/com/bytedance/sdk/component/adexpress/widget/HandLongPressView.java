// Stand-in for the Pangle (ByteDance) SDK's ad-express widget HandLongPressView: a plain FrameLayout with the fields
// that the app's animation listeners drive. It draws nothing of its own.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HandLongPressView extends FrameLayout {
    public boolean g;
    public View d;
    public RingProgressView e;

    public HandLongPressView(Context context) {
        super(context);
    }
}

// Stand-in for the Pangle (ByteDance) SDK's ad-express widget RippleView: a plain FrameLayout with the fields
// that the app's animation listeners drive. It draws nothing of its own.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RippleView extends FrameLayout {
    public float i;

    public RippleView(Context context) {
        super(context);
    }

    public void a() {
    }
}

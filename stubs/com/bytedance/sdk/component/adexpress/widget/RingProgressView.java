// Stand-in for the Pangle (ByteDance) SDK's ad-express widget RingProgressView: a plain FrameLayout with the fields
// that the app's animation listeners drive. It draws nothing of its own.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RingProgressView extends FrameLayout {
    public boolean h;
    public float f;

    public RingProgressView(Context context) {
        super(context);
    }

    public void a() {
    }
}

// Stand-in for the Pangle (ByteDance) SDK's ad-express widget SlideUpView: a plain FrameLayout with the fields
// that the app's animation listeners drive. It draws nothing of its own.
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlideUpView extends FrameLayout {
    public View e;
    public AnimatorSet g;

    public SlideUpView(Context context) {
        super(context);
    }
}

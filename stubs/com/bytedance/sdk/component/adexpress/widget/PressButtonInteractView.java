// Stand-in for the Pangle (ByteDance) SDK's ad-express widget PressButtonInteractView: a plain FrameLayout with the fields
// that the app's animation listeners drive. It draws nothing of its own.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PressButtonInteractView extends FrameLayout {
    public boolean g;
    public View d;
    public RippleView e;

    public PressButtonInteractView(Context context) {
        super(context);
    }
}

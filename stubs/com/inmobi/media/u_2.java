// Stand-in for the InMobi SDK: com.inmobi.media.u_2 (a view's touch handler).
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.inmobi.media;

public class u_2 {
    public static boolean a(u_2 a0, android.view.View a1, android.view.MotionEvent a2) { return false; }
}

/*
 * Holds 16 int constants under mbridge_ names, sorted by name, with values rising by one from
 * 2131952090 to 2131952105. All of them are compile-time constants inlined where they are used,
 * and the class cannot be instantiated.
 */
package com.auto.touch.cleaner.junk;

public final class R$string {
    public static final int mbridge_cm_feedback_btn_text = 2131952090;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131952091;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131952092;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131952093;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131952094;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131952095;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131952096;
    public static final int mbridge_cm_feedback_dialog_title = 2131952097;
    /**
     * The eight mbridge_cm_feedback_ entries come first, at 2131952090 through 2131952097, and the
     * eight mbridge_reward_ entries follow at 2131952098 through 2131952105.
     */
    public static final int mbridge_reward_appdesc = 2131952098;
    public static final int mbridge_reward_apptitle = 2131952099;
    public static final int mbridge_reward_clickable_cta_btntext = 2131952100;
    public static final int mbridge_reward_endcard_ad = 2131952101;
    public static final int mbridge_reward_endcard_vast_notice = 2131952102;
    public static final int mbridge_reward_install = 2131952103;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131952104;
    public static final int mbridge_reward_video_view_reward_time_left = 2131952105;

    public R$string() {
        throw null;
    }
}

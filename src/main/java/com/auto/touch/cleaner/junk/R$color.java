/*
 * Holds 48 int constants whose names all begin with mbridge_, and gives each name one fixed
 * number. The names run in sorted order, and each value is exactly one more than the value above
 * it, so the block spans 2131100262 to 2131100309. Nothing here is computed at run time. Every
 * field is a compile-time constant, and the class cannot be instantiated, so the static fields are
 * its whole use.
 */
package com.auto.touch.cleaner.junk;

public final class R$color {
    /**
     * Because this field is a static final int set from a literal, Java copies 2131100262 into
     * each class that reads it. Callers compiled earlier keep the old number until they are
     * recompiled.
     */
    public static final int mbridge_black_alpha_50 = 2131100262;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100263;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100264;
    public static final int mbridge_color_999999 = 2131100265;
    public static final int mbridge_color_cc000000 = 2131100266;
    public static final int mbridge_common_white = 2131100267;
    public static final int mbridge_cpb_blue = 2131100268;
    public static final int mbridge_cpb_blue_dark = 2131100269;
    public static final int mbridge_cpb_green = 2131100270;
    public static final int mbridge_cpb_green_dark = 2131100271;
    public static final int mbridge_cpb_grey = 2131100272;
    public static final int mbridge_cpb_red = 2131100273;
    public static final int mbridge_cpb_red_dark = 2131100274;
    public static final int mbridge_cpb_white = 2131100275;
    public static final int mbridge_interstitial_black = 2131100276;
    public static final int mbridge_interstitial_white = 2131100277;
    public static final int mbridge_more_offer_list_bg = 2131100278;
    public static final int mbridge_nativex_cta_txt_nor = 2131100279;
    public static final int mbridge_nativex_cta_txt_pre = 2131100280;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131100281;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131100282;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131100283;
    public static final int mbridge_nativex_sound_bg = 2131100284;
    public static final int mbridge_reward_black = 2131100285;
    public static final int mbridge_reward_cta_bg = 2131100286;
    public static final int mbridge_reward_desc_textcolor = 2131100287;
    public static final int mbridge_reward_endcard_hor_bg = 2131100288;
    public static final int mbridge_reward_endcard_land_bg = 2131100289;
    public static final int mbridge_reward_endcard_line_bg = 2131100290;
    public static final int mbridge_reward_endcard_vast_bg = 2131100291;
    public static final int mbridge_reward_kiloo_background = 2131100292;
    public static final int mbridge_reward_layer_text_bg = 2131100293;
    public static final int mbridge_reward_minicard_bg = 2131100294;
    public static final int mbridge_reward_six_black_transparent = 2131100295;
    public static final int mbridge_reward_six_black_transparent1 = 2131100296;
    public static final int mbridge_reward_six_black_transparent2 = 2131100297;
    public static final int mbridge_reward_title_textcolor = 2131100298;
    public static final int mbridge_reward_white = 2131100299;
    public static final int mbridge_video_common_alertview_bg = 2131100300;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100301;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100302;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100303;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100304;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100305;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100306;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100307;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100308;
    /**
     * Last of the run: 2131100262 plus 47 gives 2131100309, which matches 48 entries with no gap.
     * This gives a quick check that no entry is dropped or repeated.
     */
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100309;

    /**
     * Throwing null raises a NullPointerException, so any new R$color() fails, and the class
     * serves only as a holder of its static fields.
     */
    public R$color() {
        throw null;
    }
}

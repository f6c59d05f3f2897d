/*
 * Holds 116 int constants, every one named with the mbridge_ prefix and mapped to a fixed number.
 * The names are listed in sorted order, and the values climb by exactly one per line, from
 * 2131231247 up to 2131231362. Because the fields are compile-time constants, Java inlines each
 * number where it is used instead of reading this class at run time, so edits here reach callers
 * only when they are rebuilt. The class holds no state and cannot be instantiated, so the fields
 * are its whole interface.
 */
package com.auto.touch.cleaner.junk;

public final class R$drawable {
    /**
     * The first entry sets the base of the run. Any entry's value equals 2131231247 plus its
     * position counted from zero, so mbridge_cm_backward, the tenth entry, is 2131231247 plus 9,
     * or 2131231256.
     */
    public static final int mbridge_banner_close = 2131231247;
    public static final int mbridge_bottom_media_control = 2131231248;
    public static final int mbridge_cm_alertview_bg = 2131231249;
    public static final int mbridge_cm_alertview_cancel_bg = 2131231250;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231251;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231252;
    public static final int mbridge_cm_alertview_confirm_bg = 2131231253;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231254;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231255;
    /**
     * The mbridge_cm_backward, _disabled, _nor and _selected names sit on four adjacent values.
     * The related forward group below also has four, while the exits and refresh groups have three
     * each because they lack a _disabled entry. The shared stem is only a naming pattern that
     * nothing here enforces.
     */
    public static final int mbridge_cm_backward = 2131231256;
    public static final int mbridge_cm_backward_disabled = 2131231257;
    public static final int mbridge_cm_backward_nor = 2131231258;
    public static final int mbridge_cm_backward_selected = 2131231259;
    public static final int mbridge_cm_circle_50black = 2131231260;
    public static final int mbridge_cm_end_animation = 2131231261;
    public static final int mbridge_cm_exits = 2131231262;
    public static final int mbridge_cm_exits_nor = 2131231263;
    public static final int mbridge_cm_exits_selected = 2131231264;
    public static final int mbridge_cm_feedback_btn_bg = 2131231265;
    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231266;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231267;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231268;
    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231269;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231270;
    public static final int mbridge_cm_forward = 2131231271;
    public static final int mbridge_cm_forward_disabled = 2131231272;
    public static final int mbridge_cm_forward_nor = 2131231273;
    public static final int mbridge_cm_forward_selected = 2131231274;
    public static final int mbridge_cm_head = 2131231275;
    public static final int mbridge_cm_highlight = 2131231276;
    public static final int mbridge_cm_progress = 2131231277;
    public static final int mbridge_cm_progress_drawable = 2131231278;
    public static final int mbridge_cm_progress_icon = 2131231279;
    public static final int mbridge_cm_refresh = 2131231280;
    public static final int mbridge_cm_refresh_nor = 2131231281;
    public static final int mbridge_cm_refresh_selected = 2131231282;
    public static final int mbridge_cm_tail = 2131231283;
    public static final int mbridge_demo_star_nor = 2131231284;
    public static final int mbridge_demo_star_sel = 2131231285;
    public static final int mbridge_download_message_dialog_star_sel = 2131231286;
    public static final int mbridge_download_message_dilaog_star_nor = 2131231287;
    public static final int mbridge_finger_media_control = 2131231288;
    public static final int mbridge_icon_play_bg = 2131231289;
    public static final int mbridge_interstitial_close = 2131231290;
    public static final int mbridge_interstitial_over = 2131231291;
    public static final int mbridge_native_bg_loading_camera = 2131231292;
    public static final int mbridge_nativex_close = 2131231293;
    public static final int mbridge_nativex_cta_land_nor = 2131231294;
    public static final int mbridge_nativex_cta_land_pre = 2131231295;
    public static final int mbridge_nativex_cta_por_nor = 2131231296;
    public static final int mbridge_nativex_cta_por_pre = 2131231297;
    public static final int mbridge_nativex_full_land_close = 2131231298;
    public static final int mbridge_nativex_full_protial_close = 2131231299;
    public static final int mbridge_nativex_fullview_background = 2131231300;
    public static final int mbridge_nativex_pause = 2131231301;
    public static final int mbridge_nativex_play = 2131231302;
    public static final int mbridge_nativex_play_bg = 2131231303;
    public static final int mbridge_nativex_play_progress = 2131231304;
    /**
     * mbridge_nativex_sound1 to mbridge_nativex_sound8 take the eight values 2131231305 through
     * 2131231312 in the order of their digit. Nothing in this class groups them, so code that
     * needs all eight must name each field.
     */
    public static final int mbridge_nativex_sound1 = 2131231305;
    public static final int mbridge_nativex_sound2 = 2131231306;
    public static final int mbridge_nativex_sound3 = 2131231307;
    public static final int mbridge_nativex_sound4 = 2131231308;
    public static final int mbridge_nativex_sound5 = 2131231309;
    public static final int mbridge_nativex_sound6 = 2131231310;
    public static final int mbridge_nativex_sound7 = 2131231311;
    public static final int mbridge_nativex_sound8 = 2131231312;
    /**
     * mbridge_nativex_sound_animation, _bg, _close and _open come after the numbered sound entries
     * because an underscore sorts after every digit.
     */
    public static final int mbridge_nativex_sound_animation = 2131231313;
    public static final int mbridge_nativex_sound_bg = 2131231314;
    public static final int mbridge_nativex_sound_close = 2131231315;
    public static final int mbridge_nativex_sound_open = 2131231316;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231317;
    /**
     * mbridge_reward_close and mbridge_reward_close_ec differ by one, 2131231318 and 2131231319,
     * which shows that a name extending another sorts directly after it.
     */
    public static final int mbridge_reward_close = 2131231318;
    public static final int mbridge_reward_close_ec = 2131231319;
    public static final int mbridge_reward_end_close_shape_oval = 2131231320;
    public static final int mbridge_reward_end_land_shape = 2131231321;
    public static final int mbridge_reward_end_pager_logo = 2131231322;
    public static final int mbridge_reward_end_shape_oval = 2131231323;
    public static final int mbridge_reward_flag_cn = 2131231324;
    public static final int mbridge_reward_flag_en = 2131231325;
    public static final int mbridge_reward_notice = 2131231326;
    public static final int mbridge_reward_shape_choice = 2131231327;
    public static final int mbridge_reward_shape_choice_rl = 2131231328;
    public static final int mbridge_reward_shape_end_pager = 2131231329;
    public static final int mbridge_reward_shape_mf_selector = 2131231330;
    public static final int mbridge_reward_shape_mof_like_normal = 2131231331;
    public static final int mbridge_reward_shape_mof_like_pressed = 2131231332;
    public static final int mbridge_reward_shape_progress = 2131231333;
    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231334;
    public static final int mbridge_reward_sound_close = 2131231335;
    public static final int mbridge_reward_sound_open = 2131231336;
    /**
     * The title entries come in _land and _por pairs for arabia, en, france, germany, japan, korea
     * and russian. mbridge_reward_two_title_zh and mbridge_reward_two_title_zh_trad, at 2131231351
     * and 2131231352, have a single entry each.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131231337;
    public static final int mbridge_reward_two_title_arabia_por = 2131231338;
    public static final int mbridge_reward_two_title_en_land = 2131231339;
    public static final int mbridge_reward_two_title_en_por = 2131231340;
    public static final int mbridge_reward_two_title_france_land = 2131231341;
    public static final int mbridge_reward_two_title_france_por = 2131231342;
    public static final int mbridge_reward_two_title_germany_land = 2131231343;
    public static final int mbridge_reward_two_title_germany_por = 2131231344;
    public static final int mbridge_reward_two_title_japan_land = 2131231345;
    public static final int mbridge_reward_two_title_japan_por = 2131231346;
    public static final int mbridge_reward_two_title_korea_land = 2131231347;
    public static final int mbridge_reward_two_title_korea_por = 2131231348;
    public static final int mbridge_reward_two_title_russian_land = 2131231349;
    public static final int mbridge_reward_two_title_russian_por = 2131231350;
    public static final int mbridge_reward_two_title_zh = 2131231351;
    public static final int mbridge_reward_two_title_zh_trad = 2131231352;
    public static final int mbridge_reward_user = 2131231353;
    public static final int mbridge_reward_vast_end_close = 2131231354;
    public static final int mbridge_reward_vast_end_ok = 2131231355;
    public static final int mbridge_reward_video_progressbar_bg = 2131231356;
    public static final int mbridge_reward_video_time_count_num_bg = 2131231357;
    /**
     * mbridge_shape_btn and mbridge_shape_line fall after every mbridge_reward_ entry, including
     * the mbridge_reward_shape_ ones, because s sorts after r.
     */
    public static final int mbridge_shape_btn = 2131231358;
    public static final int mbridge_shape_line = 2131231359;
    public static final int mbridge_video_common_full_star = 2131231360;
    public static final int mbridge_video_common_full_while_star = 2131231361;
    /**
     * Last entry: 2131231247 plus 115 gives 2131231362, so the 116 entries fill the span with no
     * gap or repeat.
     */
    public static final int mbridge_video_common_half_star = 2131231362;

    /**
     * Throwing null produces a NullPointerException, so instances can never be made and only the
     * static fields are usable.
     */
    public R$drawable() {
        throw null;
    }
}

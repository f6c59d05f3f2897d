/*
 * Holds 130 int id constants, each under an mbridge_ name and fixed to one number. Entries appear
 * in sorted order, and each value is one above the line before it, from 2131362512 to 2131362641.
 * Every field is a compile-time constant, so Java inlines the number wherever it is read, and a
 * change here reaches callers only when they are recompiled. The class keeps no state and cannot
 * be instantiated.
 */
package com.auto.touch.cleaner.junk;

public final class R$id {
    /**
     * Base of the run: any id here equals 2131362512 plus its zero-based position, so
     * mbridge_center_view, tenth in the list, is 2131362512 plus 9, or 2131362521.
     */
    public static final int mbridge_bottom_finger_bg = 2131362512;
    public static final int mbridge_bottom_icon_iv = 2131362513;
    public static final int mbridge_bottom_item_rl = 2131362514;
    public static final int mbridge_bottom_iv = 2131362515;
    public static final int mbridge_bottom_play_bg = 2131362516;
    public static final int mbridge_bottom_ration = 2131362517;
    public static final int mbridge_bottom_title_tv = 2131362518;
    /**
     * mbridge_bt_container shares its name with an entry in R$layout, but the two constants hold
     * different numbers, 2131362519 here and 2131558598 there, so one cannot stand in for the
     * other.
     */
    public static final int mbridge_bt_container = 2131362519;
    public static final int mbridge_bt_container_root = 2131362520;
    public static final int mbridge_center_view = 2131362521;
    public static final int mbridge_choice_frl = 2131362522;
    public static final int mbridge_choice_one_countdown_tv = 2131362523;
    public static final int mbridge_cloud_view = 2131362524;
    public static final int mbridge_cta_layout = 2131362525;
    public static final int mbridge_ec_layout_center = 2131362526;
    public static final int mbridge_ec_layout_top = 2131362527;
    public static final int mbridge_full_animation_content = 2131362528;
    public static final int mbridge_full_animation_player = 2131362529;
    public static final int mbridge_full_iv_close = 2131362530;
    public static final int mbridge_full_pb_loading = 2131362531;
    public static final int mbridge_full_player_parent = 2131362532;
    public static final int mbridge_full_rl_close = 2131362533;
    public static final int mbridge_full_rl_playcontainer = 2131362534;
    public static final int mbridge_full_tv_display_content = 2131362535;
    public static final int mbridge_full_tv_display_description = 2131362536;
    public static final int mbridge_full_tv_display_icon = 2131362537;
    public static final int mbridge_full_tv_display_title = 2131362538;
    public static final int mbridge_full_tv_feeds_star = 2131362539;
    public static final int mbridge_full_tv_install = 2131362540;
    /**
     * The three mbridge_interstitial_ ids, 2131362541 to 2131362543, fall between the
     * mbridge_full_ and mbridge_iv_ groups purely by sort order.
     */
    public static final int mbridge_interstitial_iv_close = 2131362541;
    public static final int mbridge_interstitial_pb = 2131362542;
    public static final int mbridge_interstitial_wv = 2131362543;
    public static final int mbridge_iv_adbanner = 2131362544;
    public static final int mbridge_iv_adbanner_bg = 2131362545;
    public static final int mbridge_iv_appicon = 2131362546;
    public static final int mbridge_iv_close = 2131362547;
    public static final int mbridge_iv_flag = 2131362548;
    public static final int mbridge_iv_icon = 2131362549;
    public static final int mbridge_iv_iconbg = 2131362550;
    public static final int mbridge_iv_link = 2131362551;
    public static final int mbridge_iv_logo = 2131362552;
    public static final int mbridge_iv_pause = 2131362553;
    public static final int mbridge_iv_play = 2131362554;
    public static final int mbridge_iv_playend_pic = 2131362555;
    public static final int mbridge_iv_sound = 2131362556;
    public static final int mbridge_iv_sound_animation = 2131362557;
    public static final int mbridge_iv_vastclose = 2131362558;
    public static final int mbridge_iv_vastok = 2131362559;
    public static final int mbridge_layout_bottomLayout = 2131362560;
    public static final int mbridge_ll_loading = 2131362561;
    public static final int mbridge_ll_playerview_container = 2131362562;
    public static final int mbridge_more_offer_fl = 2131362563;
    public static final int mbridge_more_offer_ll_item = 2131362564;
    public static final int mbridge_my_big_img = 2131362565;
    public static final int mbridge_native_ec_controller = 2131362566;
    public static final int mbridge_native_ec_layout = 2131362567;
    public static final int mbridge_native_endcard_feed_btn = 2131362568;
    public static final int mbridge_native_pb = 2131362569;
    public static final int mbridge_native_rl_root = 2131362570;
    public static final int mbridge_nativex_webview_layout = 2131362571;
    /**
     * mbridge_nativex_webview_layout_webview directly follows mbridge_nativex_webview_layout at
     * the next value, 2131362572, because a name sorts right after the name it extends.
     */
    public static final int mbridge_nativex_webview_layout_webview = 2131362572;
    public static final int mbridge_playercommon_ll_loading = 2131362573;
    public static final int mbridge_playercommon_ll_sur_container = 2131362574;
    public static final int mbridge_playercommon_rl_root = 2131362575;
    public static final int mbridge_progress = 2131362576;
    /**
     * The mbridge_reward_ ids span thirteen values, 2131362577 to 2131362589. They are adjacent
     * because they share a prefix, not because anything here links them.
     */
    public static final int mbridge_reward_choice_one_like_iv = 2131362577;
    public static final int mbridge_reward_click_tv = 2131362578;
    public static final int mbridge_reward_desc_tv = 2131362579;
    public static final int mbridge_reward_end_card_item_iv = 2131362580;
    public static final int mbridge_reward_end_card_item_title_tv = 2131362581;
    public static final int mbridge_reward_end_card_like_tv = 2131362582;
    public static final int mbridge_reward_end_card_list_rlv = 2131362583;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131362584;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131362585;
    public static final int mbridge_reward_icon_riv = 2131362586;
    public static final int mbridge_reward_logo_iv = 2131362587;
    public static final int mbridge_reward_stars_mllv = 2131362588;
    public static final int mbridge_reward_title_tv = 2131362589;
    public static final int mbridge_rl_content = 2131362590;
    public static final int mbridge_rl_mediaview_root = 2131362591;
    public static final int mbridge_rl_playing_close = 2131362592;
    public static final int mbridge_sound_switch = 2131362593;
    public static final int mbridge_sv_starlevel = 2131362594;
    public static final int mbridge_tag_icon = 2131362595;
    public static final int mbridge_tag_title = 2131362596;
    public static final int mbridge_temp_container = 2131362597;
    public static final int mbridge_textureview = 2131362598;
    public static final int mbridge_title_layout = 2131362599;
    public static final int mbridge_top_control = 2131362600;
    /**
     * The seven names from mbridge_top_finger_bg to mbridge_top_title_tv mirror the seven
     * mbridge_bottom_ names at the head of the list. Their values differ by 89, for example
     * 2131362601 against 2131362512, while mbridge_top_control above has no bottom counterpart.
     */
    public static final int mbridge_top_finger_bg = 2131362601;
    public static final int mbridge_top_icon_iv = 2131362602;
    public static final int mbridge_top_item_rl = 2131362603;
    public static final int mbridge_top_iv = 2131362604;
    public static final int mbridge_top_play_bg = 2131362605;
    public static final int mbridge_top_ration = 2131362606;
    public static final int mbridge_top_title_tv = 2131362607;
    /**
     * Eleven mbridge_tv_ ids follow, from 2131362608 to 2131362618, and mbridge_tv_number_layout
     * takes the value right after mbridge_tv_number.
     */
    public static final int mbridge_tv_appdesc = 2131362608;
    public static final int mbridge_tv_apptitle = 2131362609;
    public static final int mbridge_tv_count = 2131362610;
    public static final int mbridge_tv_cta = 2131362611;
    public static final int mbridge_tv_desc = 2131362612;
    public static final int mbridge_tv_install = 2131362613;
    public static final int mbridge_tv_number = 2131362614;
    public static final int mbridge_tv_number_layout = 2131362615;
    public static final int mbridge_tv_title = 2131362616;
    public static final int mbridge_tv_vasttag = 2131362617;
    public static final int mbridge_tv_vasttitle = 2131362618;
    public static final int mbridge_vec_btn = 2131362619;
    public static final int mbridge_vec_iv_close = 2131362620;
    public static final int mbridge_vec_iv_icon = 2131362621;
    public static final int mbridge_vec_tv_desc = 2131362622;
    public static final int mbridge_vec_tv_title = 2131362623;
    public static final int mbridge_vfpv = 2131362624;
    public static final int mbridge_vfpv_fl = 2131362625;
    /**
     * The six mbridge_video_common_alertview_ ids run from 2131362626 to 2131362631. They share
     * their stem with entries in R$dimen and R$color, whose numbers lie in separate ranges.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131362626;
    public static final int mbridge_video_common_alertview_confirm_button = 2131362627;
    public static final int mbridge_video_common_alertview_contentview = 2131362628;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362629;
    public static final int mbridge_video_common_alertview_line = 2131362630;
    public static final int mbridge_video_common_alertview_titleview = 2131362631;
    public static final int mbridge_video_progress_bar = 2131362632;
    public static final int mbridge_video_templete_container = 2131362633;
    public static final int mbridge_video_templete_progressbar = 2131362634;
    public static final int mbridge_video_templete_videoview = 2131362635;
    public static final int mbridge_video_templete_webview_parent = 2131362636;
    public static final int mbridge_videoview_bg = 2131362637;
    public static final int mbridge_view_cover = 2131362638;
    public static final int mbridge_viewgroup_ctaroot = 2131362639;
    public static final int mbridge_windwv_close = 2131362640;
    /**
     * Last id: 2131362512 plus 129 gives 2131362641, which confirms 130 entries with no gaps or
     * repeats.
     */
    public static final int mbridge_windwv_content_rl = 2131362641;

    /**
     * Throwing null raises a NullPointerException, so the class is never instantiated and is read
     * only through its static fields.
     */
    public R$id() {
        throw null;
    }
}

/*
 * Holds 33 int constants, all named with mbridge_, listed in sorted order with values rising by
 * one from 2131558598 to 2131558630. As compile-time constants they are inlined into every reader,
 * and the class itself cannot be instantiated.
 */
package com.auto.touch.cleaner.junk;

public final class R$layout {
    public static final int mbridge_bt_container = 2131558598;
    public static final int mbridge_cm_alertview = 2131558599;
    public static final int mbridge_cm_feedbackview = 2131558600;
    public static final int mbridge_interstitial_activity = 2131558601;
    public static final int mbridge_more_offer_activity = 2131558602;
    public static final int mbridge_nativex_fullbasescreen = 2131558603;
    public static final int mbridge_nativex_fullscreen_top = 2131558604;
    public static final int mbridge_nativex_mbmediaview = 2131558605;
    public static final int mbridge_nativex_playerview = 2131558606;
    public static final int mbridge_playercommon_player_view = 2131558607;
    public static final int mbridge_reward_activity_video_templete = 2131558608;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131558609;
    public static final int mbridge_reward_clickable_cta = 2131558610;
    public static final int mbridge_reward_end_card_layout_landscape = 2131558611;
    /**
     * Each end_card landscape and portrait layout has a _v7 partner one value higher, such as
     * 2131558611 and 2131558612, because the suffixed name sorts right after its base.
     */
    public static final int mbridge_reward_end_card_layout_landscape_v7 = 2131558612;
    public static final int mbridge_reward_end_card_layout_portrait = 2131558613;
    public static final int mbridge_reward_end_card_layout_portrait_v7 = 2131558614;
    public static final int mbridge_reward_end_card_more_offer_item = 2131558615;
    public static final int mbridge_reward_endcard_h5 = 2131558616;
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558617;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131558618;
    public static final int mbridge_reward_endcard_native_hor = 2131558619;
    public static final int mbridge_reward_endcard_native_land = 2131558620;
    public static final int mbridge_reward_endcard_vast = 2131558621;
    public static final int mbridge_reward_layer_floor = 2131558622;
    /**
     * mbridge_reward_layer_floor, _302, _802 and _bottom take the four adjacent values 2131558622
     * to 2131558625, because digit suffixes sort before letters.
     */
    public static final int mbridge_reward_layer_floor_302 = 2131558623;
    public static final int mbridge_reward_layer_floor_802 = 2131558624;
    public static final int mbridge_reward_layer_floor_bottom = 2131558625;
    public static final int mbridge_reward_videoend_cover = 2131558626;
    public static final int mbridge_reward_videoview_item = 2131558627;
    public static final int mbridge_reward_view_tag_item = 2131558628;
    public static final int mbridge_same_choice_one_layout_landscape = 2131558629;
    /**
     * Last entry: 2131558598 plus 32 gives 2131558630, which matches 33 entries.
     */
    public static final int mbridge_same_choice_one_layout_portrait = 2131558630;

    /**
     * Throwing null makes every construction fail with a NullPointerException.
     */
    public R$layout() {
        throw null;
    }
}

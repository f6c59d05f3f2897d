/*
 * Holds 11 int constants, all named with mbridge_video_common_alertview_, in sorted order, with
 * values rising by one from 2131165703.
 */
package com.auto.touch.cleaner.junk;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165703;
    public static final int mbridge_video_common_alertview_button_height = 2131165704;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165705;
    public static final int mbridge_video_common_alertview_button_radius = 2131165706;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165707;
    public static final int mbridge_video_common_alertview_button_width = 2131165708;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165709;
    public static final int mbridge_video_common_alertview_content_size = 2131165710;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165711;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165712;
    /**
     * The final value, 2131165713, equals 2131165703 plus 10, the zero-based position of the
     * eleventh entry, so the run has no gaps.
     */
    public static final int mbridge_video_common_alertview_title_size = 2131165713;

    /**
     * Construction always fails with a NullPointerException, so only the static fields are usable.
     */
    public R$dimen() {
        throw null;
    }
}

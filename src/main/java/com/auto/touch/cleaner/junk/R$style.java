/*
 * Holds four consecutive constants, 2132018364 to 2132018367, sorted by name; instances cannot be
 * created.
 */
package com.auto.touch.cleaner.junk;

public final class R$style {
    public static final int mbridge_common_activity_style = 2132018364;
    public static final int mbridge_reward_theme = 2132018365;
    public static final int mbridge_transparent_common_activity_style = 2132018366;
    public static final int mbridge_transparent_theme = 2132018367;

    public R$style() {
        throw null;
    }
}

/*
 * Holds two consecutive int constants under mbridge_reward_activity_ names; instances cannot be
 * created.
 */
package com.auto.touch.cleaner.junk;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130771999;
    public static final int mbridge_reward_activity_stay = 2130772000;

    public R$anim() {
        throw null;
    }
}

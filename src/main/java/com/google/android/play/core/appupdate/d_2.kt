package com.google.android.play.core.appupdate

import java.util.Calendar

/**
 * The app's date helpers.
 */
object d_2 {

    /**
     * [time] moved by [amount] units of the Calendar [field].
     */
    @JvmStatic
    fun z(field: Int, amount: Int, time: Long): Long =
        Calendar.getInstance().apply {
            timeInMillis = time
            add(field, amount)
        }.timeInMillis
}

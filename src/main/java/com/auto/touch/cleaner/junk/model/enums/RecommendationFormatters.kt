package com.auto.touch.cleaner.junk.model.enums

import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R

/** Percent of speed to gain. */
object SpeedFormatter : Formatter {
    override fun invoke(value: Int, resources: ResourceProvider): String =
        resources.getString(R.string.recommend_value_percent).format(value)
}

/** Hundredths of a GiB to free. */
object ClearFormatter : Formatter {
    override fun invoke(value: Int, resources: ResourceProvider): String =
        resources.getString(R.string.recommend_value_gb).format(value / 100f)
}

/** Degrees to cool down. */
object CoolFormatter : Formatter {
    override fun invoke(value: Int, resources: ResourceProvider): String =
        resources.getString(R.string.recommend_value_degrees).format(value)
}

/** Tenths of an hour of battery to gain. */
object BatteryFormatter : Formatter {
    override fun invoke(value: Int, resources: ResourceProvider): String =
        resources.getString(R.string.recommend_value_hours).format(value / 10f)
}

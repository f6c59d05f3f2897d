/*
 * Shared base holder type for the locker settings row holders.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class LockerSettingsViewHolder(view: View) : RecyclerView.ViewHolder(view)

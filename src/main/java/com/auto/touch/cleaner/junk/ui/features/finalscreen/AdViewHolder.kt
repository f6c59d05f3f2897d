/*
 * Plain ViewHolder that only wraps a given view.
 */
package com.auto.touch.cleaner.junk.ui.features.finalscreen

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)

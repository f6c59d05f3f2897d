/*
 * Drives a list of checkable photo cells. It builds each PhotoCheckableViewHolder from an inflated
 * ItemPhotoCheckableBinding and gives every holder the same PhotoItemListener. Binding passes the
 * model at that position in dataList. The two compare methods decide when an old and a new entry
 * are the same photo and when that photo's display has changed.
 */
package com.auto.touch.cleaner.junk.ui.features.similarphotos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.photos.PhotoCheckableModel
import app.photos.PhotoItemListener
import com.auto.touch.cleaner.junk.databinding.ItemPhotoCheckableBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class PhotoCheckableAdapter(
    private val listener: PhotoItemListener
) : BaseAdapter<PhotoCheckableModel, PhotoCheckableViewHolder>() {

    /**
     * Two entries are the same photo when their ids match, whatever their positions.
     */
    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<PhotoCheckableModel>,
        newList: List<PhotoCheckableModel>
    ): Boolean {
        return (oldList[oldPosition] as PhotoCheckableModel).id == (newList[newPosition] as PhotoCheckableModel).id
    }

    /**
     * Only the checked flag is compared, so an entry with the same id and checked state but a
     * different uri counts as unchanged.
     */
    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<PhotoCheckableModel>,
        newList: List<PhotoCheckableModel>
    ): Boolean {
        return (oldList[oldPosition] as PhotoCheckableModel).checked == (newList[newPosition] as PhotoCheckableModel).checked
    }

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): PhotoCheckableViewHolder {
        return PhotoCheckableViewHolder(
            ItemPhotoCheckableBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
                , parent, false
            )
            , listener
        )
    }

    override fun onBindViewHolder(holder: PhotoCheckableViewHolder, i: Int) {
        holder.bind(dataList[i] as PhotoCheckableModel)
    }
}

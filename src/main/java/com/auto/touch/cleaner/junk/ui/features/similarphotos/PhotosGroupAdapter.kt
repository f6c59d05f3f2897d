/*
 * Drives the list of similar-photo groups, where each row is a PhotosGroupViewHolder sharing one
 * PhotosGroupListener. Binding passes the group at that position in dataList. The compare methods
 * match groups by id and treat a group as changed when its processed flag or its photo list
 * differs.
 */
package com.auto.touch.cleaner.junk.ui.features.similarphotos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.photos.PhotosGroupListener
import app.photos.PhotosGroupModel
import com.auto.touch.cleaner.junk.databinding.ItemPhotosGroupBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class PhotosGroupAdapter(
    private val listener: PhotosGroupListener
) : BaseAdapter<PhotosGroupModel, PhotosGroupViewHolder>() {

    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<PhotosGroupModel>,
        newList: List<PhotosGroupModel>
    ): Boolean {
        return (oldList[oldPosition] as PhotosGroupModel).id == (newList[newPosition] as PhotosGroupModel).id
    }

    /**
     * Contents match only when processed is equal and the items lists are equal. For Kotlin lists
     * that means the same size and equal elements in order, so one photo's new checked state
     * counts only if PhotoCheckableModel equality compares that flag.
     */
    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<PhotosGroupModel>,
        newList: List<PhotosGroupModel>
    ): Boolean {
        return (oldList[oldPosition] as PhotosGroupModel).processed == (newList[newPosition] as PhotosGroupModel).processed
                && (oldList[oldPosition] as PhotosGroupModel).items == (newList[newPosition] as PhotosGroupModel).items
    }

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): PhotosGroupViewHolder {
        return PhotosGroupViewHolder(
            ItemPhotosGroupBinding.inflate(
                LayoutInflater.from(parent.context)
                , parent, false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: PhotosGroupViewHolder, i: Int) {
        holder.bind(dataList[i] as PhotosGroupModel)
    }
}

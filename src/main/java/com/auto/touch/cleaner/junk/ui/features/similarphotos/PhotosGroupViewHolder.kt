/*
 * Shows one group of similar photos with a nested photo list, a processing indicator, a size label
 * and a delete button. The holder acts as the PhotoItemListener for its inner
 * PhotoCheckableAdapter. Each photo click or check change therefore comes back here and is passed
 * up to the PhotosGroupListener together with the current group. bind must run before any
 * callback, because group is lateinit.
 */
package com.auto.touch.cleaner.junk.ui.features.similarphotos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.photos.PhotoCheckableModel
import app.photos.PhotoItemListener
import app.photos.PhotosGroupListener
import app.photos.PhotosGroupModel
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemPhotosGroupBinding
import utils.formatSize

class PhotosGroupViewHolder(
    private val binding: ItemPhotosGroupBinding,
    private val listener: PhotosGroupListener,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, PhotoItemListener {

    private lateinit var group: PhotosGroupModel
    private val adapter = PhotoCheckableAdapter(this)
    private val context = binding.root.context

    init {

        binding.items.setItemAnimator(null)
        binding.items.setAdapter(adapter)
        binding.btnDelete.setOnClickListener(this)

    }

    fun bind(group: PhotosGroupModel) {
        this.group = group
        binding.process.setVisibility(if (group.processed) View.VISIBLE else View.GONE)
        // Deleting is offered only when the group allows it and is not yet processed. For example,
        // deleteEnabled=true with processed=true leaves the button disabled.
        binding.btnDelete.setEnabled(group.deleteEnabled && !group.processed)
        binding.groupLabel.setText(
            context.getString(
                R.string.photos_similar_groups_found
                , formatSize(group.selectedSize, binding.root.context, false)
            )
        )
        adapter.swap(group.items)
    }

    override fun onClick(view: View) {
        listener.onClickDelete(group)
    }

    override fun onCheckedChange(
        photo: PhotoCheckableModel,
        checked: Boolean
    ) {
        listener.onCheckedChange(group, photo, checked)
    }

    override fun onItemClick(photo: PhotoCheckableModel) {
        listener.onItemClick(group, photo)
    }


}

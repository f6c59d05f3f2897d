/*
 * Group-level callbacks; each passes the group so handlers know which group raised the event.
 */
package app.photos

interface PhotosGroupListener {
    fun onCheckedChange(group: PhotosGroupModel, item: PhotoCheckableModel, checked: Boolean)

    fun onItemClick(group: PhotosGroupModel, item: PhotoCheckableModel)

    fun onClickDelete(group: PhotosGroupModel)
}

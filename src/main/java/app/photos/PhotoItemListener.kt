/*
 * Callbacks for one photo row: tap and checkbox change.
 */
package app.photos

interface PhotoItemListener {
    fun onItemClick(item: PhotoCheckableModel)

    fun onCheckedChange(
        item: PhotoCheckableModel,
        checked: Boolean
    )
}

/*
 * Callback that receives the settings item that was clicked.
 */
package app.locker

interface OnItemClickListener {
    fun onItemClick(item: LockerSettingsItem)
}

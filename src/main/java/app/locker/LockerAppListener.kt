package app.locker

/** A locked-apps row's switch: lock (true) or unlock the row's app. */
fun interface LockerAppListener {
    fun onItemChecked(item: LockerAppModel, isChecked: Boolean)
}

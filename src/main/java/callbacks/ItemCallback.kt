package callbacks

import com.auto.touch.cleaner.junk.model.ItemApp

// The callback a list cell hands its item to when it is tapped.
fun interface ItemCallback {
    fun onItemClick(app: ItemApp)
}

package expandable

import android.view.View

/**
 * A row whose arrow turns as its group opens and closes.
 */
interface ExpandableHolder {
    val expandView: View
}

/*
 * Models the app list screen as idle, empty, or search results that carry the full application
 * list, its filtered subset and a flag for whether a search is active.
 */
package app.locker

sealed class LockerListState {
    object Idle : LockerListState()
    object Empty : LockerListState()

    data class SearchResults(
        val search: Boolean,
        val applications: List<LockerAppModel>,
        val filteredApplications: List<LockerAppModel>
    ) : LockerListState() {
        override fun toString(): String {
            return "List(search=$search, applications=$applications, filteredApplications=$filteredApplications)"
        }
    }
}

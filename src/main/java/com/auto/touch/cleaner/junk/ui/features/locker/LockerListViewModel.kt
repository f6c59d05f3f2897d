/*
 * Builds the locker screen's list of installed apps, marks each one locked or not from the locker
 * table, and publishes it through a state flow that goes from Idle to Empty to SearchResults.
 * getApps has to run first, because setFilter and onItemCheckedChange act only on a SearchResults
 * state and otherwise leave it untouched. Checking an item writes to the locker table, asks the
 * locker controller to start, and rewrites that entry in both the full and the filtered list.
 * insertDefaultPackages seeds the table on its own, guarded by a recorded usage event.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AppUsageManager
import app.cleaner.apps.AppManager
import app.db.LockerAppsDao
import app.lock.LockerController
import app.locker.LockerAppModel
import app.locker.LockerListState
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.LockerAppEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LockerListViewModel(
    private val lockerAppsDao: LockerAppsDao,
    private val appManager: AppManager,

    private val lockerService: LockerController,
    private val appUsageManager: AppUsageManager
) : ViewModel() {

    companion object {
        private const val APP_EVENT_INSERT_DEFAULT_PACKAGES = "locker_insert_default_packages"
    }

    private val _state = MutableStateFlow<LockerListState>(LockerListState.Idle)

    val state = _state.asStateFlow()

    /**
     * Cancelling the current job first stops a running getApps or setFilter from overwriting Idle
     * after the reset.
     */
    fun resetState() {
        job?.cancel()
        _state.value = LockerListState.Idle
    }

    /**
     * Holds only the latest job from getApps or setFilter, and assigning a new one does not cancel
     * the previous one.
     */
    private var job: Job? = null

    fun getApps() {
        job =
            viewModelScope.launch(Dispatchers.IO) {
            // Observers see Empty until every app has been looked up in the locker table.
            _state.value = LockerListState.Empty
            val apps = appManager.getAllApps(false)

            val models = apps.map {
                // One table lookup per installed app, run on the IO dispatcher.
                val isLocked = lockerAppsDao.isLocked(it.packageName)
                LockerAppModel(it.name, it.icon, it.packageName, isLocked)
            }.sortedBy {
                it.name
            }.sortedByDescending {
                it.enabled
            }

            _state.value = LockerListState.SearchResults(
                false,
                models,
                emptyList(),
            )
        }
    }

    fun insertDefaultPackages(packages: List<String>) {
        // The defaults are inserted only once and only while the locker list is still empty
        viewModelScope.launch(Dispatchers.IO) {
            // The addEvent call at the end records this event, so later calls return here.
            if (appUsageManager.getEvents(APP_EVENT_INSERT_DEFAULT_PACKAGES).isNotEmpty()) {
                return@launch
            }

            val apps = lockerAppsDao.getAll()
            if (apps.isNotEmpty()) {
                return@launch
            }

            packages.map {
                lockerAppsDao.insert(
                    LockerAppEntity(it)
                )
            }

            // The name matches the constant checked above.
            appUsageManager.addEvent(AppUsageStatisticModel("locker_insert_default_packages", null))
        }
    }

    fun setFilter(
        query: String
    ) {
        job = viewModelScope.launch(Dispatchers.IO) {

            // update reruns the lambda if the value changes concurrently, so the type check always
            // sees the latest state.
            _state.update { state ->
                if (state !is LockerListState.SearchResults) return@update state

                // Clearing the query drops the search flag and filtered list but keeps the full
                // list.
                if (query.isEmpty()) {
                    return@update state.copy(
                        search = false,
                        filteredApplications = emptyList()
                    )
                }

                // Filters the full list, not the previous result, case-insensitively: "cal"
                // matches "Calendar" and "Local".
                val models = state.applications.filter {
                    it.name.contains(query, true)
                }.sortedBy {
                    it.name
                }.sortedByDescending {
                    it.enabled
                }

                state.copy(
                    search = true,
                    filteredApplications = models
                )
            }
        }
    }


    /**
     * Returns the launched Job.
     */
    fun onItemCheckedChange(
        item: LockerAppModel,
        value: Boolean
    ) =
        viewModelScope.launch(Dispatchers.IO) {

            // This snapshot is only used for the early return, and the update below reads the
            // state again.
            val state = state.value
            if (state !is LockerListState.SearchResults) {
                return@launch
            }

            // Items are matched by package name, and the replacement keeps every field except the
            // locked flag.
            val toggle: (LockerAppModel) -> LockerAppModel = {
                if (it.packageName == item.packageName) {
                    LockerAppModel(it.name, it.icon, it.packageName, value)
                } else {
                    it
                }
            }

            if (value) {
                lockerAppsDao.insert(LockerAppEntity(item.packageName))
            } else {
                lockerAppsDao.delete(LockerAppEntity(item.packageName))
            }

            // A fresh scope not tied to viewModelScope means this start is not cancelled when the
            // ViewModel is cleared, and the coroutine does not wait for it.
            CoroutineScope(Dispatchers.IO).launch {
                lockerService.startIfEnabled()
            }


            // The state may have been reset while the table was being written, so it is checked
            // again here.
            _state.update { current ->
                if (current !is LockerListState.SearchResults) {
                    current
                } else {
                    current.copy(
                        applications = current.applications.map(toggle),
                        filteredApplications = current.filteredApplications.map(toggle)
                    )
                }
            }
        }
}

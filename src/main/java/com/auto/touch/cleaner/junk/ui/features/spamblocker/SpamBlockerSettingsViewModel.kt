/*
 * Backs the spam blocker settings screen. It splits the user's non-system apps into two lists by
 * whether each app's package is stored in the notification package table, and publishes them
 * through a LimitState flow that moves from Unlimited to Loading to Loaded. Packages found in the
 * table go to the no-limit list unchecked, and every other app goes to the limit list checked.
 * Checkbox handlers write the table first and then flip the item's flag in the published state.
 * The on/off switch lives in shared preferences.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.apps.AppManager
import app.db.NotificationPackageDao
import app.notification.LimitState
import app.notification.NotificationAppModel
import com.auto.touch.cleaner.junk.model.NotificationPackageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SpamBlockerSettingsViewModel(
    private val notificationsPackagesDao: NotificationPackageDao,
    private val sharedPreferences: SharedPreferences,
    private val appManager: AppManager,
) : ViewModel() {
    /**
     * Holds only the most recent coroutine from getApps or setFilter, which resetState and
     * insertDefault cancel.
     */
    private var job: Job? = null

    /**
     * Starts as Unlimited, and resetState restores it.
     */
    private val _state = MutableStateFlow<LimitState>(LimitState.Unlimited)
    val state = _state.asStateFlow()

    init {
        getApps()
    }

    private fun getApps() {
        // Runs on the IO dispatcher because it lists the apps and queries the table once per app.
        job = viewModelScope.launch(Dispatchers.IO) {
            _state.value = LimitState.Loading

            // An app goes here when its package is absent from the table.
            val limitNotifications = appManager.getAllApps(includeSystem = false)
                .filterNot {
                    notificationsPackagesDao.containsPackage(pkg = it.packageName)
                }
                .map {
                    NotificationAppModel(
                        it.name, it.icon, it.packageName, true
                    )
                }
            val noLimitNotifications = appManager.getAllApps(includeSystem = false).filter {
                notificationsPackagesDao.containsPackage(pkg = it.packageName)
            }.map {
                NotificationAppModel(
                    it.name, it.icon, it.packageName, false
                )
            }
            // Filtered lists start empty with search false until setFilter fills them, and the
            // switch value is read from preferences at this moment.
            _state.value = LimitState.Loaded(
                isEnabled = isEnabled(),
                search = false,
                noLimitApplications = noLimitNotifications,
                limitApplications = limitNotifications,
                filteredNoLimitApplications = emptyList(),
                filteredLimitApplications = emptyList()
            )
        }
    }

    /**
     * Always persists the value, but mirrors it into the state only when that state is Loaded.
     * Otherwise the next load picks it up through isEnabled.
     */
    fun setEnabled(enabled: Boolean) {
        sharedPreferences.edit {
            putBoolean("spam_blocker_enabled", enabled)
        }
        state.value.let { state ->
            if (state is LimitState.Loaded) _state.value = state.copy(isEnabled = enabled)
        }
    }

    /**
     * Returns true when the key was never written.
     */
    fun isEnabled(): Boolean {
        return sharedPreferences.getBoolean("spam_blocker_enabled", true)
    }

    /**
     * Unchecking stores the package in the table and checking removes it. The item stays in
     * limitApplications with only its flag changed, so the two lists are regrouped only when
     * getApps runs again.
     */
    fun onLimitItemCheckedChange(
        item: NotificationAppModel,
        isChecked: Boolean,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Neither the table nor the state changes unless the state is Loaded.
        val state = (state.value as? LimitState.Loaded) ?: return@launch
        fun toggled(list: List<NotificationAppModel>) = list.map {
            if (it == item) NotificationAppModel.copyWithEnabled(it, isChecked)
            else it
        }
        if (!isChecked) {
            notificationsPackagesDao.insert(
                NotificationPackageModel(item.packageName)
            )
        } else {
            notificationsPackagesDao.delete(
                NotificationPackageModel(item.packageName)
            )
        }
        // update re-reads the current value, so changes made by other coroutines since the guard
        // are kept. The item is matched with ==.
        _state.update { current ->
            if (current is LimitState.Loaded) current.copy(
                limitApplications = toggled(current.limitApplications)
            ) else current
        }
    }

    /**
     * Makes the same table writes as onLimitItemCheckedChange but flips the flag in
     * noLimitApplications.
     */
    fun onNoLimitItemCheckedChange(
        item: NotificationAppModel,
        isChecked: Boolean,
    ) = viewModelScope.launch(Dispatchers.IO) {
        val state = (state.value as? LimitState.Loaded) ?: return@launch
        fun toggled(list: List<NotificationAppModel>) = list.map {
            if (it == item) NotificationAppModel.copyWithEnabled(it, isChecked)
            else it
        }
        if (!isChecked) {
            notificationsPackagesDao.insert(
                NotificationPackageModel(item.packageName)
            )
        } else {
            notificationsPackagesDao.delete(
                NotificationPackageModel(item.packageName)
            )
        }
        _state.update { current ->
            if (current is LimitState.Loaded) current.copy(
                noLimitApplications = toggled(current.noLimitApplications)
            ) else current
        }
    }

    fun resetState() {
        job?.cancel()
        _state.value = LimitState.Unlimited
    }

    /**
     * Seeds the table with com.auto.touch.cleaner.junk plus the given packages, then reloads the
     * lists.
     */
    fun insertDefault(packages: Array<String>) {
        viewModelScope.launch {
            // Defaults are only seeded while the table is still empty.
            if (notificationsPackagesDao.getAll().isNotEmpty()) return@launch
            notificationsPackagesDao.insert(
                NotificationPackageModel("com.auto.touch.cleaner.junk")
            )

            packages.forEach { pkg ->
                notificationsPackagesDao.insert(
                    NotificationPackageModel(pkg)
                )
            }
            // Waits for the running load or filter to finish cancelling, so the older one cannot
            // publish after the fresh load starts.
            job?.cancelAndJoin()
            getApps()
        }
    }

    /**
     * Matching is a case-insensitive substring test on name, so the query "mes" keeps an app named
     * "Messages" in either filtered list. An empty query clears search and both filtered lists.
     */
    fun setFilter(query: String) {
        job = viewModelScope.launch {
            val state = (state.value as? LimitState.Loaded) ?: return@launch
            if (query.isEmpty()) {
                _state.value = state.copy(
                    search = false,
                    filteredNoLimitApplications = emptyList(),
                    filteredLimitApplications = emptyList(),
                )
                return@launch
            }
            val noLimitApplications = state.noLimitApplications.filter { item ->
                item.name.contains(query, ignoreCase = true)
            }
            val limitApplications = state.limitApplications.filter { item ->
                item.name.contains(query, ignoreCase = true)
            }
            _state.value = state.copy(
                search = true,
                filteredNoLimitApplications = noLimitApplications,
                filteredLimitApplications = limitApplications,
            )
        }
    }
}

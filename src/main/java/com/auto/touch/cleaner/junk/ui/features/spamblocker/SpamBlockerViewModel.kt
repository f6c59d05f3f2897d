/*
 * Keeps the screen state for a list of stored notifications in a StateFlow, loads it from
 * NotificationsDao on the IO dispatcher and writes each checkbox change back to the database.
 * setPermissionsGranted is the entry point: a granted permission goes through checkForEnabled to
 * getNotifications, which publishes a List state holding the items and the derived canContinue and
 * selectedAll flags. The selection methods and deleteSelected act only while the state is a List.
 * A boolean preference gates loading, and enable sets it and reloads.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.NotificationsDao
import app.notification.NotificationState as SpamBlockerViewState
import utils.replace
import com.auto.touch.cleaner.junk.model.NotificationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SpamBlockerViewModel(
    private val notificationsDao: NotificationsDao,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    private val _state: MutableStateFlow<SpamBlockerViewState> = MutableStateFlow(SpamBlockerViewState.Idle)
    val state: StateFlow<SpamBlockerViewState> = _state.asStateFlow()
    var job: Job? = null
    /**
     * Serializes the read-modify-write of the List state in onItemCheckedChange and setSelection,
     * so two quick taps cannot both start from the same old list; deleteSelected does not take it.
     */
    private val selectionMutex = Mutex()

    companion object{
        private const val PREF_ENABLED = "spam_blocker_enabled"
    }

    private fun getNotifications(){
        viewModelScope.launch (Dispatchers.IO) {
            // Empty is published first and stays while the DAO query runs.
            _state.value = SpamBlockerViewState.Empty

            val oldNotifications = notificationsDao.getAll()

            // canContinue is true when at least one item is checked, and selectedAll when every
            // item is; an empty result never reaches these flags because it becomes Deleting
            // instead.
            val canContinue = oldNotifications.any { it.checked }
            val selectedAll = oldNotifications.all { it.checked }
            _state.value = if(oldNotifications.isEmpty()){
                SpamBlockerViewState.Deleting
            }else{
                SpamBlockerViewState.List(
                    notifications = oldNotifications,
                    canContinue = canContinue,
                    selectedAll = selectedAll
                )
            }
        }
    }

    fun setPermissionsGranted(isGranted:Boolean){
        if(isGranted){
            checkForEnabled()
        }else{
            _state.value = SpamBlockerViewState.Scanning
        }
    }

    private fun checkForEnabled(){
        // A missing preference counts as enabled, so loading happens until the flag is explicitly
        // stored as false.
        if(sharedPreferences.getBoolean(PREF_ENABLED, true)){
            // Skips reloading while a List is already shown, so the current selection survives a
            // repeated permission callback.
            if(state.value is SpamBlockerViewState.List){
                return
            }
            getNotifications()
        }else _state.value = SpamBlockerViewState.Deleted
    }

    fun enable(){
        sharedPreferences.edit {
            putBoolean(PREF_ENABLED, true)
        }
        getNotifications()
    }

    fun cancelJob(){
        job?.cancel()
    }

    fun onItemCheckedChange(item: NotificationModel, isChecked:Boolean) = viewModelScope.launch(Dispatchers.IO){
        selectionMutex.withLock {
            val notifications = state.value

            if(notifications !is SpamBlockerViewState.List) return@launch

            // replace is given the original item to find its position; the whole list is persisted
            // before the new state is published.
            val newList = notifications.notifications.replace(item, item.copy(checked = isChecked))

            notificationsDao.updateAll(newList)

            val canContinue = newList.any { it.checked }
            val selectedAll = newList.all { it.checked }

            _state.value = notifications.copy(
                notifications = newList,
                canContinue = canContinue,
                selectedAll = selectedAll
            )
        }
    }

    fun setSelection(selected: Boolean) = viewModelScope.launch(Dispatchers.IO){
        selectionMutex.withLock {
            val notifications = state.value

            if(notifications !is SpamBlockerViewState.List) return@launch

            val newList = notifications.notifications.map {
                it.copy(checked = selected)
            }

            notificationsDao.updateAll(newList)

            // Every item now holds the same value, so both flags equal it; for example,
            // deselecting all gives canContinue false and selectedAll false.
            val canContinue = selected
            val selectedAll = selected

            _state.value = notifications.copy(
                notifications = newList,
                canContinue = canContinue,
                selectedAll = selectedAll
            )
        }
    }

    fun deleteSelected() = viewModelScope.launch(Dispatchers.IO){
        val notifications = state.value

        if(notifications !is SpamBlockerViewState.List) return@launch

        // Checked items are deleted one at a time, and the state then becomes Cancelled instead of
        // a refreshed List.
        val list = notifications.notifications.filter { it.checked }

        list.forEach {
            notificationsDao.delete(it)
        }

        _state.value = SpamBlockerViewState.Cancelled

    }

    fun resetState(){
        // Going back to Idle means the next granted permission is no longer blocked by the List
        // check and triggers a fresh load.
        _state.value = SpamBlockerViewState.Idle

    }

}

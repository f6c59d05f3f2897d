/*
 * Loads app usage for one Period and exposes it as a read-only StateFlow of UiState.
 * setPermissionGranted starts fetchApps on the IO dispatcher, which sets the state to Loading and
 * computes the start of the period. It then asks AppManager for the apps used since that start,
 * sorts them with UsageTimeComparator and publishes Loaded with the total hours.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import android.app.usage.UsageStatsManager.INTERVAL_DAILY
import android.app.usage.UsageStatsManager.INTERVAL_YEARLY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.apps.AppManager
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.model.enums.Period
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppsDiaryViewModel(
    val period: Period,
    val appManager: AppManager
) : ViewModel() {
    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state = _state.asStateFlow()
    private fun fetchApps() = viewModelScope.launch(Dispatchers.IO) {
        _state.value = UiState.Loading
        // For Day the start is today at 00:00:00, and for Year it is January 1 of the current year
        // at 00:00:00.
        val time1 = Calendar.getInstance().also {
            when (period) {
                Period.Day -> {
                    it.set(Calendar.HOUR_OF_DAY, 0)
                    it.set(Calendar.MINUTE, 0)
                    it.set(Calendar.SECOND, 0)
                }

                Period.Year -> {
                    it.set(Calendar.MONTH, 0)
                    it.set(Calendar.DAY_OF_MONTH, 1)
                    it.set(Calendar.HOUR_OF_DAY, 0)
                    it.set(Calendar.MINUTE, 0)
                    it.set(Calendar.SECOND, 0)
                }
            }
        }.timeInMillis
        val interval = when (period) {
            Period.Day -> INTERVAL_DAILY
            Period.Year -> INTERVAL_YEARLY
        }
        // Any exception from getUsageApps or sorting gives null, so an empty list is shown as there
        // is no error state.
        val apps = kotlin.runCatching {
            appManager.getUsageApps(interval, time1).sortedWith(UsageTimeComparator())
        }.getOrNull()

        if (apps != null) {
            // The total is the sum of totalTimeInForeground, in milliseconds, over every usage
            // stat of every app.
            val totalTime = apps.sumOf { app ->
                app.usageStats.sumOf { it.totalTimeInForeground }
            }
            // Integer division truncates to whole hours, e.g. 5,400,000 ms (90 minutes) gives 1.
            _state.value = UiState.Loaded(
                totalTime / (60 * 60 * 1000),
                apps
            )
        } else {
            _state.value = UiState.Loaded(0, emptyList())
        }
    }

    /**
     * Each call launches a new fetch, so calling it twice loads the data twice.
     */
    fun setPermissionGranted() {
        fetchApps()
    }


    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        data class Loaded(val hours: Long, val apps: List<ItemApp>) : UiState() {
            override fun toString(): String = "List(hours=$hours, apps=$apps)"
        }
    }
}

/*
 * Runs a pattern lock backed by the given SharedPreferences and reports each step as a LockerState
 * on a StateFlow. On first use, checkPattern leads to SetupPattern. After that, createPattern and
 * repeatPattern save the pattern, and setSecretQuestion stores recovery data. Later runs go
 * through EnterPattern, and a matching recovery answer returns to SetupPattern.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.andrognito.patternlockview.PatternLockView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.hash.HashUtils.hash

class LockerViewModel(private val prefs: SharedPreferences) : ViewModel() {

    companion object {
        const val PREF_KEY_PATTERN   = "pattern_key"
        const val PREF_SECRET_QUESTION = "secret_question"
        private const val PREF_SECRET_ANSWER   = "secret_answer"
    }

    /**
     * Only EnterPattern and Recovery carry data, so every other state is a single object equal to
     * itself.
     */
    sealed class LockerState {
        object Cleared : LockerState()
        object PermissionDenied : LockerState()
        object SetupPattern : LockerState()
        object PatternCreated : LockerState()
        data class EnterPattern(val hasRecovery: Boolean) : LockerState()
        object RepeatMismatch : LockerState()
        object Unlocked : LockerState()
        object WrongPattern : LockerState()
        object SecretQuestionSaved : LockerState()
        data class Recovery(val questionId: Int, val isWrongAnswer: Boolean) : LockerState()
    }

    private val _state = MutableStateFlow<LockerState>(LockerState.Cleared)
    val state: StateFlow<LockerState> = _state.asStateFlow()

    /**
     * This is set only by createPattern and read by repeatPattern, so a repeat must follow a
     * create; it stays in memory until the repeat matches.
     */
    private var tempPatternHash = ""

    fun checkPattern() {
        val patternHash = prefs.getString(PREF_KEY_PATTERN, "")!!
        if (patternHash.isEmpty()) {
            _state.value = LockerState.SetupPattern
        } else {
            // A missing question id reads as -1, so hasRecovery is true only after
            // setSecretQuestion has run; for example, a stored id of 3 gives EnterPattern(true).
            val hasRecovery = prefs.getInt(PREF_SECRET_QUESTION, -1) != -1
            _state.value = LockerState.EnterPattern(hasRecovery)
        }
    }

    fun clearState() {
        _state.value = LockerState.Cleared
    }

    fun createPattern(pattern: List<PatternLockView.Dot>) {
        // Each dot becomes c * J + d, the numbers are joined with the default comma separator, and
        // the result is hashed; enterPattern and repeatPattern build the same string, so the same
        // drawing gives equal hashes.
        tempPatternHash = hash(pattern.joinToString { (it.c * PatternLockView.J + it.d).toString() })
        _state.value = LockerState.PatternCreated
    }

    fun enterPattern(pattern: List<PatternLockView.Dot>) {
        val storedHash = prefs.getString(PREF_KEY_PATTERN, "")
        val enteredHash = hash(pattern.joinToString { (it.c * PatternLockView.J + it.d).toString() })
        if (storedHash == enteredHash) {
            _state.value = LockerState.Unlocked
        } else {
            // Reset first so a repeated failure is emitted again
            _state.value = LockerState.Cleared
            _state.value = LockerState.WrongPattern
        }
    }

    fun recovery(answer: String = "") {
        val questionId = prefs.getInt(PREF_SECRET_QUESTION, -1)
        if (answer.isNotEmpty()) {
            val storedAnswer = prefs.getString(PREF_SECRET_ANSWER, "")!!
            // Both sides are trimmed and compared ignoring case, so " Blue " matches a stored
            // "blue"; a match sends the user to draw a new pattern.
            if (answer.trim().equals(storedAnswer.trim(), ignoreCase = true)) {
                _state.value = LockerState.SetupPattern
            } else {
                // Recovery is a data class, so a second wrong answer to the same question would
                // equal the current value, and the StateFlow would drop it.
                _state.value = LockerState.Cleared
                _state.value = LockerState.Recovery(questionId, isWrongAnswer = true)
            }
        } else {
            _state.value = LockerState.Recovery(questionId, isWrongAnswer = false)
        }
    }

    fun repeatPattern(pattern: List<PatternLockView.Dot>) {
        val repeatHash = hash(pattern.joinToString { (it.c * PatternLockView.J + it.d).toString() })
        if (tempPatternHash != repeatHash) {
            _state.value = LockerState.Cleared
            _state.value = LockerState.RepeatMismatch
        } else {
            // Only a matching repeat is written, and it replaces any earlier pattern hash.
            prefs.edit {
                putString(PREF_KEY_PATTERN, repeatHash)
            }
            _state.value = LockerState.SecretQuestionSaved
        }
    }

    fun resetPattern() {
        _state.value = LockerState.SetupPattern
    }

    fun resetSecretQuestion() {
        _state.value = LockerState.SecretQuestionSaved
    }

    fun setLastPatternEnterTimeNow() {
        prefs.edit { putLong("last_success_time", System.currentTimeMillis()) }
    }

    fun setPermissionsGranted(granted: Boolean) {
        if (granted) checkPattern() else _state.value = LockerState.PermissionDenied
    }

    fun setSecretQuestion(questionId: Int, answer: String) {
        prefs.edit {
            putInt(PREF_SECRET_QUESTION, questionId)
            putString(PREF_SECRET_ANSWER, answer)
        }
        _state.value = LockerState.Unlocked
    }
}

/*
 * Loads app tuning values from Firebase Remote Config into mutable fields that the rest of the app
 * reads. Each field's initial value also serves as its remote default: fetchRemoteConfig pushes
 * them with setDefaultsAsync, then fetches and activates, and on success overwrites every field
 * from the active config. Until that call finishes, and after a failed fetch, readers see the
 * initial values.
 */
package app.cleaner.apps

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteConfigFetcher(private val remoteConfig: FirebaseRemoteConfig) {

    /**
     * Each initial value below is also sent as the remote default under its matching key in
     * fetchRemoteConfig, so changing one changes the fallback too.
     */
    var minimumVersionCode = 300_000L //App version for update
    var wizardEnabled = true // Wizard onboarding
    var mainscreenWizardEnabled = false // Mainscreen wizard
    var schedulerPushFrequencyHours = 2L // Frequency of notifications
    var push22To08Enabled = true // Notifications 22:00 -> 08:00
    var newFunctionalityPushOfflineHours = 24L // Additional notifications without interactions in the application in hours
    var eventPushTimeoutMinutes = 0L // Push event timeout
    var adsShowTimeout = 0L // Ad display timeout, sec.
    var wizardAbortEnabled = true // Wizard interruption
    var wizardShowAgainOnStartAppHours = 72L // Wizard restart on app launch
    var allPushSoundEnabled = true // Sound for all notifications
    var allPushSound22To08Enabled = true // Sound for all notifications 22:00 -> 08:00
    var allPushOverlapEnabled = true //Overlap with pursue push notifications
    var optimizationButtonClickTimeoutMinutes = 10L
    var showSchedulerPushMaxPiecesPerDay = 0L // Max pieces per day of scheduler push.
    var showEventPushMaxPiecesPerDay = 0L // Max pieces per day of event push.
    var speedButtonClickTimeoutMinutes = 10L // click/minutes of speed boost
    var showAllPushForOrganicMaxPiecesPerDay  = 1L
    /**
     * Its key NATIVE_SHOW_AD_NETWORK is upper case, unlike the others, and must match the console
     * key exactly.
     */
    var nativeShowAdNetwork = "applovin"
    var allPushCondition1Style = "std"

    /**
     * Suspends until the fetch task completes; the listener resumes the continuation whether the
     * task succeeded or not, so a failed fetch returns normally with the fields unchanged.
     */
    suspend fun fetchRemoteConfig(): Unit = suspendCoroutine { continuation ->
        val defaults = mapOf(
            "minimum_version_code" to minimumVersionCode,
            "wizard_enabled" to wizardEnabled,
            "mainscreen_wizard_enabled" to mainscreenWizardEnabled,
            "scheduler_push_frequency_hours" to schedulerPushFrequencyHours,
            "push_from_22_to_08_enabled" to push22To08Enabled,
            "newfunctionality_push_offline_hours" to newFunctionalityPushOfflineHours,
            "event_push_timeout_minutes" to eventPushTimeoutMinutes,
            "ads_show_timeout_sec" to adsShowTimeout,
            "wizard_abort_enabled" to wizardAbortEnabled,
            "wizard_show_again_on_start_app_hours" to wizardShowAgainOnStartAppHours,
            "all_push_sound_enabled" to allPushSoundEnabled,
            "all_push_sound_from_22_to_08_enabled" to allPushSound22To08Enabled,
            "all_push_overlap_enabled" to allPushOverlapEnabled,
            "optimization_button_click_timeout_minutes" to optimizationButtonClickTimeoutMinutes,
            "show_scheduler_push_max_pieces_per_day" to showSchedulerPushMaxPiecesPerDay,
            "show_event_push_max_pieces_per_day" to showEventPushMaxPiecesPerDay,
            "speed_button_click_timeout_minutes" to speedButtonClickTimeoutMinutes,
            "show_all_push_for_organic_max_pieces_per_day" to showAllPushForOrganicMaxPiecesPerDay,
            "NATIVE_SHOW_AD_NETWORK" to nativeShowAdNetwork,
            "all_push_condition_1_style" to allPushCondition1Style
        )

        // Defaults and the fetch go through the default FirebaseRemoteConfig instance, while the
        // values below are read from the injected remoteConfig through with; setDefaultsAsync is
        // not awaited before fetching.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)

        with(remoteConfig) {
            FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // getLong and getBoolean return the activated remote value, or else the
                        // default set above; a key with neither gives the library's zero or false.
                        minimumVersionCode = getLong("minimum_version_code")
                        wizardEnabled = getBoolean("wizard_enabled")
                        mainscreenWizardEnabled = getBoolean("mainscreen_wizard_enabled")
                        schedulerPushFrequencyHours = getLong("scheduler_push_frequency_hours")
                        push22To08Enabled = getBoolean("push_from_22_to_08_enabled")
                        newFunctionalityPushOfflineHours = getLong("newfunctionality_push_offline_hours")
                        eventPushTimeoutMinutes = getLong("event_push_timeout_minutes")
                        adsShowTimeout = getLong("ads_show_timeout_sec")
                        wizardAbortEnabled = getBoolean("wizard_abort_enabled")
                        wizardShowAgainOnStartAppHours = getLong("wizard_show_again_on_start_app_hours")
                        allPushSoundEnabled = getBoolean("all_push_sound_enabled")
                        allPushSound22To08Enabled = getBoolean("all_push_sound_from_22_to_08_enabled")
                        allPushOverlapEnabled = getBoolean("all_push_overlap_enabled")
                        optimizationButtonClickTimeoutMinutes = getLong("optimization_button_click_timeout_minutes")
                        showSchedulerPushMaxPiecesPerDay = getLong("show_scheduler_push_max_pieces_per_day")
                        showEventPushMaxPiecesPerDay = getLong("show_event_push_max_pieces_per_day")
                        speedButtonClickTimeoutMinutes = getLong("speed_button_click_timeout_minutes")
                        showAllPushForOrganicMaxPiecesPerDay = getLong("show_all_push_for_organic_max_pieces_per_day")
                        nativeShowAdNetwork = getString("NATIVE_SHOW_AD_NETWORK")
                        allPushCondition1Style = getString("all_push_condition_1_style")
                    }
                    // Resuming twice would throw, but a completion listener fires once per task,
                    // so this single resume is enough.
                    continuation.resume(Unit)
                }
        }
    }
}

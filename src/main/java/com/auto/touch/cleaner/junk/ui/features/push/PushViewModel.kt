/*
 * Drives the push landing screen. On creation it logs where the user came from and which push
 * group was clicked, then publishes a Ready state built from the message's text and icon
 * resources. startProcess switches the state to Processing and counts background apps closed on
 * the IO dispatcher. It waits so the step lasts at least MIN_DELAY, marks the push as shown,
 * returns the state to Idle and sends a ShowResult side effect. Persistent UI state is read from
 * state, while one-off results arrive through sideEffect, which the screen must collect for the
 * send to finish.
 */
package com.auto.touch.cleaner.junk.ui.features.push

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BillingManager
import app.cleaner.apps.AppManager
import app.cleaner.apps.PushSettingsManager
import app.cleaner.apps.ResourceProvider
import app.util.Logger
import app.util.markPushShown
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.model.PushMessage
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import push.PushResult
import push.PushSideEffect
import push.PushState

class PushViewModel(
    args: PushFragmentArgs,
    private val sharedPreferences: SharedPreferences,
    private val appManager: AppManager,
    private val resourcesRepository: ResourceProvider,
    settingsManager: PushSettingsManager,
    private val billingService: BillingManager
) : ViewModel() {

    private val _state = MutableStateFlow<PushState>(PushState.Idle)

    val state: StateFlow<PushState> = _state.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector receives. receiveAsFlow
     * hands each effect to a single collector, so a consumed result is not replayed.
     */
    private val _sideEffect = Channel<PushSideEffect>()

    val sideEffect: Flow<PushSideEffect> = _sideEffect.receiveAsFlow()

    private val logger = Logger()

    /**
     * When the args carry no message, a random scheduler message is used. random() throws
     * NoSuchElementException if schedulerMessages is empty, which fails construction.
     */
    private val pushMessage: PushMessage =
        args.pushMessage ?: settingsManager.schedulerMessages.random()

    init {
        // Any other value, including the default empty string, logs no deeplink event.
        if (args.from == "button"){
            logger.sendLog("DEEPLINK_FROM_BUTTON")
        }else if (args.from == "redirect"){
            logger.sendLog("DEEPLINK_FROM_REDIRECT")
        }
        // The when covers the three NotificationGroup values without an else, so a new group needs
        // its own action here.
        val action = when (pushMessage.notificationGroup) {
            NotificationGroup.EVENT -> "click_event_push"
            NotificationGroup.SCHEDULER -> "click_scheduler_push"
            NotificationGroup.FEATURE -> "click_new_functionality_push"
        }
        val enumValue  =pushMessage.event
        logger.sendLog(action, mapOf("push_type" to enumValue))

        // All resources are resolved once here, so Ready carries finished strings and a drawable.
        val title = resourcesRepository.getString(pushMessage.prepareProcessModel.titleRes)
        val subtitle = resourcesRepository.getString(pushMessage.prepareProcessModel.subtitleRes)
        val btnText = resourcesRepository.getString(pushMessage.prepareProcessModel.btnTextRes)
        val image = resourcesRepository.getDrawable(pushMessage.notification.iconRes)
        _state.value = PushState.Ready(image, title, subtitle, btnText)
    }

    /**
     * count includes only apps for which killBackgroundApp returns true, so apps that were not
     * closed lower the result instead of raising an error.
     */
    private suspend fun fetchAndKillProcesses(): Int =
        appManager.getRandomApps().count { item ->
            appManager.killBackgroundApp(item.packageName)
        }


    /**
     * Each call launches a separate coroutine, so two calls run the process twice and send two
     * results.
     */
    fun startProcess():Job = viewModelScope.launch(Dispatchers.IO) {
        _state.value = PushState.Processing(
            animRes = pushMessage.processModel.animRes,
            text = resourcesRepository.getString(pushMessage.processModel.subtitleRes)
        )

        val noChainResult = runCatching {

            val startedAt = System.currentTimeMillis()

            // do business logic
            val cleanedApps = fetchAndKillProcesses()

            // too few apps were closed: show a random count from the fake range instead
            val result = if (cleanedApps < 5) {
                // Both ends of 10..20 are included. For example, 3 closed apps report a value from
                // 10 to 20, while 5 or more are reported exactly as counted.
                Random.nextInt(FAKE_APPS_CLOSED_RANGE)
            } else {
                cleanedApps
            }

            // For example, work taking 1200 ms adds an 1800 ms wait, so Processing stays visible
            // for 3000 ms. Work longer than 3000 ms adds no wait.
            val delay = System.currentTimeMillis() - startedAt

            if (delay < MIN_DELAY) {
                delay(MIN_DELAY - delay)
            }
            result
        }.getOrElse {
            // On failure the message is shown, or the exception's toString when the message is
            // null. Returning here skips marking the push as shown and sends no side effect.
            _state.value = PushState.Error(it.message ?: it.toString())
            return@launch
        }

        // Reached only after a successful run.
        sharedPreferences.markPushShown(pushMessage.preferenceKey)

        // Update ui state
        _state.value = PushState.Idle

        // send side effect
        val title = resourcesRepository.getString(pushMessage.finalProcessModel.titleRes)
        // users below carries the reported count as text, taken from the successful value of
        // noChainResult.
        val description = resourcesRepository.getString(pushMessage.finalProcessModel.detailsRes)
        val result = PushResult(
            success = true,
            widgetsUpdated = true,
            tilesUpdated = true,
            title = title,
            description = description,
            users = noChainResult.toString()
        )
        // The second argument is true only when billingService reports no premium, and send
        // suspends until the screen collects.
        _sideEffect.send(PushSideEffect.ShowResult(result, !billingService.isPremium()))
    }

    companion object {
        /**
         * Milliseconds, since it is compared with differences of currentTimeMillis.
         */
        private const val MIN_DELAY = 3000L
        private val FAKE_APPS_CLOSED_RANGE = 10..20
    }
}

package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Since networking can be very fluid having an indicator for the users network connection can
 * provide patience during UX moments where the system may be waiting for a response. Unfortunately
 * common designs for complex systems can flicker these indicators and devalue the UX.
 *
 * This class maps the network status to indicator states and dismisses the connected indicator
 * after a timeout.
 */
internal class NetworkIndicatorManager constructor(
    private val scope: CoroutineScope,
    flow: Flow<NetworkConnectivityStatus>
) {

    /**
     * The pending job that emits [NetworkIndicatorState.None] once the timeout has passed.
     */
    private var timeoutJob: Job? = null

    /**
     * This flow holds the pulses of new states as they are emitted from the timer.
     */
    private val timeoutFlow = MutableSharedFlow<NetworkIndicatorState>()

    /**
     * This flow emits the events that should be used to inform the indicators of state changes.
     *
     * Statuses are dropped until the first [NetworkConnectivityStatus.Offline].
     * [NetworkConnectivityStatus.Offline] emits [NetworkIndicatorState.Disconnected] and cancels
     * the timeout, [NetworkConnectivityStatus.Connected] emits [NetworkIndicatorState.Connected]
     * and starts the timeout, and [NetworkConnectivityStatus.Unknown] emits
     * [NetworkIndicatorState.None].
     *
     * When the timeout finishes, [NetworkIndicatorState.None] is emitted from the [timeoutFlow].
     */
    val flow = merge(
        flow.dropWhile { it != NetworkConnectivityStatus.Offline }
            .map { status ->
                when (status) {
                    // Cancelling first keeps a pending timer from emitting None after this
                    // Disconnected and hiding the offline indicator.
                    NetworkConnectivityStatus.Offline -> {
                        cancelTimeout()
                        NetworkIndicatorState.Disconnected
                    }
                    // Connected only reaches this branch after an Offline, because dropWhile drops
                    // everything earlier, so a normal startup never shows "connected".
                    NetworkConnectivityStatus.Connected -> {
                        // The timer is started before Connected is returned, so the None it emits
                        // three seconds later always follows this state.
                        startTimeout()
                        NetworkIndicatorState.Connected
                    }
                    // Unknown hides both indicators at once and leaves any running timer alone;
                    // that timer's later None is then a repeat.
                    NetworkConnectivityStatus.Unknown -> { NetworkIndicatorState.None }
                }
            },
        timeoutFlow
    )

    /**
     * Cancels the debounce process so that the app doesn't finish sleeping and deliver a state
     * that the user has largely already become aware of.
     */
    internal fun cancelTimeout() {
        // Cancelling a job that has already finished does nothing, so this is safe to call when no
        // timeout is pending.
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * Resets the last timeout and starts a new one that emits [NetworkIndicatorState.None] on the
     * [timeoutFlow] after three seconds.
     */
    internal fun startTimeout() {
        // Only one timer may run; repeated Connected statuses restart the three-second window
        // rather than stacking several None emissions.
        cancelTimeout()
        timeoutJob = scope.launch {
            delay(3000L)
            // A MutableSharedFlow with no replay suspends here until collectors take the value and
            // drops it if none are collecting, so None is lost when nobody listens.
            timeoutFlow.emit(NetworkIndicatorState.None)
        }
    }

    /**
     * A wrapper class for converting various network state into view and broadcasting that the
     * states should be updated to.
     */
    internal enum class NetworkIndicatorState {
        /**
         * Either the online or offline indicators should be dismissed.
         */
        None,

        /**
         * Connection was restored.
         */
        Connected,

        /**
         * Emitted when the network status is [NetworkConnectivityStatus.Offline].
         */
        Disconnected
    }
}

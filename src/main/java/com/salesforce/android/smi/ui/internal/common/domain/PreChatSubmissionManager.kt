/*
 * Pairs each remote configuration result with a locally held pre-chat submission status; callers
 * change the status through updateRemoteConfigurationStatus and the combined flow re-emits.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PreChatSubmissionManager(
    remoteConfiguration: Flow<Result<RemoteConfiguration>>
) {
    data class RemoteConfigurationState(
        val result: Result<RemoteConfiguration>,
        val status: RemoteConfigurationStatus,
    )

    enum class RemoteConfigurationStatus {
        Unsubmitted,
        FilledOut,
        Submitting,
        Submitted,
    }

    /**
     * Starts at Unsubmitted; assigning the current value again emits nothing.
     */
    private val _remoteConfigurationState = MutableStateFlow(RemoteConfigurationStatus.Unsubmitted)

    /**
     * Emits only once the upstream flow has produced a result, then on every change to either
     * source.
     */
    val remoteConfiguration: Flow<RemoteConfigurationState> =
        remoteConfiguration.combine(_remoteConfigurationState) { remoteConfiguration, state ->
            RemoteConfigurationState(remoteConfiguration, state)
        }

    fun updateRemoteConfigurationStatus(state: RemoteConfigurationStatus) {
        _remoteConfigurationState.value = state
    }
}

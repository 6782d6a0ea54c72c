package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * This file contains shared components across all the route Pre chat
 */

/**
 * An interface to be implemented by the route's public interface so we can facilitate a
 * clean and easy sharing of the basic implementation of fields and functions.
 */
internal interface PreChatRouteShared {
    /**
     * Exposed as a StateFlow so collectors always see the latest value, including failure, as a
     * Result rather than a thrown error.
     */
    val remoteConfiguration: StateFlow<Result<RemoteConfiguration>>
    /**
     * Wrapped in Result so the screen can tell a failed conversation lookup apart from one that
     * succeeded.
     */
    val conversation: StateFlow<Result<Conversation>>
    /**
     * Holds Unsubmitted or Submitted, and it only changes through updatePreChatSubmissionStatus.
     */
    val preChatSubmissionStatus: StateFlow<PreChatSubmissionStatus>

    /**
     * Updates the pre-chat submission status.
     * @param preChatSubmissionStatus The new pre-chat submission status.
     */
    fun updatePreChatSubmissionStatus(preChatSubmissionStatus: PreChatSubmissionStatus)

    /**
     * Updates the remote configuration.
     * @return a [Job] object which can be used to track the progress of the asynchronous operation
     */
    fun updateRemoteConfiguration(): Job

    /**
     * Represents the status of a pre-chat form submission.
     */
    enum class PreChatSubmissionStatus {
        /**
         * Indicates that the pre-chat form has not been submitted.
         */
        Unsubmitted,

        /**
         * Indicates that the pre-chat form has been successfully submitted.
         */
        Submitted
    }
}

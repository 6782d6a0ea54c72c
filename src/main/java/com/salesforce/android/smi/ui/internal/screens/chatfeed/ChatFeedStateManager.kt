/*
 * Decides which screen the chat feed route should show by merging the remote configuration,
 * conversation, pre-chat submission status and paging state into one LoadingStateResult. A base
 * result comes first from the configuration, conversation and submission status. The paging state
 * can then turn a ChatFeed result into Loading or into a mid-session pre-chat state. Repeated
 * equal results are dropped. For each new result, the caller's stateAction runs on Dispatchers.IO
 * before the result is emitted, so the side effect finishes before downstream collectors see the
 * state.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.paging.LoadState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isOnlyHiddenPreChatEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isPreChatFormEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

internal class ChatFeedStateManager {

    private val logger = Logger.getLogger(TAG)

    /**
     * Because combine waits for a first value from every input, the returned flow emits nothing
     * until all four flows have emitted at least once.
     */
    @Suppress("MagicNumber")
    fun computeState(
        remoteConfigFlow: Flow<Result<RemoteConfiguration>>,
        conversationFlow: Flow<Result<Conversation?>>,
        preChatSubmissionStatusFlow: Flow<PreChatSubmissionStatus>,
        pagingStateFlow: Flow<ChatFeedPagingState>,
        stateAction: suspend (ChatFeedStateManager.LoadingStateResult) -> Unit
    ): Flow<LoadingStateResult> {
        // The conversation only triggers a recompute when its Result subclass changes, for example
        // from Loading to Success; a new Success holding different conversation data is filtered
        // out here.
        return combine(
            remoteConfigFlow,
            conversationFlow.distinctUntilChangedBy { it::class.java },
            preChatSubmissionStatusFlow,
            pagingStateFlow
        ) { remoteConfigurationResult, conversationResult, preChatSubmissionStatus, pagingState ->
            logger.log(Level.INFO, "${remoteConfigurationResult::class.java.simpleName}<${RemoteConfiguration::class.java.simpleName}>${(remoteConfigurationResult as? Result.Error)?.let { ": ${it.exception.message}" } ?: ""}")
            logger.log(Level.INFO, "${conversationResult::class.java.simpleName}<${Conversation::class.java.simpleName}>${(conversationResult as? Result.Error)?.let { ": ${it.exception.message}" } ?: ""}")

            // Order matters here: a loading configuration yields Loading even if the conversation
            // has already succeeded, and both loading checks run before any pre-chat rule.
            when {
                // If the configuration is loading, display loading screen
                remoteConfigurationResult is Result.Loading -> {
                    logger.log(Level.INFO, "Remote Configuration loading")
                    LoadingStateResult.Loading
                }
                // If the conversation is loading, display loading screen
                conversationResult is Result.Loading -> {
                    logger.log(Level.INFO, "Display loading screen while we attempt to fetch the conversation")
                    LoadingStateResult.Loading
                }
                // This branch is reached only when the configuration is not Loading, Empty or
                // Error; the pre-chat rules below also check for Success explicitly before reading
                // data.
                remoteConfigurationResult !is Result.Empty && remoteConfigurationResult !is Result.Error -> {
                    // The first match wins, so an existing conversation always skips pre-chat. For
                    // example, Unsubmitted status with a Success config that has terms enabled and
                    // a conversation that is not Success gives PreChat.
                    when {
                        // Conversation exists: proceed to the chat feed
                        conversationResult is Result.Success -> {
                            logger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
                            LoadingStateResult.ChatFeed
                        }

                        // No conversation exists: check pre-chat requirements
                        // If T&C or Pre-Chat is enabled then load pre-chat
                        preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted &&
                                remoteConfigurationResult is Result.Success &&
                                (remoteConfigurationResult.data.isTermsAndConditionsEnabled() ||
                                        remoteConfigurationResult.data.isPreChatFormEnabled()) -> {
                            logger.log(Level.INFO, "Conversation missing and remote configuration should load pre-chat.")
                            LoadingStateResult.PreChat
                        }

                        // Only hidden pre-chat is enabled
                        preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted &&
                                remoteConfigurationResult is Result.Success &&
                                remoteConfigurationResult.data.isOnlyHiddenPreChatEnabled() -> {
                            logger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
                            // When only hidden pre-chat is enabled, the visible form is skipped
                            // and the state is treated as already submitted, even though the
                            // status is still Unsubmitted.
                            LoadingStateResult.PreChatSubmitted
                        }

                        // If conversation is missing and pre-chat was submitted
                        preChatSubmissionStatus == PreChatSubmissionStatus.Submitted &&
                                remoteConfigurationResult is Result.Success -> {
                            logger.log(Level.INFO, "Pre-Chat was submitted and no existing conversation found.")
                            LoadingStateResult.PreChatSubmitted
                        }

                        // Otherwise, open chat feed
                        else -> {
                            // This is reached, for instance, with Unsubmitted status and a Success
                            // configuration that has no pre-chat or terms feature enabled.
                            logger.log(Level.INFO, "Otherwise, open chat feed")
                            LoadingStateResult.ChatFeed
                        }
                    }
                }

                else -> {
                    // An Empty or Error configuration never blocks the user; it falls through to
                    // the chat feed.
                    logger.log(Level.INFO, "Remote Configuration missing or failed")
                    // If the configuration is not provided or an exception occurred, proceed to the chat feed anyway.
                    LoadingStateResult.ChatFeed
                }
            }.also {
                logger.log(Level.INFO, "Post computeState $it")
            }.let { isChatFeed ->
                when {
                    // Display the loading screen instead of the chat feed while chat history is loading.
                    isChatFeed == LoadingStateResult.ChatFeed && pagingState.refreshState == LoadState.Loading -> {
                        // This check runs before the mid-session check. While history is
                        // refreshing, Loading hides a pending mid-session prompt until the refresh
                        // state leaves Loading.
                        LoadingStateResult.Loading
                    }

                    // Only a ChatFeed base result is overridden; PreChat and PreChatSubmitted pass
                    // through unchanged even if mid-session pre-chat is flagged.
                    isChatFeed == LoadingStateResult.ChatFeed && pagingState.isMidSessionPreChatRequired -> {
                        // The when covers both submission statuses, so this branch always produces
                        // one of the two mid-session states.
                        when (preChatSubmissionStatus) {
                            PreChatSubmissionStatus.Submitted -> LoadingStateResult.MidSessionPreChatSubmitted
                            PreChatSubmissionStatus.Unsubmitted -> LoadingStateResult.MidSessionPreChatRequired
                        }
                    }

                    else -> isChatFeed
                }
            }
        }
            .distinctUntilChanged()
            .transform { state ->
                // Perform side-effects while transforming the state
                withContext(Dispatchers.IO) { stateAction(state) }
                // Emission happens only after stateAction returns; if the action throws, the state
                // is not emitted and the exception ends the flow.
                emit(state)
            }
    }

    /**
     * Every constant except PreChat keeps the default ChatFeedDestination.ChatFeed(null). Loading
     * and both mid-session states therefore still point at the chat feed destination, and only
     * PreChat routes to ChatFeedDestination.PreChat().
     */
    enum class LoadingStateResult(val destination: ChatFeedDestination = ChatFeedDestination.ChatFeed(null)) {
        Loading,
        PreChat(ChatFeedDestination.PreChat()),
        PreChatSubmitted,
        MidSessionPreChatRequired,
        MidSessionPreChatSubmitted,
        ChatFeed
    }

    companion object {
        /**
         * The logger is named after the fully qualified class name, so its INFO records can be
         * filtered per class.
         */
        private val TAG = ChatFeedStateManager::class.java.name
    }
}

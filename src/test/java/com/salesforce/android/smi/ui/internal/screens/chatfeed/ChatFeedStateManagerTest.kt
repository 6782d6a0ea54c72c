/*
 * Builds a network remote configuration from the given pre-chat fields and maps it with
 * mapToRemoteConfiguration. It then feeds it into ChatFeedStateManager.computeState alongside
 * empty, unsubmitted and idle-paging flows, reading only the first state emitted. Labelled fields
 * become visible pre-chat fields and unlabelled ones hidden fields, so the test checks which
 * opening screen each mix of visible and hidden fields selects.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.paging.LoadState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.mapper.mapToRemoteConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkEmbeddedServiceConfig
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatFieldType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatLabels
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A deployment's remote configuration, mapped as the core client maps it, decides which chat screen opens first. */
class ChatFeedStateManagerTest {

    /**
     * Only the name and label vary between fields; a null label yields a field with null labels,
     * which stateFor treats as hidden.
     */
    private fun field(name: String, label: String?) =
        NetworkPreChatField.Default(name, 1, label?.let { NetworkPreChatLabels(it) }, NetworkPreChatFieldType.Text, false, 80)

    private fun stateFor(vararg fields: NetworkPreChatField): ChatFeedStateManager.LoadingStateResult = runBlocking {
        // partition splits by labels, so field("Country", null) alone yields no visible fields and
        // one hidden field.
        val (visible, hidden) = fields.partition { it.labels != null }
        val configuration = NetworkRemoteConfiguration(
            NetworkEmbeddedServiceConfig("deployment", "Mobile", listOf(NetworkPreChatConfiguration(visible, hidden)), null, null),
            timestamp = 1L
        ).mapToRemoteConfiguration()
        // Every input flow emits exactly once, so first() returns the state computed from these
        // single values; the trailing lambda does nothing here.
        ChatFeedStateManager().computeState(
            flowOf(Result.Success(configuration)),
            flowOf(Result.Empty),
            flowOf(PreChatSubmissionStatus.Unsubmitted),
            flowOf(ChatFeedPagingState(LoadState.NotLoading(endOfPaginationReached = false)))
        ) {}.first()
    }

    @Test
    fun preChatFormOpensFirstOnlyWhenItHasFieldsToFill() {
        // One visible field is enough to open the pre-chat form, even next to a hidden one.
        assertEquals(ChatFeedStateManager.LoadingStateResult.PreChat, stateFor(field("Email", "E-mail"), field("Country", null)))
        // Hidden fields alone have nothing for the user to fill, so the state is PreChatSubmitted
        // rather than the form.
        assertEquals(ChatFeedStateManager.LoadingStateResult.PreChatSubmitted, stateFor(field("Country", null)))
        // With no pre-chat fields at all, the chat feed opens directly.
        assertEquals(ChatFeedStateManager.LoadingStateResult.ChatFeed, stateFor())
    }
}

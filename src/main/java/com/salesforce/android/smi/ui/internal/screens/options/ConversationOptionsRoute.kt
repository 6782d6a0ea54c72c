/*
 * Builds the conversation options screen, which combines a search over chat feed entries with a
 * participant client menu. The route creates a view model from the shared view model's
 * conversation, paged items and reply sender. It collects that view model's four state flows and
 * hands their values, along with its handlers, to a stateless screen. The screen draws a scaffold
 * whose content is a search panel that hosts the client menu. Closing the screen navigates to the
 * chat feed, and a preview renders it with sample data.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.options.components.ClientMenu
import com.salesforce.android.smi.ui.internal.screens.options.components.SearchPanel
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ConversationOptionsRoute(
    globalState: SMIGlobalState,
    sharedViewModel: ConversationOptionsRouteShared,

    /**
     * Navigate to screen
     */
    onNavigate: (ChatFeedDestination) -> Unit = { destination ->
        globalState.navigate(destination = destination)
    }
) {
    // The factory runs only when no ConversationOptionsViewModel exists yet in the current
    // ViewModelStoreOwner. The stored instance then outlives recomposition, so a later
    // sharedViewModel or onNavigate passed here does not reach it.
    val viewModel: ConversationOptionsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds
            // ConversationOptionsViewModel. It is correct only as long as this factory is asked
            // for that type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationOptionsViewModel(
                conversation = sharedViewModel.conversation,
                pagedItems = sharedViewModel.pagedItems,
                onReply = sharedViewModel::sendReply,
                onNavigate = onNavigate
            ) as T
        }
    )

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val recentQueries by viewModel.recentQueries.collectAsStateWithLifecycle()
    val query by viewModel.query.collectAsStateWithLifecycle()
    val searchResults by viewModel.searchResults.collectAsStateWithLifecycle()
    val menuItems by viewModel.menuItems.collectAsStateWithLifecycle()

    // Keying on onNavigate keeps one lambda instance across recompositions and rebuilds it only
    // when a different navigation callback arrives.
    val onClose = remember(onNavigate) {
        {
            onNavigate(ChatFeedDestination.ChatFeed(null))
        }
    }

    ConversationOptionsScreen(
        recentQueries = recentQueries,
        searchQuery = query,
        searchResults = searchResults,
        onQueryChanged = viewModel::submitQuery,
        onRemoveRecentQuery = viewModel::removeRecentQuery,
        onSelectSearchResult = viewModel::selectSearchResult,
        menuItems = menuItems,
        onSelectMenuItem = viewModel::selectMenuItem,
        onClose = onClose
    )
}

/**
 * All data and callbacks come in as parameters, which lets the preview drive the screen without a
 * view model.
 */
@Composable
internal fun ConversationOptionsScreen(
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.RealEntry>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (entry: ChatFeedEntry.RealEntry) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onClose: () -> Unit
) {
    // The scaffold's second content argument is unused. The inner padding is applied before
    // fillMaxSize, so the panel fills the space left inside the scaffold.
    ScreenScaffold(
        title = stringResource(id = R.string.smi_participant_client_menu_title),
        onClose = onClose,
        containerColor = MaterialTheme.branding.options.participantClientMenuBackground
    ) { innerPadding, _ ->
        SearchPanel(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            recentQueries = recentQueries,
            searchQuery = searchQuery,
            searchResults = searchResults,
            onQueryChanged = onQueryChanged,
            onRemoveRecentQuery = onRemoveRecentQuery,
            onSelectSearchResult = onSelectSearchResult
        ) {
            // The menu is passed as SearchPanel's trailing content lambda, so SearchPanel decides
            // where it appears.
            ClientMenu(
                menuItems = menuItems,
                onMenuItemClicked = onSelectMenuItem
            )
        }
    }
}

@Preview
@Composable
private fun ConversationOptionsScreenPreview() {
    // This yields "Recent 0", "Recent 1" and "Recent 2".
    val recentQueries = List(3) { "Recent $it" }
    val searchResults = PreviewTestData.entryList.map { coreEntry ->
        ChatFeedEntry.RealEntry.ComposedEntry(coreEntry = coreEntry)
    }
    // This creates three items with ids item0 to item2 and titles Title 0 to Title 2.
    val menuItems = List(3) {
        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
            "item$it",
            null,
            "Title $it"
        )
    }
    // The theme wrapper is needed so that MaterialTheme.branding resolves the background colour
    // used by the scaffold.
    SMITheme {
        ConversationOptionsScreen(
            recentQueries = recentQueries,
            searchQuery = "test",
            searchResults = searchResults,
            onQueryChanged = {},
            onRemoveRecentQuery = {},
            onSelectSearchResult = {},
            menuItems = menuItems,
            onSelectMenuItem = {},
            onClose = {}
        )
    }
}

/*
 * Shows the selection list as a lazy column below a spacing40 top gap, with its rows built by
 * SelectRestaurantListContent from the same state and actions.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewContract

internal data class SelectRestaurantColumnContent(
    private val columnScope: ColumnScope,
    private val state: SearchRestaurantViewContract.UiState,
    private val actions: SearchBarDialogActions,
) {
    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = with(columnScope) { Modifier.weight(1f) }
                .padding(
                    top = spacing40
                ),
            content = SelectRestaurantListContent(state = state, actions = actions)
        )
    }
}

/*
 * Holds a preview lambda that renders CompleteAddressScreen with a fixed, non-loading state and
 * three no-op callbacks.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val completeAddressScreenPreview: @Composable () -> Unit = {
        CompleteAddressScreen(
            CompleteAddressContract.UiState(loading = false, city = "Cartagena", state = "Colombia"),
            {},
            {},
            {}
        )
    }
}

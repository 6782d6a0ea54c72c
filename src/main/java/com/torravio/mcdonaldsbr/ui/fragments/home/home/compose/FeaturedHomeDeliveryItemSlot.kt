package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem

/** Lazy list item of the featured home delivery section, rendering a single [HomeItem]. */
private class FeaturedHomeDeliveryItemSlot(
    private val item: ProductHomeDeliveryItem,
    private val showPrices: Boolean,
    private val onItemClicked: (ProductHomeDeliveryItem) -> Unit,
) {
    /**
     * The scope parameter is never read; it only lets the slot be called from a lazy item block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The lambda rewraps the callback, so a click on the item always reaches onItemClicked
        // with that item.
        HomeItem(item, showPrices) { onItemClicked(it) }
    }
}

package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

/**
 * Whitespace-only text counts as no text filter; the else branch means text is set and no chip is.
 */
fun getFilterState(filter: String, hasChipFilter: Boolean): FilterState {
    return when {
        (filter.isBlank() && !hasChipFilter) -> FilterState.NOT_FILTERED
        (filter.isBlank() && hasChipFilter) -> FilterState.ONLY_CHIPS_FILTERED
        (filter.isNotBlank() && hasChipFilter) -> FilterState.ALL_FILTERS
        else -> FilterState.ONLY_TEXT_FILTERED
    }
}

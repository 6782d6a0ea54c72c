/*
 * Four combinations of search text and chip selection, chosen by getFilterState.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

enum class FilterState {
    NOT_FILTERED,
    ALL_FILTERS,
    ONLY_CHIPS_FILTERED,
    ONLY_TEXT_FILTERED
}

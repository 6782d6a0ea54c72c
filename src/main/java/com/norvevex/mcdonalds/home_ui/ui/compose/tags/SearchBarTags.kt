/*
 * Defines tags for the address search bar: its text field, its geolocation button, and the
 * suggestion list with its items and texts. Each is exposed as ComposableTag.tag.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class SearchBarTags (override val tag : String) : ComposableTag{
    SEARCH_ADDRESS_TEXT_FIELD("edtSearchAddress"),
    SEARCH_LOCATION_BUTTON("btnSearchGeolocation"),
    SUGGEST_RESTAURANTS_LIST("suggestList"),
    SUGGEST_RESTAURANTS_ITEM("suggestItem"),
    SUGGEST_RESTAURANTS_NAME_TEXT("suggestAddressName"),
    SUGGEST_RESTAURANTS_DETAIL_TEXT("suggestAddressDetail"),
}

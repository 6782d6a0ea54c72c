/*
 * Defines tags for the parts of a restaurant or address item, such as its name, address, alias,
 * detail and distance texts. Each constant supplies its string through ComposableTag.tag.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class RestaurantItemTags (override val tag : String) : ComposableTag{
    LAST_RESTAURANT_VIEW("viewLastFavoriteRestaurant"),
    RESTAURANT_NAME_TEXT("tvRestaurantName"),
    RESTAURANT_ADDRESS_TEXT("tvRestaurantAddress"),
    LAST_ADDRESS_VIEW("viewLastFavoriteAddress"),
    ADDRESS_ALIAS_TEXT("tvAddressAlias"),
    ADDRESS_TEXT("tvAddress"),
    ADDRESS_DETAIL_TEXT("tvAddressDetail"),
    RESTAURANT_DISTANCE_TEXT("tvRestaurantDistance"),
}

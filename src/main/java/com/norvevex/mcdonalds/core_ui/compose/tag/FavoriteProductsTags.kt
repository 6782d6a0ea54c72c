/*
 * Maps favorite product list, item and item-part constants to fixed strings through the tag
 * property.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class FavoriteProductsTags(override val tag: String) : ComposableTag {
    FAVORITE_PRODUCT_LIST("favoriteProductList"),
    FAVORITE_PRODUCT("favoriteProduct"),
    /**
     * The image and name strings drop the favorite prefix that the constants carry.
     */
    FAVORITE_PRODUCT_IMAGE("productImage"),
    FAVORITE_PRODUCT_NAME("productName"),
    FAVORITE_PRODUCT_SELECTED("isSelected");
}

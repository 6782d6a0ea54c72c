/*
 * Converts a favourite-product API model into the domain FavoriteProduct: the id goes through
 * orZero, and a missing name or image becomes an empty string.
 */
package com.norvevex.mcdonalds.user_ui.mappers.products

import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_ui.api_model.middleware.ApiFavouriteProduct

fun ApiFavouriteProduct.toFavouriteProduct(): FavoriteProduct {
    return FavoriteProduct(
        code = id.orZero(),
        name = name.orEmpty(),
        image = image.orEmpty()
    )
}

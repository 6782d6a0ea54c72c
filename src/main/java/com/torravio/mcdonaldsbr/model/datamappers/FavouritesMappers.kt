/*
 * Maps a favourite product from the API into the user domain's FavoriteProduct, filling in a
 * default for any missing id, name or image.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.mcdonaldsbr.model.api.middleware.hyper_customize.ApiFavouriteProduct
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

fun ApiFavouriteProduct.toFavouriteProduct(): FavoriteProduct {
    return FavoriteProduct(
        id.orZero(),
        name.orEmpty(),
        image.orEmpty()
    )
}

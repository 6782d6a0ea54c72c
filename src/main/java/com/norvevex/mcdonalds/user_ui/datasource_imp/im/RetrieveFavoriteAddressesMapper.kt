/*
 * Converts each ApiImAddress to a FavoriteAddress with toFavoriteAddress and keeps the list order;
 * an empty input gives an empty list.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.norvevex.mcdonalds.user_ui.mappers.user.toFavoriteAddress

object RetrieveFavoriteAddressesMapper : (List<ApiImAddress>) -> List<FavoriteAddress> {
    override fun invoke(response: List<ApiImAddress>) =
        response.map { it.toFavoriteAddress() }
}

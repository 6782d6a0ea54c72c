/*
 * Singleton that converts every API address to a domain Address, in order and with no country
 * filter, unlike DeleteFavoriteAddressMapper. An empty list yields an empty list.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.delivery.Address
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.torravio.mcdonaldsbr.model.datamappers.toAddress

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object RetrieveFavoriteAddressesMapper : (List<ApiImAddress>) -> List<Address> {

    override fun invoke(list: List<ApiImAddress>): List<Address> {
        return list.map { endUserResponse ->
            endUserResponse.toAddress()
        }
    }
}

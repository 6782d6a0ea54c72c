/*
 * Declares the callbacks through which a search bar reports to its host: clicks, a chosen address
 * or city with its delivery type, changes in loading state, and dialog closing.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

interface SearchBarActions {

    fun onClickStart()

    fun onClickHub()

    fun onClickAddress(address: DirectionPredicted, deliveryType: DeliveryType)

    fun onClickColombiaCity(city: ColombiaCity,deliveryType: DeliveryType)

    fun isLoading(enable: Boolean)

    fun onCloseDialog()
}

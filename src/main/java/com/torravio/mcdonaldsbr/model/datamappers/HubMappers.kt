/*
 * Maps middleware hub responses to domain city and dealer items, copying fields and turning raw
 * strings and ints into enums through the domain converters.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.mcdonaldsbr.model.api.middleware.hub.ApiCityItem
import com.torravio.mcdonaldsbr.model.api.middleware.hub.ApiDealerItem
import com.torravio.mcdonaldsbr.model.api.middleware.hub.ApiHubCities
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_domain.DealerType
import com.norvevex.mcdonalds.hub_domain.RenderWebType

fun ApiHubCities.toHubCities(): List<CityItem> = cities.map { it.toCityItem() }

fun ApiCityItem.toCityItem() = CityItem(
    key,
    value
)

/**
 * Missing name, image and link become empty strings, so these three fields are never null in the
 * domain item.
 */
fun ApiDealerItem.toDealerItem() = DealerItem(
    name = name ?: "",
    type = DealerType.convertStringToEnum(type),
    image = image?:"",
    link = link?:"",
    render = RenderWebType.convertIntToEnum(render)
)

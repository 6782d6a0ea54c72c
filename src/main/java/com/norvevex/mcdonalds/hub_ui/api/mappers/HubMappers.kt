/*
 * Converts Gson-parsed hub models into domain items. City lists map one element at a time. A
 * dealer's null text fields become empty strings, and its type and render values go to the domain
 * enums' own converters.
 */
package com.norvevex.mcdonalds.hub_ui.api.mappers

import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_domain.DealerType
import com.norvevex.mcdonalds.hub_domain.RenderWebType
import com.norvevex.mcdonalds.hub_ui.api.model.ApiCityItem
import com.norvevex.mcdonalds.hub_ui.api.model.ApiDealerItem
import com.norvevex.mcdonalds.hub_ui.api.model.ApiHubCities

//MAPPING DATA fromDataContract to Domain
fun ApiHubCities.toHubCities(): List<CityItem> {
    return this.cities.map { it.toCityItem() }
}

fun ApiCityItem.toCityItem(): CityItem {
    // Key and value pass through unchanged, nulls included.
    return CityItem(key, value)
}

fun ApiDealerItem.toDealerItem(): DealerItem {
    return DealerItem(
        name = name ?: "",
        type = DealerType.convertStringToEnum(type),
        image = image ?: "",
        link = link ?: "",
        render = RenderWebType.convertIntToEnum(render)
    )
}

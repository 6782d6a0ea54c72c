/*
 * Turns API restaurant models into the domain Restaurant. toRestaurant replaces missing text with
 * empty strings, missing coordinates with zero and missing flags with false. It hands the nested
 * service flags to toRestaurantServices, which turns them into a list.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiGeneralRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantService

/**
 * A flag counts only when it is exactly true, and null counts as false. Entries are added in the
 * fixed order of these checks. For example, playPlace=true, wifi=null and loyalty=true give
 * [PlayPlace, Loyalty], and all-null flags give an empty list.
 */
fun ApiRestaurantService.toRestaurantServices(): List<RestaurantService> {
    val services = mutableListOf<RestaurantService>()
    if (playPlace.orFalse()) services.add(RestaurantService.PlayPlace)
    if (parking.orFalse()) services.add(RestaurantService.Parking)
    if (mcDelivery.orFalse()) services.add(RestaurantService.McDelivery)
    if (dcOut.orFalse()) services.add(RestaurantService.DcOut)
    if (wifi.orFalse()) services.add(RestaurantService.Wifi)
    if (wheelchairAccess.orFalse()) services.add(RestaurantService.WheelChairAccess)
    if (timeExtended.orFalse()) services.add(RestaurantService.TimeExtended)
    if (breakfast.orFalse()) services.add(RestaurantService.BreakFast)
    if (dcIn.orFalse()) services.add(RestaurantService.DcIn)
    if (driveThrough.orFalse()) services.add(RestaurantService.DriveThrough)
    if (mcParty.orFalse()) services.add(RestaurantService.McParty)
    if (mcCafe.orFalse()) services.add(RestaurantService.McCafe)
    if (dessertCenter.orFalse()) services.add(RestaurantService.DessertCenter)
    if (shoppingCenter.orFalse()) services.add(RestaurantService.ShoppingCenter)
    if (loyalty.orFalse()) services.add(RestaurantService.Loyalty)
    return services
}

fun ApiGeneralRestaurant.toRestaurant(): Restaurant {
    // active is always set to true whatever the API sends. distance is passed through with no
    // default. A null services object becomes an empty list, and a null delivery stays null.
    return Restaurant(
        id = this.identifier.orEmpty(),
        name = this.name.orEmpty(),
        city = this.city.orEmpty(),
        neighborhood = this.neighborhood.orEmpty(),
        address = this.address.orEmpty(),
        cep = this.cep.orEmpty(),
        phone = this.phone.orEmpty(),
        phoneMc = this.phoneMc.orEmpty(),
        services = services?.toRestaurantServices().orEmpty(),
        lat = this.coordinates?.lat.orZero(),
        lng = this.coordinates?.lng.orZero(),
        active = true,
        distance = this.distance,
        code = this.initials.orEmpty(),
        alias = this.alias.orEmpty(),
        country = this.country.orEmpty(),
        description = this.description.orEmpty(),
        promotions = this.promotions.orFalse(),
        loyalty = this.loyalty.orFalse(),
        delivery = this.delivery?.toDomain(),
    )
}

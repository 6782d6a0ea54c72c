/*
 * Converts restaurant payloads from the API into domain Restaurant objects. Each nullable API
 * field is passed through orEmpty, orZero or orFalse before it reaches the domain model. The
 * nested services object becomes a list of RestaurantService values through toRestaurantServices,
 * and distance is copied through unchanged.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.restaurants.RestaurantService
import com.torravio.mcdonaldsbr.model.api.middleware.restaurants.ApiRestaurant
import com.torravio.mcdonaldsbr.model.api.middleware.restaurants.ApiRestaurantServices
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

fun ApiRestaurant.toRestaurant() = Restaurant(
    identifier = identifier.orEmpty(),
    name = name.orEmpty(),
    city = city.orEmpty(),
    neighbourhood = neighborhood.orEmpty(),
    streetName = address.orEmpty(),
    postalCode = cep.orEmpty(),
    phone = phone.orEmpty(),
    phoneMc = phoneMc.orEmpty(),
    services = services?.toRestaurantServices().orEmpty(),
    latitude = coordinates?.lat.orZero(),
    longitude = coordinates?.lng.orZero(),
    isDriveInMap = true,
    distance = distance,
    initials = initials.orEmpty(),
    alias = alias.orEmpty(),
    country = country.orEmpty(),
    description = description.orEmpty(),
    promotions = promotions.orFalse(),
    loyalty = loyalty.orFalse(),
    delivery = delivery?.toDomain()
)

/**
 * Adds one enum value for each true flag, in the fixed order of the checks. For example, parking
 * and wifi both true gives [Parking, Wifi]. All flags false gives an empty list.
 */
fun ApiRestaurantServices.toRestaurantServices(): List<RestaurantService> {
    val list = mutableListOf<RestaurantService>()
    if (this.playPlace) list.add(RestaurantService.PlayPlace)
    if (this.parking) list.add(RestaurantService.Parking)
    if (this.mcDelivery) list.add(RestaurantService.McDelivery)
    if (this.dcOut) list.add(RestaurantService.DcOut)
    if (this.wifi) list.add(RestaurantService.Wifi)
    if (this.wheelchairAccess) list.add(RestaurantService.WheelChairAccess)
    if (this.timeExtended) list.add(RestaurantService.TimeExtended)
    if (this.breakfast) list.add(RestaurantService.BreakFast)
    if (this.dcIn) list.add(RestaurantService.DcIn)
    if (this.driveThrough) list.add(RestaurantService.DriveThrough)
    if (this.mcParty) list.add(RestaurantService.McParty)
    if (this.mcCafe) list.add(RestaurantService.McCafe)
    if (this.dessertCenter) list.add(RestaurantService.DessertCenter)
    if (this.shoppingCenter) list.add(RestaurantService.ShoppingCenter)
    if (this.loyalty) list.add(RestaurantService.Loyalty)
    return list
}

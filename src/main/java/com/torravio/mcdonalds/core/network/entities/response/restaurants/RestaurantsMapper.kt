/*
 * Converts the nullable network restaurant model into the domain Restaurant. toRestaurant fills
 * each missing field with a fixed default and passes the services block to toServices, which turns
 * the true flags into a list of RestaurantService values.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.entities.restaurants.RestaurantService

/**
 * A null string becomes an empty string, a missing coordinates object or lat/lng becomes 0.0, and
 * missing promotions becomes false. The id comes from the nested identifier, and distance is
 * copied without a default.
 */
fun ApiRestaurant.toRestaurant(): Restaurant =
        Restaurant(
                id = this.identifier?.id ?: "",
                initials = this.initials ?: "",
                name = this.name ?: "",
                alias= this.alias ?: "",
                city = this.city ?: "",
                neighborhood = this.neighborhood ?: "",
                address = this.address ?: "",
                cep = this.cep ?: "",
                ddd =  this.ddd  ?: "",
                phone = this.phone ?: "",
                phoneMc =  this.phoneMc  ?: "",
                hourOpen = this.hourOpen ?: "",
                hourClose = this.hourClose ?: "",
                services = this.services?.toServices() ?: listOf(),
                lat = this.coordinates?.lat?: 0.0,
                lng = this.coordinates?.lng?: 0.0,
                country = this.country ?: "",
                distance = this.distance,
                description = this.description ?: "",
                promotions = this.promotions ?: false
        )

/**
 * Each flag is checked once in a fixed order, so the list has no duplicates and follows this check
 * order, not the field order: with playPlace and breakfast true, the result is [PLAY_PLACE,
 * BREAKFAST].
 */
fun ApiRestaurantServices.toServices():List<RestaurantService>{

    var services = mutableListOf<RestaurantService>()
    if (this.playPlace) services.add(RestaurantService.PLAY_PLACE)
    if (this.parking) services.add(RestaurantService.PARKING)
    if (this.mcDelivery) services.add(RestaurantService.MC_DELIVERY)
    if (this.dcOut) services.add(RestaurantService.DC_OUT)
    if (this.wifi) services.add(RestaurantService.WIFI)
    if (this.wheelchairAccess) services.add(RestaurantService.WHEEL_CHAIR_ACCESS)
    if (this.timeExtended) services.add(RestaurantService.TIME_EXTENDED)
    if (this.breakfast  ) services.add(RestaurantService.BREAKFAST)
    if (this.dcIn ) services.add(RestaurantService.DC_IN)
    if (this.driveThrough) services.add(RestaurantService.DRIVE_THROUGH)
    if (this.mcParty) services.add(RestaurantService.MC_PARTY)
    if (this.mcCafe) services.add(RestaurantService.MC_CAFE)
    if (this.dessertCenter) services.add(RestaurantService.DESSERT_CENTER)
    if (this.shoppingCenter) services.add(RestaurantService.SHOPPING_CENTER)
    // If every flag is false, including when every key was absent, the result is an empty list.
    return services
}

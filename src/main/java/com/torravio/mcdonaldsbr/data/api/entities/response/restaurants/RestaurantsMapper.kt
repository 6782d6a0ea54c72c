/*
 * Converts API restaurant records into domain Restaurant objects. toRestaurant copies each field
 * and puts an empty string, 0.0 or false wherever the API value is null. It hands the services
 * flags to toServices, which builds a list of RestaurantService values from the flags that are
 * true.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.entities.restaurants.RestaurantService

/**
 * The result never holds nulls: a missing identifier gives an empty id, missing coordinates give
 * lat and lng of 0.0, and absent services give an empty list.
 */
fun ApiRestaurant.toRestaurant(): Restaurant {
    return with(this) {
        Restaurant(
            id = this.identifier?.id ?: "",
            initials = this.initials ?: "",
            name = this.name ?: "",
            alias = this.alias ?: "",
            city = this.city ?: "",
            neighborhood = this.neighborhood ?: "",
            address = this.address ?: "",
            cep = this.cep ?: "",
            ddd = this.ddd ?: "",
            phone = this.phone ?: "",
            phoneMc = this.phoneMc ?: "",
            hourOpen = this.hourOpen ?: "",
            hourClose = this.hourClose ?: "",
            services = this.services?.toServices() ?: emptyList(),
            lat = this.coordinates?.lat ?: 0.0,
            lng = this.coordinates?.lng ?: 0.0,
            country = this.country ?: "",
            distance = this.distance ?: 0.0,
            description = this.description ?: "",
            promotions = this.promotions ?: false
        )
    }
}

/**
 * Entries follow the order of these checks, not the order of the fields; for example, parking and
 * wifi true with all else false gives [PARKING, WIFI]. All flags false gives an empty list.
 */
fun ApiRestaurantServices.toServices(): List<RestaurantService> {
    val list = arrayListOf<RestaurantService>()

    if (playPlace) list.add(RestaurantService.PLAY_PLACE)
    if (parking) list.add(RestaurantService.PARKING)
    if (mcDelivery) list.add(RestaurantService.MC_DELIVERY)
    if (dcOut) list.add(RestaurantService.DC_OUT)
    if (wifi) list.add(RestaurantService.WIFI)
    if (wheelchairAccess) list.add(RestaurantService.WHEEL_CHAIR_ACCESS)
    if (timeExtended) list.add(RestaurantService.TIME_EXTENDED)
    if (breakfast) list.add(RestaurantService.BREAKFAST)
    if (dcIn) list.add(RestaurantService.DC_IN)
    if (driveThrough) list.add(RestaurantService.DRIVE_THROUGH)
    if (mcParty) list.add(RestaurantService.MC_PARTY)
    if (mcCafe) list.add(RestaurantService.MC_CAFE)
    if (dessertCenter) list.add(RestaurantService.DESSERT_CENTER)
    if (shoppingCenter) list.add(RestaurantService.SHOPPING_CENTER)

    return list
}

/*
 * Helpers for the key-based restaurant lookup: grepList joins keys into one pipe-separated string,
 * and toOldRestaurant with toOldRestaurantService turns restaurant records into the older
 * Restaurant model. The JvmName fixes the name of the generated class holding these top-level
 * functions.
 */
@file:JvmName("RetrieveRestaurantsByKeysUseCaseKt")

package com.torravio.mcdonalds.core.domain.usecase.restaurants

import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.domain.restaurants.Restaurant as RestaurantDto
import com.torravio.mcdonalds.core.domain.entities.restaurants.RestaurantService as OldRestaurantService

/**
 * Precondition: the list must be non-empty, since removeRange(0, 1) on an empty string throws; the
 * caller checks this first.
 */
internal fun grepList(restaurantList: List<String>): String {
    var uniqueString = ""

    for (key in restaurantList){
        // Every key gets a leading "|", so ["A", "B"] builds "|A|B" and the first character is
        // dropped below to give "A|B".
        uniqueString=uniqueString+"|"+key
    }

    return uniqueString.removeRange(0,1) // caution, better "substring"
}

/**
 * Renames code to initials, turns null opening and closing hours into empty strings, and drops
 * services that have no counterpart in the older model.
 */
internal fun RestaurantDto.toOldRestaurant(): Restaurant {
    return Restaurant(
        id = id,
        initials = code,
        name = name,
        alias = alias,
        city = city,
        neighborhood = neighborhood,
        address = address,
        cep = cep,
        phone = phone,
        phoneMc = phoneMc,
        hourOpen = hourOpen.orEmpty(),
        hourClose = hourClose.orEmpty(),
        services = services.mapNotNull { it.toOldRestaurantService() },
        lat = lat,
        lng = lng,
        country = country,
        distance = distance,
        description = description,
        promotions = promotions
    )
}

private fun RestaurantService.toOldRestaurantService(): OldRestaurantService? {
    // The when has no else branch, so it must list every RestaurantService value; a new value will
    // not compile until it is mapped here or to null.
    return when (this) {
        RestaurantService.BreakFast -> OldRestaurantService.BREAKFAST
        RestaurantService.McCafe -> OldRestaurantService.MC_CAFE
        RestaurantService.DriveThrough -> OldRestaurantService.DRIVE_THROUGH
        RestaurantService.DcOut -> OldRestaurantService.DC_OUT
        RestaurantService.DcIn -> OldRestaurantService.DC_IN
        RestaurantService.McDelivery -> OldRestaurantService.MC_DELIVERY
        RestaurantService.TimeExtended -> OldRestaurantService.TIME_EXTENDED
        RestaurantService.McParty -> OldRestaurantService.MC_PARTY
        RestaurantService.PlayPlace -> OldRestaurantService.PLAY_PLACE
        RestaurantService.Parking -> OldRestaurantService.PARKING
        RestaurantService.Wifi -> OldRestaurantService.WIFI
        RestaurantService.WheelChairAccess -> OldRestaurantService.WHEEL_CHAIR_ACCESS
        RestaurantService.DessertCenter -> OldRestaurantService.DESSERT_CENTER
        RestaurantService.ShoppingCenter -> OldRestaurantService.SHOPPING_CENTER
        // The older restaurant model has no loyalty service.
        RestaurantService.Loyalty -> null
    }
}

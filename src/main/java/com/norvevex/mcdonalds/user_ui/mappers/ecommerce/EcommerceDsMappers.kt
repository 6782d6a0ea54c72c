package com.norvevex.mcdonalds.user_ui.mappers.ecommerce

import com.norvevex.mcdonalds.analytics_ui.errors.sendKeysToCrashlytics
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.dataStore.AddressDs
import com.norvevex.mcdonalds.core_ui.dataStore.DeliveryTypeDs
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceHoursConfigurationDs
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDs
import com.norvevex.mcdonalds.core_ui.dataStore.RestaurantDs
import com.norvevex.mcdonalds.core_ui.dataStore.RestaurantHourDaysDs
import com.norvevex.mcdonalds.core_ui.dataStore.RestaurantHoursDs
import com.norvevex.mcdonalds.core_ui.dataStore.RestaurantServiceAreaDs
import com.norvevex.mcdonalds.core_ui.dataStore.RestaurantServiceDs
import com.norvevex.mcdonalds.core_ui.dataStore.RestaurantServiceHoursDs
import com.norvevex.mcdonalds.core_ui.dataStore.SpecialEventDs
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_domain.models.SpecialEvent
import com.norvevex.mcdonalds.restaurants_domain.models.buildRestaurantHoursDaysDefaultList
import com.norvevex.mcdonalds.restaurants_domain.models.buildServiceHourDefaultList
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

import timber.log.Timber

/**
 * Arguments are positional, so their order must match the RestaurantDs constructor exactly; note
 * that timezone and distance sit in different places here than in the named-argument reverse
 * mapper below. A null specialEvent stays null.
 */
fun Restaurant.toDataStore() =
    RestaurantDs(
        id,
        name,
        city,
        neighborhood,
        address,
        cep,
        phone,
        phoneMc,
        services.map { it.toDataStore() },
        lat,
        lng,
        active,
        timezone,
        ecommerceHoursConfiguration.toDataStore(),
        loyalty,
        enabledYuno,
        distance,
        code,
        specialEvent?.toDataStore()
    )

fun SpecialEvent.toDataStore() =
    SpecialEventDs(
        active,
        title
    )

/**
 * Both lists are mapped element by element, so their order and size carry over unchanged into the
 * stored form.
 */
fun EcommerceHoursConfiguration.toDataStore() =
    EcommerceHoursConfigurationDs(
        restaurantHour.map { it.toDataStore() },
        serviceHour.map { it.toDataStore() }
    )

fun RestaurantServiceHours.toDataStore() =
    RestaurantServiceHoursDs(
        type.toDataStore(),
        daysOfWeek.map { it.toDataStore() }
    )

/**
 * Because the when is the function's value and has no else branch, it must cover every
 * RestaurantServiceArea case; a new area will not compile until it gets a branch here and in the
 * reverse mapper.
 */
fun RestaurantServiceArea.toDataStore() =
    when (this) {
        RestaurantServiceArea.Delivery -> RestaurantServiceAreaDs.Delivery
        RestaurantServiceArea.Restaurant -> RestaurantServiceAreaDs.Restaurant
        RestaurantServiceArea.Table -> RestaurantServiceAreaDs.Table
        RestaurantServiceArea.McAuto -> RestaurantServiceAreaDs.McAuto
        RestaurantServiceArea.Parking -> RestaurantServiceAreaDs.Parking
    }

fun RestaurantHourDays.toDataStore() =
    RestaurantHourDaysDs(
        day,
        timePeriods.map { it.toDataStore() }
    )

fun RestaurantHours.toDataStore() =
    RestaurantHoursDs(
        hourOpen,
        hourClose
    )

fun RestaurantService.toDataStore() =
    when (this) {
        RestaurantService.BreakFast -> RestaurantServiceDs.BreakFast
        RestaurantService.McCafe -> RestaurantServiceDs.McCafe
        RestaurantService.DriveThrough -> RestaurantServiceDs.DriveThrough
        RestaurantService.DcOut -> RestaurantServiceDs.DcOut
        RestaurantService.DcIn -> RestaurantServiceDs.DcIn
        RestaurantService.McDelivery -> RestaurantServiceDs.McDelivery
        RestaurantService.TimeExtended -> RestaurantServiceDs.TimeExtended
        RestaurantService.McParty -> RestaurantServiceDs.McParty
        RestaurantService.PlayPlace -> RestaurantServiceDs.PlayPlace
        RestaurantService.Parking -> RestaurantServiceDs.Parking
        RestaurantService.Wifi -> RestaurantServiceDs.Wifi
        RestaurantService.WheelChairAccess -> RestaurantServiceDs.WheelChairAccess
        RestaurantService.DessertCenter -> RestaurantServiceDs.DessertCenter
        RestaurantService.ShoppingCenter -> RestaurantServiceDs.ShoppingCenter
        RestaurantService.Loyalty -> RestaurantServiceDs.Loyalty
    }

/**
 * Named arguments make this mapping independent of constructor order. code and timezone may be
 * null in the stored form and go through orEmpty. A missing hour configuration becomes a default
 * EcommerceHoursConfiguration(), and the RestaurantDs itself is passed down so a failure can be
 * reported with its identity.
 */
fun RestaurantDs.toDomain() =
    Restaurant(
        id = id,
        name = name,
        city = city,
        neighborhood = neighborhood,
        address = address,
        cep = cep,
        phone = phone,
        phoneMc = phoneMc,
        services = services.map { it.toDomain() },
        lat = lat,
        lng = lng,
        active = active,
        distance = distance,
        code = code.orEmpty(),
        timezone = timezone.orEmpty(),
        ecommerceHoursConfiguration = ecommerceHoursConfiguration?.toDomain(this) ?: EcommerceHoursConfiguration(),
        loyalty = loyalty,
        enabledYuno = enabledYuno,
        specialEvent = specialEvent?.toDomain()
    )

fun SpecialEventDs.toDomain() =
    SpecialEvent(
        active,
        title
    )

/**
 * Takes the owning restaurant only to label error reports. Any Exception raised while mapping the
 * lists is caught, so a bad stored hour configuration yields a default configuration rather than
 * breaking the whole restaurant mapping.
 */
fun EcommerceHoursConfigurationDs.toDomain(restaurant: RestaurantDs): EcommerceHoursConfiguration =
    try {
        // Each list is mapped through mapIfNoneNull, with the domain default list from
        // buildRestaurantHoursDaysDefaultList or buildServiceHourDefaultList as its first
        // argument.
        EcommerceHoursConfiguration(
            restaurantHour.mapIfNoneNull(buildRestaurantHoursDaysDefaultList()) { toDomain() },
            serviceHour.mapIfNoneNull(buildServiceHourDefaultList()) { toDomain() }
        )
    } catch (error: Exception) {
        Timber.e(error)
        // Sends a single key, "RestaurantRoom", whose value names the restaurant, e.g. "id:12 |
        // restaurantName: Centro | city: Recife", so the crash report shows which stored
        // restaurant failed.
        mapOf(
            "RestaurantRoom" to "id:${restaurant.id} | restaurantName: ${restaurant.name} | city: ${restaurant.city}"
        ).let { sendKeysToCrashlytics(it) }
        // Fallback result returned after logging, the same default used when the configuration is
        // null.
        EcommerceHoursConfiguration()
    }

/**
 * The inverse of RestaurantServiceHours.toDataStore; the days keep their stored order.
 */
fun RestaurantServiceHoursDs.toDomain() =
    RestaurantServiceHours(
        type.toDomain(),
        daysOfWeek.map { it.toDomain() }
    )

/**
 * Exhaustive over RestaurantServiceAreaDs, so a stored area without a domain branch will not
 * compile.
 */
fun RestaurantServiceAreaDs.toDomain() =
    when (this) {
        RestaurantServiceAreaDs.Delivery -> RestaurantServiceArea.Delivery
        RestaurantServiceAreaDs.Restaurant -> RestaurantServiceArea.Restaurant
        RestaurantServiceAreaDs.Table -> RestaurantServiceArea.Table
        RestaurantServiceAreaDs.McAuto -> RestaurantServiceArea.McAuto
        RestaurantServiceAreaDs.Parking -> RestaurantServiceArea.Parking
    }

fun RestaurantHourDaysDs.toDomain() =
    RestaurantHourDays(
        day,
        timePeriods.map { it.toDomain() }
    )

fun RestaurantHoursDs.toDomain() =
    RestaurantHours(
        hourOpen,
        hourClose
    )

/**
 * Mirror of RestaurantService.toDataStore; keep both branch lists in step when services change.
 */
fun RestaurantServiceDs.toDomain() =
    when (this) {
        RestaurantServiceDs.BreakFast -> RestaurantService.BreakFast
        RestaurantServiceDs.McCafe -> RestaurantService.McCafe
        RestaurantServiceDs.DriveThrough -> RestaurantService.DriveThrough
        RestaurantServiceDs.DcOut -> RestaurantService.DcOut
        RestaurantServiceDs.DcIn -> RestaurantService.DcIn
        RestaurantServiceDs.McDelivery -> RestaurantService.McDelivery
        RestaurantServiceDs.TimeExtended -> RestaurantService.TimeExtended
        RestaurantServiceDs.McParty -> RestaurantService.McParty
        RestaurantServiceDs.PlayPlace -> RestaurantService.PlayPlace
        RestaurantServiceDs.Parking -> RestaurantService.Parking
        RestaurantServiceDs.Wifi -> RestaurantService.Wifi
        RestaurantServiceDs.WheelChairAccess -> RestaurantService.WheelChairAccess
        RestaurantServiceDs.DessertCenter -> RestaurantService.DessertCenter
        RestaurantServiceDs.ShoppingCenter -> RestaurantService.ShoppingCenter
        RestaurantServiceDs.Loyalty -> RestaurantService.Loyalty
    }

fun Address.toDataStore(): AddressDs =
    AddressDs(
        city = city,
        // A blank street falls back to the point-of-interest name
        street = (if (street?.isNotBlank().orFalse()) street else null).orElse { poiName },
        number = number,
        complement = complement,
        state = state,
        postalCode = postalCode,
        lat = location?.lat,
        lng = location?.lng,
        favoriteId = id,
        alias = alias,
        neighborhood = neighborhood,
        shortCity = shortCity,
        poiName = poiName,
        specialInstructions = specialInstructions,
        country = country
    )

/**
 * favoriteId becomes id again. The location is rebuilt only when both coordinates are present: lat
 * -23.5 with lng -46.6 gives Point(-23.5, -46.6), while lat -23.5 with lng null gives a null
 * location rather than a half-filled point.
 */
fun AddressDs.toDomain(): Address =
    Address(
        id = favoriteId,
        city = city,
        street = street,
        poiName = poiName,
        number = number,
        complement = complement,
        specialInstructions = specialInstructions,
        state = state,
        postalCode = postalCode,
        location = Pair(lat, lng).let { (latitude, longitude) ->
            if (latitude != null && longitude != null) Point(latitude, longitude) else null
        },
        alias = alias,
        neighborhood = neighborhood,
        shortCity = shortCity,
        country = country
    )

/**
 * A missing stored type defaults to PickUp, so every restored state has a delivery type; the
 * address and restaurant stay null when they were not stored.
 */
fun EcommerceStateDs.toDomain() : EcommerceState =
    EcommerceState(
        type = type?.toDomain().orElse { DeliveryType.PickUp },
        deliveryAddress = address?.toDomain(),
        pickUpRestaurant = restaurant?.toDomain()
    )

/**
 * Only two stored delivery types exist, each mapped to the domain value of the same name.
 */
fun DeliveryTypeDs.toDomain() : DeliveryType =
    when (this) {
        DeliveryTypeDs.PickUp -> DeliveryType.PickUp
        DeliveryTypeDs.Delivery -> DeliveryType.Delivery
    }

fun DeliveryType.toDataStore() =
    when (this) {
        DeliveryType.PickUp -> DeliveryTypeDs.PickUp
        DeliveryType.Delivery -> DeliveryTypeDs.Delivery
    }

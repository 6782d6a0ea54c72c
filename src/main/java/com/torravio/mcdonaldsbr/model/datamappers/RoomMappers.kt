package com.torravio.mcdonaldsbr.model.datamappers

import com.norvevex.mcdonalds.analytics_ui.errors.sendKeysToCrashlytics
import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.room.room_model.AddressRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.DeliveryStateRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.RestaurantRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomEcommerceHoursConfiguration
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantHourDays
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantHours
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantService
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantServiceArea
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantServiceHours
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.state.DeliveryState
import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_domain.models.buildRestaurantHoursDaysDefaultList
import com.norvevex.mcdonalds.restaurants_domain.models.buildServiceHourDefaultList
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain as toSpecialEvent
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toRoomSpecialEvent
import timber.log.Timber

/**
 * Nested services and hours go through the entity mappers below. specialEvent is converted only
 * when present and is otherwise stored as null.
 */
fun Restaurant.toEntity(): RestaurantRoom {

    return RestaurantRoom(
        id = this.id,
        name = this.name,
        city = this.city,
        neighborhood = this.neighborhood,
        address = this.address,
        cep = this.cep,
        phone = this.phone,
        phoneMc = this.phoneMc,
        services = this.services.map { it.toEntity() },
        lat = this.lat,
        lng = this.lng,
        active = this.active,
        timezone = this.timezone,
        ecommerceHoursConfiguration = this.ecommerceHoursConfiguration.toEntity(),
        loyalty = this.loyalty,
        enabledYuno = this.enabledYuno,
        distance = this.distance,
        code = this.code,
        specialEvent = this.specialEvent?.toRoomSpecialEvent()
    )
}

fun EcommerceHoursConfiguration.toEntity(): RoomEcommerceHoursConfiguration {

    return RoomEcommerceHoursConfiguration(
        restaurantHour = this.restaurantHour.map { it.toEntity() },
        serviceHour = this.serviceHour.map { it.toEntity() }
    )
}

fun RestaurantServiceHours.toEntity(): RoomRestaurantServiceHours {

    return RoomRestaurantServiceHours(
        type = this.type.toEntity(),
        daysOfWeek = this.daysOfWeek.map { it.toEntity() }
    )
}

/**
 * The when has no else branch, so any case added to RestaurantServiceArea must be mapped here
 * before this compiles.
 */
fun RestaurantServiceArea.toEntity(): RoomRestaurantServiceArea =
    when (this) {
        RestaurantServiceArea.Delivery -> RoomRestaurantServiceArea.Delivery
        RestaurantServiceArea.Restaurant -> RoomRestaurantServiceArea.Restaurant
        RestaurantServiceArea.Table -> RoomRestaurantServiceArea.Table
        RestaurantServiceArea.McAuto -> RoomRestaurantServiceArea.McAuto
        RestaurantServiceArea.Parking -> RoomRestaurantServiceArea.Parking
    }

/**
 * day is copied unchanged. Only the time periods need converting.
 */
fun RestaurantHourDays.toEntity(): RoomRestaurantHourDays {

    return RoomRestaurantHourDays(
        day = this.day,
        timePeriods = this.timePeriods.map { it.toEntity() }
    )
}

fun RestaurantHours.toEntity(): RoomRestaurantHours {
    // The arguments are positional, so their order must match the RoomRestaurantHours constructor.
    // If both parameters share a type, swapping them there would silently swap the opening and
    // closing times.
    return RoomRestaurantHours(hourOpen, hourClose)
}

/**
 * This mapping is exhaustive. Each case keeps its name, so a value survives a write and a read
 * unchanged.
 */
fun RestaurantService.toEntity(): RoomRestaurantService =
    when (this) {
        RestaurantService.BreakFast -> RoomRestaurantService.BreakFast
        RestaurantService.McCafe -> RoomRestaurantService.McCafe
        RestaurantService.DriveThrough -> RoomRestaurantService.DriveThrough
        RestaurantService.DcOut -> RoomRestaurantService.DcOut
        RestaurantService.DcIn -> RoomRestaurantService.DcIn
        RestaurantService.McDelivery -> RoomRestaurantService.McDelivery
        RestaurantService.TimeExtended -> RoomRestaurantService.TimeExtended
        RestaurantService.McParty -> RoomRestaurantService.McParty
        RestaurantService.PlayPlace -> RoomRestaurantService.PlayPlace
        RestaurantService.Parking -> RoomRestaurantService.Parking
        RestaurantService.Wifi -> RoomRestaurantService.Wifi
        RestaurantService.WheelChairAccess -> RoomRestaurantService.WheelChairAccess
        RestaurantService.DessertCenter -> RoomRestaurantService.DessertCenter
        RestaurantService.ShoppingCenter -> RoomRestaurantService.ShoppingCenter
        RestaurantService.Loyalty -> RoomRestaurantService.Loyalty
    }

/**
 * This is the read side, and it tolerates missing stored data. A null code or timezone becomes an
 * empty string. A null hours configuration, or one that fails to rebuild, becomes
 * EcommerceHoursConfiguration(). The row itself is passed into the hours mapper so that a failure
 * report can identify the restaurant.
 */
fun RestaurantRoom.toDomain(): Restaurant {

    return Restaurant(
        id = this.id,
        name = this.name,
        city = this.city,
        neighborhood = this.neighborhood,
        address = this.address,
        cep = this.cep,
        phone = this.phone,
        phoneMc = this.phoneMc,
        services = this.services.map { it.toDomain() },
        lat = this.lat,
        lng = this.lng,
        active = this.active,
        distance = this.distance,
        code = this.code ?: "",
        timezone = this.timezone ?: "",
        ecommerceHoursConfiguration = this.ecommerceHoursConfiguration
            ?.toDomain(this) ?: EcommerceHoursConfiguration(),
        loyalty = this.loyalty,
        enabledYuno = this.enabledYuno,
        specialEvent = this.specialEvent?.toSpecialEvent()
    )
}

/**
 * restaurantRoom is used only to label the crash report. The conversion reads nothing else from
 * it.
 */
fun RoomEcommerceHoursConfiguration.toDomain(restaurantRoom: RestaurantRoom): EcommerceHoursConfiguration {

    return try {

        // restaurantHour and serviceHour each fall back to their own default list, independently.
        // A null inside one list does not reset the other.
        EcommerceHoursConfiguration(
            restaurantHour = this.restaurantHour.mapIfNoneNull(buildRestaurantHoursDaysDefaultList()) { toDomain() },
            serviceHour = this.serviceHour.mapIfNoneNull(buildServiceHourDefaultList()) { toDomain() }
        )
    } catch (e: Exception) {
        // The exception is caught rather than rethrown, so one bad stored configuration does not
        // stop the whole restaurant from loading. The keys are attached so the report names the
        // affected row.
        Timber.e(e)
        sendKeysToCrashlytics(
            mapOf(
                "RestaurantRoom" to
                        "id:${restaurantRoom.id} | restaurantName: ${restaurantRoom.name} | city: ${restaurantRoom.city}"
            )
        )
        // Returned only after any Exception is thrown while building the two lists.
        EcommerceHoursConfiguration()
    }
}

/**
 * Maps the list all or nothing. The transform runs only when the list is non-null, non-empty and
 * free of nulls. For example, [a, b] gives [a.transform(), b.transform()], while [], [a, null] and
 * a null list give default.
 */
fun <T, R> List<T?>?.mapIfNoneNull(
    default: List<R>,
    transform: T.() -> R
): List<R> {

    // The branches are checked in order. Because contains(null) is tested before the else branch,
    // the requireNotNull inside that branch can never fail.
    val toMap = when {
        // This null is not returned directly. It is handed to orElse below together with default.
        this == null -> null
        this.isEmpty() -> default
        this.contains(null) -> default
        else -> this.map { requireNotNull(it).transform() }
    }
    // The lambda's result comes from the else branch, so default is not mapped by transform.
    return toMap.orElse { default }
}

/**
 * daysOfWeek is mapped directly, without the null screening that mapIfNoneNull gives the lists in
 * the enclosing configuration.
 */
fun RoomRestaurantServiceHours.toDomain(): RestaurantServiceHours {

    return RestaurantServiceHours(
        type = this.type.toDomain(),
        daysOfWeek = this.daysOfWeek.map { it.toDomain() }
    )
}

/**
 * Exhaustive inverse of RestaurantServiceArea.toEntity, so a value read back matches the one
 * written.
 */
fun RoomRestaurantServiceArea.toDomain(): RestaurantServiceArea =
    when (this) {
        RoomRestaurantServiceArea.Delivery -> RestaurantServiceArea.Delivery
        RoomRestaurantServiceArea.Restaurant -> RestaurantServiceArea.Restaurant
        RoomRestaurantServiceArea.Table -> RestaurantServiceArea.Table
        RoomRestaurantServiceArea.McAuto -> RestaurantServiceArea.McAuto
        RoomRestaurantServiceArea.Parking -> RestaurantServiceArea.Parking
    }

fun RoomRestaurantHourDays.toDomain(): RestaurantHourDays {

    return RestaurantHourDays(
        day = this.day,
        timePeriods = this.timePeriods.map { it.toDomain() }
    )
}

/**
 * Positional like the entity version. Keep the hourOpen, hourClose order matched to the
 * RestaurantHours constructor.
 */
fun RoomRestaurantHours.toDomain(): RestaurantHours {
    return RestaurantHours(hourOpen, hourClose)
}

/**
 * Exhaustive inverse of RestaurantService.toEntity. Any new Room case must be mapped here before
 * this compiles.
 */
fun RoomRestaurantService.toDomain(): RestaurantService =
    when (this) {
        RoomRestaurantService.BreakFast -> RestaurantService.BreakFast
        RoomRestaurantService.McCafe -> RestaurantService.McCafe
        RoomRestaurantService.DriveThrough -> RestaurantService.DriveThrough
        RoomRestaurantService.DcOut -> RestaurantService.DcOut
        RoomRestaurantService.DcIn -> RestaurantService.DcIn
        RoomRestaurantService.McDelivery -> RestaurantService.McDelivery
        RoomRestaurantService.TimeExtended -> RestaurantService.TimeExtended
        RoomRestaurantService.McParty -> RestaurantService.McParty
        RoomRestaurantService.PlayPlace -> RestaurantService.PlayPlace
        RoomRestaurantService.Parking -> RestaurantService.Parking
        RoomRestaurantService.Wifi -> RestaurantService.Wifi
        RoomRestaurantService.WheelChairAccess -> RestaurantService.WheelChairAccess
        RoomRestaurantService.DessertCenter -> RestaurantService.DessertCenter
        RoomRestaurantService.ShoppingCenter -> RestaurantService.ShoppingCenter
        RoomRestaurantService.Loyalty -> RestaurantService.Loyalty
    }

/**
 * Coordinates are read through the nullable location, so an address without one stores both lat
 * and lng as null. The domain id is stored as favoriteId.
 */
fun Address.toEntity(): AddressRoom {

    return AddressRoom(
        city = this.city,
        street = this.street,
        number = this.number,
        complement = this.complement,
        state = this.state,
        postalCode = this.postalCode,
        lat = this.location?.lat,
        lng = this.location?.lng,
        favoriteId = this.id,
        alias = this.alias,
        neighborhood = this.neighborhood,
        shortCity = this.shortCity,
        poiName = this.poiName,
        specialInstructions = this.specialInstructions,
        country = this.country
    )
}

fun AddressRoom.toDomain(): Address {

    // Copying lat and lng into local vals lets the null checks below smart-cast them to non-null.
    // Kotlin does not always allow this on properties.
    val (latitude, longitude) = Pair(lat, lng)
    // A Point is built only when both coordinates are present. For example, lat = -23.5 with lng =
    // null gives location = null, and the lone latitude is dropped.
    val point = if (latitude != null && longitude != null) Point(latitude, longitude) else null
    return Address(
        id = this.favoriteId,
        city = this.city,
        street = this.street,
        complement = this.complement,
        number = this.number,
        postalCode = this.postalCode,
        state = this.state,
        location = point,
        alias = this.alias,
        neighborhood = this.neighborhood,
        shortCity = this.shortCity,
        poiName = this.poiName,
        specialInstructions = this.specialInstructions,
        country = this.country
    )
}

/**
 * A missing type is handed to orElse with PickUp as the fallback. A missing address or restaurant
 * stays null instead of becoming a default object.
 */
fun DeliveryStateRoom.toDomain(): DeliveryState {

    return DeliveryState(
        type = this.type?.toDomain().orElse { DeliveryType.PickUp },
        deliveryAddress = this.address?.toDomain(),
        pickUpRestaurant = this.restaurant?.toDomain()
    )
}

/**
 * Exhaustive. The two cases map to their same-named domain counterparts.
 */
fun RoomDeliveryType.toDomain(): DeliveryType =
    when (this) {
        RoomDeliveryType.PickUp -> DeliveryType.PickUp
        RoomDeliveryType.Delivery -> DeliveryType.Delivery
    }

fun DeliveryType.toEntity(): RoomDeliveryType =
    when (this) {
        DeliveryType.PickUp -> RoomDeliveryType.PickUp
        DeliveryType.Delivery -> RoomDeliveryType.Delivery
    }

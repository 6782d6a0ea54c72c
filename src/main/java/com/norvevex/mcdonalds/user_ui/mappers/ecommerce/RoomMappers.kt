package com.norvevex.mcdonalds.user_ui.mappers.ecommerce

import com.norvevex.mcdonalds.analytics_ui.errors.sendKeysToCrashlytics
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.room.room_model.AddressRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.LatestRestaurantOrderRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.RestaurantRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomEcommerceHoursConfiguration
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantHourDays
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantHours
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantService
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantServiceArea
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantServiceHours
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomSpecialEvent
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
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder

import timber.log.Timber

/**
 * A null code or timezone becomes an empty string, and a missing hours configuration becomes
 * EcommerceHoursConfiguration(). The restaurant itself is passed to the hours mapper only so that
 * a failed conversion can be reported with its identity. Arguments before timezone are positional,
 * so their order must match Restaurant's constructor.
 */
fun RestaurantRoom.toDomain() = Restaurant(
    id,
    name,
    city,
    neighborhood,
    address,
    cep,
    phone,
    phoneMc,
    this.services.map(RoomRestaurantService::toDomain),
    lat,
    lng,
    active,
    distance,
    this.code.orEmpty(),
    timezone = timezone.orEmpty(),
    ecommerceHoursConfiguration = ecommerceHoursConfiguration?.toDomain(this) ?: EcommerceHoursConfiguration(),
    loyalty = loyalty,
    enabledYuno = enabledYuno,
    specialEvent = this.specialEvent?.toDomain()
)

/**
 * Copies the active flag and title unchanged.
 */
fun RoomSpecialEvent.toDomain() = SpecialEvent(
    active,
    title
)

/**
 * Each hours list is mapped only when it is complete; otherwise its default list is used. Any
 * exception raised while building the configuration, including one from the nested mappers, is
 * caught here, so reading a restaurant never fails because of bad hours data.
 */
fun RoomEcommerceHoursConfiguration.toDomain(restaurantRoom: RestaurantRoom): EcommerceHoursConfiguration {
    return try {
        EcommerceHoursConfiguration(
            this.restaurantHour.mapIfNoneNull(default = buildRestaurantHoursDaysDefaultList(),
                transform = RoomRestaurantHourDays::toDomain),
            this.serviceHour.mapIfNoneNull(default = buildServiceHourDefaultList(),
                transform = RoomRestaurantServiceHours::toDomain)
        )
    } catch (ex: Exception) {
        // The restaurant's id, name and city are attached as Crashlytics keys so the faulty stored
        // row can be identified. The caller then gets an empty configuration instead of an
        // exception.
        Timber.e(ex)
        sendKeysToCrashlytics(mapOf("RestaurantRoom" to "id:${restaurantRoom.id}" +
                " | restaurantName: ${restaurantRoom.name} | city: ${restaurantRoom.city}"))
        EcommerceHoursConfiguration()
    }
}

// Falls back to [default] when the list is null, empty or holds any null element.
fun <T, R> List<T?>?.mapIfNoneNull(default: List<R>, transform: T.() -> R): List<R> =
    if (this == null || this.isEmpty() || this.any { it == null }) {
        // For example, null, an empty list, or [a, null] all return default unchanged, without
        // calling transform.
        default
    } else {
        // The any-null check above has already excluded nulls, so requireNotNull cannot throw
        // here; it only narrows T? to T for transform.
        this.map { requireNotNull(it).transform() }
    }

/**
 * Unlike the top-level lists, daysOfWeek is mapped as it stands, with no default substitution.
 */
fun RoomRestaurantServiceHours.toDomain() = RestaurantServiceHours(
    this.type.toDomain(),
    this.daysOfWeek.map(RoomRestaurantHourDays::toDomain)
)

/**
 * One-to-one mapping by name; toEntity below is its exact inverse.
 */
fun RoomRestaurantServiceArea.toDomain(): RestaurantServiceArea = when (this) {
    RoomRestaurantServiceArea.Delivery -> RestaurantServiceArea.Delivery
    RoomRestaurantServiceArea.Restaurant -> RestaurantServiceArea.Restaurant
    RoomRestaurantServiceArea.Table -> RestaurantServiceArea.Table
    RoomRestaurantServiceArea.McAuto -> RestaurantServiceArea.McAuto
    RoomRestaurantServiceArea.Parking -> RestaurantServiceArea.Parking
}

/**
 * Converts one day and each of its opening periods, keeping their order.
 */
fun RoomRestaurantHourDays.toDomain() = RestaurantHourDays(
    day,
    timePeriods.map(RoomRestaurantHours::toDomain)
)

/**
 * Copies the open and close values as they are, without parsing or checking them.
 */
fun RoomRestaurantHours.toDomain() = RestaurantHours(
    hourOpen,
    hourClose
)

/**
 * One-to-one mapping by constant name, mirrored by RestaurantService.toEntity.
 */
fun RoomRestaurantService.toDomain(): RestaurantService = when (this) {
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
 * Positional arguments follow RestaurantRoom's constructor order, which differs from Restaurant's:
 * timezone, hours configuration, loyalty and enabledYuno come before distance and code. Reordering
 * either constructor silently swaps values of the same type.
 */
fun Restaurant.toEntity() = RestaurantRoom(
    id,
    name,
    city,
    neighborhood,
    address,
    cep,
    phone,
    phoneMc,
    this.services.map(RestaurantService::toEntity),
    lat,
    lng,
    active,
    timezone,
    ecommerceHoursConfiguration.toEntity(),
    loyalty,
    enabledYuno,
    distance,
    code,
    specialEvent?.toRoomSpecialEvent()
)

fun SpecialEvent.toRoomSpecialEvent() = RoomSpecialEvent(
    active,
    title
)

/**
 * An empty domain list is stored as an empty list. On reading it back, mapIfNoneNull turns that
 * empty list into the default list, so empty hours do not survive a round trip.
 */
fun EcommerceHoursConfiguration.toEntity() = RoomEcommerceHoursConfiguration(
    this.restaurantHour.map(RestaurantHourDays::toEntity),
    this.serviceHour.map(RestaurantServiceHours::toEntity)
)

/**
 * Converts the service area and each day's periods, keeping list order.
 */
fun RestaurantServiceHours.toEntity() = RoomRestaurantServiceHours(
    this.type.toEntity(),
    this.daysOfWeek.map(RestaurantHourDays::toEntity)
)

fun RestaurantServiceArea.toEntity(): RoomRestaurantServiceArea = when (this) {
    RestaurantServiceArea.Delivery -> RoomRestaurantServiceArea.Delivery
    RestaurantServiceArea.Restaurant -> RoomRestaurantServiceArea.Restaurant
    RestaurantServiceArea.Table -> RoomRestaurantServiceArea.Table
    RestaurantServiceArea.McAuto -> RoomRestaurantServiceArea.McAuto
    RestaurantServiceArea.Parking -> RoomRestaurantServiceArea.Parking
}

/**
 * Converts one day and each of its periods, keeping their order.
 */
fun RestaurantHourDays.toEntity() = RoomRestaurantHourDays(
    day,
    timePeriods.map(RestaurantHours::toEntity)
)

/**
 * Copies the open and close values unchanged.
 */
fun RestaurantHours.toEntity() = RoomRestaurantHours(
    hourOpen,
    hourClose
)

fun RestaurantService.toEntity(): RoomRestaurantService = when (this) {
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
 * A null or blank street is replaced by poiName. For example, street "  " with poiName "Mall"
 * stores "Mall" in the street column, and poiName is also stored in its own column. The location
 * splits into two nullable coordinate columns.
 */
fun Address.toEntity() = AddressRoom(
    city,
    (if (street?.isNotBlank().orFalse()) street else null).orElse { poiName },
    number,
    complement,
    state,
    postalCode,
    location?.lat,
    location?.lng,
    id,
    alias,
    neighborhood,
    shortCity,
    poiName,
    specialInstructions,
    country
)

/**
 * The location is rebuilt only when both coordinates are present. A row with lat 1.0 and a null
 * lng gets a null location.
 */
fun AddressRoom.toDomain() = Address(
    favoriteId,
    city,
    street,
    poiName,
    number,
    complement,
    specialInstructions = specialInstructions,
    state,
    postalCode,
    location = (lat to lng).let { (lat, lng) -> if (lat == null || lng == null) null else Point(lat = lat, lng = lng) },
    alias,
    neighborhood,
    shortCity,
    country
)

/**
 * A missing delivery type defaults to PickUp. The address and the restaurant are each mapped only
 * when stored, independently of the type.
 */
internal fun EcommerceStateRoom.toDomain() = EcommerceState(
    type = type?.toDomain() ?: DeliveryType.PickUp,
    deliveryAddress = address?.toDomain(),
    pickUpRestaurant = restaurant?.toDomain()
)


/**
 * Maps the two stored delivery types to their domain values; DeliveryType.toEntity below is its
 * inverse.
 */
internal fun RoomDeliveryType.toDomain() = when (this) {
    RoomDeliveryType.PickUp -> DeliveryType.PickUp
    RoomDeliveryType.Delivery -> DeliveryType.Delivery
}

internal fun DeliveryType.toEntity() = when (this) {
    DeliveryType.PickUp -> RoomDeliveryType.PickUp
    DeliveryType.Delivery -> RoomDeliveryType.Delivery
}

/**
 * Coordinates are taken from the nested address first, then from the restaurant, then 0.0. For
 * example, with no address and a restaurant at lat 1.5, latitude is 1.5. If neither exists, both
 * coordinates are 0.0, not null.
 */
internal fun LatestRestaurantOrderRoom.toDomain() = LatestRestaurantOrder(
    restaurantId = restaurantId,
    country = country,
    mcId = mcId,
    type = type.toDomain(),
    lastUsed = lastUsed,
    latitude = orderAddress?.lat ?: orderRestaurant?.lat ?: 0.0,
    longitude = orderAddress?.lng ?: orderRestaurant?.lng ?: 0.0,
    address = orderAddress?.toDomain(),
    restaurant = orderRestaurant?.toDomain()
)

/**
 * Uses the same precedence when writing: the address location, then the restaurant position, then
 * 0.0. The address goes through Address.toEntity, so its blank-street substitution also applies
 * here.
 */
internal fun LatestRestaurantOrder.toEntity() = LatestRestaurantOrderRoom(
    restaurantId = restaurantId,
    country = country,
    mcId = mcId,
    type = type.toEntity(),
    lastUsed = lastUsed,
    latitude = address?.location?.lat ?: restaurant?.lat ?: 0.0,
    longitude = address?.location?.lng ?: restaurant?.lng ?: 0.0,
    orderAddress = address?.toEntity(),
    orderRestaurant = restaurant?.toEntity()
)

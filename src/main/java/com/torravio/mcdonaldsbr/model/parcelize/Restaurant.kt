/*
 * Converts restaurant data between three shapes: the domain Restaurant, the pickup
 * OrderRestaurant, and ParcelizeRestaurant, which is the form handed between UI screens. Each
 * direction is a chain of extension functions. The top-level restaurant mapper copies the scalar
 * fields and passes the nested e-commerce hours configuration to a configuration mapper. That
 * mapper in turn maps each service-hour entry, its area enum, each day and each open/close period.
 * There is a separate set of overloads for each source and target pair, and Kotlin chooses among
 * same-named ones by receiver type. No state is kept, mapped lists keep their order and size, and
 * empty lists stay empty.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.torravio.usecases.usecase_utils.mappers.toRestaurantInfoStatus
import com.torravio.usecases.usecase_utils.mappers.toRestaurantService
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeEcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantHours
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeSpecialEvent
import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_domain.models.SpecialEvent
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderEcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantServiceHours

/**
 * Services and infoStatus are passed through unchanged, so the parcel holds the domain's own types
 * for them. A null specialEvent stays null through the safe call rather than becoming an empty
 * event.
 */
fun Restaurant.toParcelizeRestaurant() = ParcelizeRestaurant(
    id = id,
    name = name,
    city = city,
    neighborhood = neighborhood,
    address = address,
    cep = cep,
    phone = phone,
    phoneMc = phoneMc,
    services = services,
    lat = lat,
    lng = lng,
    distance = distance,
    active = active,
    code = code,
    alias = alias,
    country = country,
    description = description,
    promotions = promotions,
    timezone = timezone,
    isFavorite = isFavorite,
    ecommerceHoursConfiguration = ecommerceHoursConfiguration.toParcelizeEcommerceHoursConfiguration(),
    infoStatus = infoStatus,
    loyalty = loyalty,
    enabledYuno = enabledYuno,
    specialEvent = specialEvent?.toParcel()
)

/**
 * Services and infoStatus are converted to the domain enums with the shared mappers, so the parcel
 * stores the same types whichever model it came from. specialEvent is not passed, so the result
 * takes ParcelizeRestaurant's constructor default for it.
 */
fun OrderRestaurant.toParcelizeRestaurant() = ParcelizeRestaurant(
    id = id,
    name = name,
    city = city,
    neighborhood = neighborhood,
    address = address,
    cep = cep,
    phone = phone,
    phoneMc = phoneMc,
    services = services.map { it.toRestaurantService() },
    lat = lat,
    lng = lng,
    distance = distance,
    active = active,
    code = code,
    alias = alias,
    country = country,
    description = description,
    promotions = promotions,
    timezone = timezone,
    isFavorite = isFavorite,
    ecommerceHoursConfiguration = ecommerceHoursConfiguration.toParcelizeEcommerceHoursConfiguration(),
    infoStatus = infoStatus.toRestaurantInfoStatus(),
    loyalty = loyalty
)

/**
 * The arguments are positional, so their order must follow ParcelizeSpecialEvent's constructor:
 * active first, then title.
 */
fun SpecialEvent.toParcel() = ParcelizeSpecialEvent(active, title)

/**
 * This is the public entry for pickup hours, and each inner toParcel call resolves to a private
 * overload below by element type. For example, one service-hour entry of area McAuto whose one day
 * holds two periods becomes one ParcelizeRestaurantServiceHours of area McAuto, whose single day
 * lists both periods in the same order.
 */
fun OrderEcommerceHoursConfiguration.toParcelizeEcommerceHoursConfiguration() = ParcelizeEcommerceHoursConfiguration(
    restaurantHour = restaurantHour.map { it.toParcel() },
    serviceHour = serviceHour.map { it.toParcel() }
)

/**
 * Converts the area first and then maps every day through the pickup day overload, keeping the
 * days in their given order.
 */
private fun OrderRestaurantServiceHours.toParcel() = ParcelizeRestaurantServiceHours(
    type = type.toParcel(),
    daysOfWeek = daysOfWeek.map { it.toParcel() }
)

/**
 * This when is used as an expression with no else branch, so it must be exhaustive. A new
 * OrderRestaurantServiceArea constant therefore fails compilation until it is mapped here, and the
 * same holds for every enum mapper in this file.
 */
private fun OrderRestaurantServiceArea.toParcel() = when (this) {
    OrderRestaurantServiceArea.Delivery -> ParcelizeRestaurantServiceArea.Delivery
    OrderRestaurantServiceArea.Restaurant -> ParcelizeRestaurantServiceArea.Restaurant
    OrderRestaurantServiceArea.Table -> ParcelizeRestaurantServiceArea.Table
    OrderRestaurantServiceArea.McAuto -> ParcelizeRestaurantServiceArea.McAuto
    OrderRestaurantServiceArea.Parking -> ParcelizeRestaurantServiceArea.Parking
}

/**
 * The day value is copied without conversion, and only its list of periods is mapped element by
 * element.
 */
private fun OrderRestaurantHourDays.toParcel() = ParcelizeRestaurantHourDays(
    day = day,
    timePeriods = timePeriods.map { it.toParcel() }
)

/**
 * Open and close times are copied as they are, with no parsing and no check that open comes before
 * close.
 */
private fun OrderRestaurantHours.toParcel() = ParcelizeRestaurantHours(
    hourOpen = hourOpen,
    hourClose = hourClose
)

/**
 * This mapper is private, so other files reach the domain configuration only through
 * toParcelizeRestaurant. The public per-element mappers below it can still be called on their own.
 */
private fun EcommerceHoursConfiguration.toParcelizeEcommerceHoursConfiguration() = ParcelizeEcommerceHoursConfiguration(
    restaurantHour = restaurantHour.map { it.toParcelizeRestaurantHourDays() },
    serviceHour = serviceHour.map { it.toParcelizeRestaurantServiceHours() }
)

/**
 * Domain counterpart of the pickup service-hours mapper, with the same structure but differently
 * named functions.
 */
fun RestaurantServiceHours.toParcelizeRestaurantServiceHours() = ParcelizeRestaurantServiceHours(
    type = type.toParcelizeRestaurantServiceArea(),
    daysOfWeek = daysOfWeek.map { it.toParcelizeRestaurantHourDays() }
)

/**
 * Each domain area maps to the parcel constant with the same name, one to one.
 */
fun RestaurantServiceArea.toParcelizeRestaurantServiceArea() = when (this) {
    RestaurantServiceArea.Delivery -> ParcelizeRestaurantServiceArea.Delivery
    RestaurantServiceArea.Restaurant -> ParcelizeRestaurantServiceArea.Restaurant
    RestaurantServiceArea.Table -> ParcelizeRestaurantServiceArea.Table
    RestaurantServiceArea.McAuto -> ParcelizeRestaurantServiceArea.McAuto
    RestaurantServiceArea.Parking -> ParcelizeRestaurantServiceArea.Parking
}

/**
 * The day is copied as is, and each period goes through toParcelizeRestaurantHours.
 */
fun RestaurantHourDays.toParcelizeRestaurantHourDays() = ParcelizeRestaurantHourDays(
    day = day,
    timePeriods = timePeriods.map { it.toParcelizeRestaurantHours() }
)

/**
 * Plain copy of both times, which makes the round trip through toRestaurantHours give back the
 * same values.
 */
fun RestaurantHours.toParcelizeRestaurantHours() = ParcelizeRestaurantHours(
    hourOpen = hourOpen,
    hourClose = hourClose
)

/**
 * enabledYuno is read from the parcel here. Only the Restaurant overload of toParcelizeRestaurant
 * sets it, so a restaurant that went through the OrderRestaurant one comes back with the
 * ParcelizeRestaurant constructor default rather than its own value.
 */
fun ParcelizeRestaurant.toRestaurant() = Restaurant(
    id = id,
    name = name,
    city = city,
    neighborhood = neighborhood,
    address = address,
    cep = cep,
    phone = phone,
    phoneMc = phoneMc,
    services = services,
    lat = lat,
    lng = lng,
    active = active,
    distance = distance,
    code = code,
    alias = alias,
    country = country,
    description = description,
    promotions = promotions,
    timezone = timezone,
    isFavorite = isFavorite,
    ecommerceHoursConfiguration = ecommerceHoursConfiguration.toEcommerceHoursConfiguration(),
    infoStatus = infoStatus,
    loyalty = loyalty,
    enabledYuno = enabledYuno,
    specialEvent = specialEvent?.toSpecialEvent()
)

/**
 * The arguments are positional again, active then title, matching SpecialEvent's constructor.
 */
private fun ParcelizeSpecialEvent.toSpecialEvent() = SpecialEvent(active, title)

/**
 * Rebuilds the domain configuration from the parcel-side element mappers below, mirroring the
 * domain-to-parcel direction field for field.
 */
private fun ParcelizeEcommerceHoursConfiguration.toEcommerceHoursConfiguration() = EcommerceHoursConfiguration(
    restaurantHour = restaurantHour.map { it.toRestaurantHourDays() },
    serviceHour = serviceHour.map { it.toRestaurantServiceHours() }
)

fun ParcelizeRestaurantServiceHours.toRestaurantServiceHours() = RestaurantServiceHours(
    type = type.toRestaurantServiceArea(),
    daysOfWeek = daysOfWeek.map { it.toRestaurantHourDays() }
)

/**
 * This mapper is private and used only by toRestaurantServiceHours; the pickup target has its own
 * mapper further down.
 */
private fun ParcelizeRestaurantServiceArea.toRestaurantServiceArea() = when (this) {
    ParcelizeRestaurantServiceArea.Delivery -> RestaurantServiceArea.Delivery
    ParcelizeRestaurantServiceArea.Restaurant -> RestaurantServiceArea.Restaurant
    ParcelizeRestaurantServiceArea.Table -> RestaurantServiceArea.Table
    ParcelizeRestaurantServiceArea.McAuto -> RestaurantServiceArea.McAuto
    ParcelizeRestaurantServiceArea.Parking -> RestaurantServiceArea.Parking
}

/**
 * The day is kept as is, and each period is mapped back to RestaurantHours in its original order.
 */
fun ParcelizeRestaurantHourDays.toRestaurantHourDays() = RestaurantHourDays(
    day = day,
    timePeriods = timePeriods.map { it.toRestaurantHours() }
)

fun ParcelizeRestaurantHours.toRestaurantHours() = RestaurantHours(
    hourOpen = hourOpen,
    hourClose = hourClose
)

/**
 * Unlike toRestaurant, this mapper sends isFavorite through orFalse, converts services and
 * infoStatus to the pickup enums, and does not carry enabledYuno or specialEvent over. A
 * restaurant that goes from OrderRestaurant to a parcel and back has its services converted twice:
 * first to the domain enum, then here to the pickup one.
 */
fun ParcelizeRestaurant.toOrderRestaurant() = OrderRestaurant(
    id = id,
    name = name,
    city = city,
    neighborhood = neighborhood,
    address = address,
    cep = cep,
    phone = phone,
    phoneMc = phoneMc,
    services = services.map { it.toOrderRestaurantService() },
    lat = lat,
    lng = lng,
    distance = distance,
    active = active,
    code = code,
    alias = alias,
    country = country,
    description = description,
    promotions = promotions,
    timezone = timezone,
    isFavorite = isFavorite.orFalse(),
    ecommerceHoursConfiguration = ecommerceHoursConfiguration.toOrderEcommerceHoursConfiguration(),
    infoStatus = infoStatus.toOrderRestaurantInfoStatus(),
    loyalty = loyalty
)

/**
 * Works in the opposite direction to toRestaurantInfoStatus, which is used when an OrderRestaurant
 * becomes a parcel; each of the five constants maps to the one with the same name.
 */
fun RestaurantInfoStatus.toOrderRestaurantInfoStatus() = when (this) {
    RestaurantInfoStatus.Open -> OrderRestaurantInfoStatus.Open
    RestaurantInfoStatus.Closing -> OrderRestaurantInfoStatus.Closing
    RestaurantInfoStatus.OrdersOnlyInRestaurant -> OrderRestaurantInfoStatus.OrdersOnlyInRestaurant
    RestaurantInfoStatus.Closed -> OrderRestaurantInfoStatus.Closed
    RestaurantInfoStatus.NotAvailable -> OrderRestaurantInfoStatus.NotAvailable
}

/**
 * Maps each of the fifteen domain services to the pickup constant with the same name. Because
 * there is no else branch, a new domain service breaks compilation here until it is added.
 */
fun RestaurantService.toOrderRestaurantService() = when (this) {
    RestaurantService.BreakFast -> OrderRestaurantService.BreakFast
    RestaurantService.McCafe -> OrderRestaurantService.McCafe
    RestaurantService.DriveThrough -> OrderRestaurantService.DriveThrough
    RestaurantService.DcOut -> OrderRestaurantService.DcOut
    RestaurantService.DcIn -> OrderRestaurantService.DcIn
    RestaurantService.McDelivery -> OrderRestaurantService.McDelivery
    RestaurantService.TimeExtended -> OrderRestaurantService.TimeExtended
    RestaurantService.McParty -> OrderRestaurantService.McParty
    RestaurantService.PlayPlace -> OrderRestaurantService.PlayPlace
    RestaurantService.Parking -> OrderRestaurantService.Parking
    RestaurantService.Wifi -> OrderRestaurantService.Wifi
    RestaurantService.WheelChairAccess -> OrderRestaurantService.WheelChairAccess
    RestaurantService.DessertCenter -> OrderRestaurantService.DessertCenter
    RestaurantService.ShoppingCenter -> OrderRestaurantService.ShoppingCenter
    RestaurantService.Loyalty -> OrderRestaurantService.Loyalty
}

/**
 * This mapper is private and reached only through toOrderRestaurant; it rebuilds the pickup
 * configuration from the parcel's two lists.
 */
private fun ParcelizeEcommerceHoursConfiguration.toOrderEcommerceHoursConfiguration() = OrderEcommerceHoursConfiguration(
    restaurantHour = restaurantHour.map { it.toOrderRestaurantHourDays() },
    serviceHour = serviceHour.map { it.toOrderRestaurantServiceHours() }
)

/**
 * Converts the area with the pickup-specific mapper, not the domain one, because each target has
 * its own enum.
 */
private fun ParcelizeRestaurantServiceHours.toOrderRestaurantServiceHours() = OrderRestaurantServiceHours(
    type = type.toOrderRestaurantServiceArea(),
    daysOfWeek = daysOfWeek.map { it.toOrderRestaurantHourDays() }
)

/**
 * One-to-one mapping by name, exhaustive in the same way as the other area mappers.
 */
private fun ParcelizeRestaurantServiceArea.toOrderRestaurantServiceArea() = when (this) {
    ParcelizeRestaurantServiceArea.Delivery -> OrderRestaurantServiceArea.Delivery
    ParcelizeRestaurantServiceArea.Restaurant -> OrderRestaurantServiceArea.Restaurant
    ParcelizeRestaurantServiceArea.Table -> OrderRestaurantServiceArea.Table
    ParcelizeRestaurantServiceArea.McAuto -> OrderRestaurantServiceArea.McAuto
    ParcelizeRestaurantServiceArea.Parking -> OrderRestaurantServiceArea.Parking
}

/**
 * The day is copied as is, and each period becomes an OrderRestaurantHours in the same order.
 */
private fun ParcelizeRestaurantHourDays.toOrderRestaurantHourDays() = OrderRestaurantHourDays(
    day = day,
    timePeriods = timePeriods.map { it.toOrderRestaurantHours() }
)

/**
 * Both times are copied unchanged, so pickup hours match what the parcel held.
 */
private fun ParcelizeRestaurantHours.toOrderRestaurantHours() = OrderRestaurantHours(
    hourOpen = hourOpen,
    hourClose = hourClose
)

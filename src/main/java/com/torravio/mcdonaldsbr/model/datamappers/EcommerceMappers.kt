package com.torravio.mcdonaldsbr.model.datamappers

import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.utils.toDayOfWeek
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderAdvanceSaleDates
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderDayOfWeekHours
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderRestaurant
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderRestaurantDelivery
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderRestaurantServices
import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantDelivery
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderRestaurantHour
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderRestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderTimePeriod
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderTimeSlotsService
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantService
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

fun ApiOrderRestaurantDelivery.toDomain(): RestaurantDelivery =
    RestaurantDelivery(
        deliveryFee = deliveryFee,
        deliveryFreeAmount = deliveryFreeAmount,
    )

//Hours
private fun List<ApiOrderTimeSlotsService>.toEcommerceHoursConfiguration(
    daysOfWeekSchedule: List<ApiOrderDayOfWeekHours>
): EcommerceHoursConfiguration {
    // The general weekly schedule goes through the ApiOrderDayOfWeekHours converter, keeping input
    // order and count.
    val daysOfWeek = daysOfWeekSchedule.map { dayOfWeekSchedule ->
        dayOfWeekSchedule.toRestaurantHourDays()
    }
    // Each time slot service yields one RestaurantServiceHours entry, so deliveryHours matches the
    // receiver in size and order; an empty receiver gives an empty list.
    val deliveryHours = map { apiTimeSlotsService ->
        apiTimeSlotsService.getRestaurantServiceHoursList()
    }
    return EcommerceHoursConfiguration(
        daysOfWeek = daysOfWeek,
        deliveryHours = deliveryHours
    )
}

/**
 * Null daysOfWeek gives an empty list; these days use the ApiOrderRestaurantHourDays converter,
 * which pads missing periods, not the general-schedule one.
 */
private fun ApiOrderTimeSlotsService.getRestaurantServiceHoursList(): RestaurantServiceHours =
    RestaurantServiceHours(
        type = type.toRestaurantServiceArea(),
        daysOfWeek = daysOfWeek?.map { it.toRestaurantHourDays() }.orEmpty()
    )

/**
 * The when has no else branch, so a new ApiOrderRestaurantServiceArea value stops compilation
 * until it is mapped here.
 */
private fun ApiOrderRestaurantServiceArea.toRestaurantServiceArea(): RestaurantServiceArea =
    when (this) {
        ApiOrderRestaurantServiceArea.Restaurant -> RestaurantServiceArea.Restaurant
        ApiOrderRestaurantServiceArea.Table -> RestaurantServiceArea.Table
        ApiOrderRestaurantServiceArea.Delivery -> RestaurantServiceArea.Delivery
        ApiOrderRestaurantServiceArea.McAuto -> RestaurantServiceArea.McAuto
        ApiOrderRestaurantServiceArea.Parking -> RestaurantServiceArea.Parking
    }

/**
 * Used for the general schedule: a null period list gives a day with no periods, and a null period
 * element still becomes a RestaurantHours with null start and end.
 */
private fun ApiOrderDayOfWeekHours.toRestaurantHourDays(): RestaurantHourDays =
    RestaurantHourDays(
        day = day?.toDayOfWeek().orZero(),
        timePeriods = timePeriods.orEmpty().map { apiOrderTimePeriod ->
            apiOrderTimePeriod.toTimePeriod()
        }
    )

/**
 * Takes a nullable receiver so null entries in the period list become a RestaurantHours with both
 * bounds null instead of failing.
 */
private fun ApiOrderTimePeriod?.toTimePeriod(): RestaurantHours =
    RestaurantHours(
        startAt = this?.start,
        endAt = this?.end
    )

/**
 * Used for per-area slots: a null or empty period list is replaced by one default RestaurantHours,
 * e.g. periods [] gives [RestaurantHours()], while periods [a, b] gives two mapped entries.
 */
private fun ApiOrderRestaurantHourDays.toRestaurantHourDays(): RestaurantHourDays =
    RestaurantHourDays(
        day = day?.toDayOfWeek().orZero(),
        timePeriods = timePeriods
            ?.map { it.toRestaurantHour() }
            ?.ifEmpty { listOf(RestaurantHours()) }
            ?: listOf(RestaurantHours())
    )

/**
 * Missing open or close times become empty strings here, unlike toTimePeriod, which keeps them
 * null.
 */
private fun ApiOrderRestaurantHour.toRestaurantHour(): RestaurantHours =
    RestaurantHours(
        startAt = this.hourOpen.orEmpty(),
        endAt = this.hourClose.orEmpty()
    )

// RestaurantServices

fun ApiRestaurantService.toRestaurantServices(): List<RestaurantService> =
    buildList {
        // Only a flag that is exactly true adds its service; null and false are both skipped.
        // Result order follows these checks, not the input, e.g. wifi and parking both true give
        // [Parking, Wifi].
        if (playPlace == true) add(RestaurantService.PlayPlace)
        if (parking == true) add(RestaurantService.Parking)
        if (mcDelivery == true) add(RestaurantService.McDelivery)
        if (dcOut == true) add(RestaurantService.DcOut)
        if (wifi == true) add(RestaurantService.Wifi)
        if (wheelchairAccess == true) add(RestaurantService.WheelChairAccess)
        if (timeExtended == true) add(RestaurantService.TimeExtended)
        if (breakfast == true) add(RestaurantService.BreakFast)
        if (dcIn == true) add(RestaurantService.DcIn)
        if (driveThrough == true) add(RestaurantService.DriveThrough)
        if (mcParty == true) add(RestaurantService.McParty)
        if (mcCafe == true) add(RestaurantService.McCafe)
        if (dessertCenter == true) add(RestaurantService.DessertCenter)
        if (shoppingCenter == true) add(RestaurantService.ShoppingCenter)
        if (loyalty == true) add(RestaurantService.Loyalty)
    }

fun ApiOrderRestaurantServices.toRestaurantServices(): List<RestaurantService> =
    buildList {
        // Mirrors the ApiRestaurantService mapping check for check, so a new service flag must be
        // added to both to keep their lists alike.
        if (playPlace == true) add(RestaurantService.PlayPlace)
        if (parking == true) add(RestaurantService.Parking)
        if (mcDelivery == true) add(RestaurantService.McDelivery)
        if (dcOut == true) add(RestaurantService.DcOut)
        if (wifi == true) add(RestaurantService.Wifi)
        if (wheelchairAccess == true) add(RestaurantService.WheelChairAccess)
        if (timeExtended == true) add(RestaurantService.TimeExtended)
        if (breakfast == true) add(RestaurantService.BreakFast)
        if (dcIn == true) add(RestaurantService.DcIn)
        if (driveThrough == true) add(RestaurantService.DriveThrough)
        if (mcParty == true) add(RestaurantService.McParty)
        if (mcCafe == true) add(RestaurantService.McCafe)
        if (dessertCenter == true) add(RestaurantService.DessertCenter)
        if (shoppingCenter == true) add(RestaurantService.ShoppingCenter)
        if (loyalty == true) add(RestaurantService.Loyalty)
    }

/**
 * Null dates become empty strings; no parsing or range check is done.
 */
fun ApiOrderAdvanceSaleDates.toDomain(): AdvanceSaleDates =
    AdvanceSaleDates(
        dateFrom = dateFrom.orEmpty(),
        dateTo = dateTo.orEmpty(),
    )

/**
 * Exhaustive without else, so a new ApiDeliveryType value breaks compilation until mapped here.
 */
fun ApiDeliveryType.toDomain(): DeliveryType = when (this) {
    ApiDeliveryType.Pickup -> DeliveryType.PickUp
    ApiDeliveryType.Delivery -> DeliveryType.Delivery
}

/**
 * zipCode comes from cep and phone2 from phoneMc; null text fields become empty strings, a null
 * services object gives an empty list, and tips is true only when the API value is exactly true.
 */
fun ApiOrderRestaurant.toDomain(): Restaurant = Restaurant(
    id = this.id.orEmpty(),
    name = this.name.orEmpty(),
    city = this.city.orEmpty(),
    neighborhood = this.neighborhood.orEmpty(),
    address = this.address.orEmpty(),
    zipCode = this.cep.orEmpty(),
    phone1 = this.phone.orEmpty(),
    phone2 = this.phoneMc.orEmpty(),
    services = this.services?.toRestaurantServices().orEmpty(),
    latitude = this.coordinates?.latitude.orZero(),
    longitude = this.coordinates?.longitude.orZero(),
    active = this.active.orFalse(),
    code = this.code.orEmpty(),
    timeZone = this.timezone.orEmpty(),
    hours = this.timeSlotService?.let {
        // When generalHour or its daysOfWeek is null, orElse supplies one day with an empty day
        // string and no periods, so daysOfWeek holds one entry rather than none.
        val generalSchedule = this.generalHour?.daysOfWeek
            .orElse { listOf(ApiOrderDayOfWeekHours(day = emptyString(), timePeriods = emptyList())) }
        // Reached only when timeSlotService is non-null; otherwise hours is a default
        // EcommerceHoursConfiguration and any general schedule is ignored.
        it.toEcommerceHoursConfiguration(daysOfWeekSchedule = generalSchedule)
    }.orElse { EcommerceHoursConfiguration() },
    delivery = this.delivery?.toDomain(),
    tips = this.tips == true,
    isLoyalty = loyalty.orFalse()
)

package com.norvevex.mcdonalds.restaurants_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.utils.toDayOfWeek
import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.InPersonPayment
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantDelivery
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantType
import com.norvevex.mcdonalds.restaurants_domain.models.SpecialEvent
import com.norvevex.mcdonalds.restaurants_domain.models.StatusRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDayOfWeekHours
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiInPersonPayment
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantDelivery
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantHour
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantService
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantType
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiSpecialEvent
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiStatusRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiTimePeriod
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiTimeSlotsService

internal fun ApiRestaurant.toDomain(): Restaurant {
    return Restaurant(
        id = id.orEmpty(),
        name = name.orEmpty(),
        city = city.orEmpty(),
        neighborhood = neighborhood.orEmpty(),
        address = address.orEmpty(),
        cep = cep.orEmpty(),
        phone = phone.orEmpty(),
        phoneMc = phoneMc.orEmpty(),
        services = services?.toRestaurantServices().orEmpty(),
        lat = coordinates?.lat.orZero(),
        lng = coordinates?.lng.orZero(),
        active = active.orFalse(),
        distance = distance.orZero(),
        code = code.orEmpty(),
        timezone = timezone.orEmpty(),
        ecommerceHoursConfiguration = timeSlotService?.toEcommerceHoursConfiguration(
            daysOfWeekSchedule = generalHour?.daysOfWeek.orElse {
                // When generalHour or its daysOfWeek is null, a single placeholder day with an
                // empty name and no periods is passed instead, so restaurantHour holds one entry
                // rather than being empty.
                listOf(ApiDayOfWeekHours(emptyString(), emptyList()))
            }
        ).orElse { EcommerceHoursConfiguration() },
        tips = tips.orFalse(),
        loyalty = loyalty.orFalse(),
        delivery = delivery?.toDomain(),
        type = type?.toRestaurantType(),
        enabledYuno = enabledYuno.orElse { false },
        specialEvent = specialEvent?.toSpecialEvent(),
        inPersonPayment = inPersonPayment?.toDomain(),
        statusRestaurant = statusRestaurant?.toStatusRestaurant()
    )
}

/**
 * Only CDP maps to its own domain value; every other API type falls through the else branch and
 * becomes Restaurant.
 */
private fun ApiRestaurantType.toRestaurantType(): RestaurantType {
    return when (this) {
        ApiRestaurantType.CDP -> RestaurantType.CDP
        else -> RestaurantType.Restaurant
    }
}

private fun ApiSpecialEvent.toSpecialEvent(): SpecialEvent {
    return SpecialEvent(
        active = this.active.orFalse(),
        title = this.title.orEmpty()
    )
}

/**
 * The when has no else branch, so each ApiStatusRestaurant value must be listed here for the
 * expression to compile.
 */
private fun ApiStatusRestaurant.toStatusRestaurant(): StatusRestaurant {
    return when (this) {
        ApiStatusRestaurant.Opened -> StatusRestaurant.Opened
        ApiStatusRestaurant.Closed -> StatusRestaurant.Closed
        ApiStatusRestaurant.NoRiders -> StatusRestaurant.NoRiders
    }
}

/**
 * Both lists keep their incoming order: each schedule day becomes one RestaurantHourDays, and each
 * service in the receiver list becomes one RestaurantServiceHours.
 */
private fun List<ApiTimeSlotsService>.toEcommerceHoursConfiguration(
    daysOfWeekSchedule: List<ApiDayOfWeekHours>
) = EcommerceHoursConfiguration(
    restaurantHour = daysOfWeekSchedule.map { it.toRestaurantHourDays() },
    serviceHour = map { it.getRestaurantServiceHoursList() }
)

private fun ApiTimeSlotsService.getRestaurantServiceHoursList(): RestaurantServiceHours {
    return RestaurantServiceHours(
        type = this.type.toRestaurantServiceArea(),
        daysOfWeek = this.daysOfWeek.orEmpty().map { it.toRestaurantHourDays() }
    )
}

private fun ApiRestaurantHour.toRestaurantHour(): RestaurantHours {
    return RestaurantHours(
        hourOpen = this.hourOpen.orEmpty(),
        hourClose = this.hourClose.orEmpty()
    )
}

/**
 * A null or empty timePeriods list is replaced by one default RestaurantHours, so every service
 * day carries at least one period. For example, a day with timePeriods = [] yields timePeriods =
 * [RestaurantHours()]. This differs from the ApiDayOfWeekHours mapper below.
 */
private fun ApiRestaurantHourDays.toRestaurantHourDays(): RestaurantHourDays {
    return RestaurantHourDays(
        day = day?.toDayOfWeek().orZero(),
        timePeriods = timePeriods?.map { it.toRestaurantHour() }
            .takeIf { !it.isNullOrEmpty() } ?: listOf(RestaurantHours())
    )
}

/**
 * Each API area maps one-to-one by name, and the exhaustive when forces any new API area to be
 * handled here.
 */
private fun ApiRestaurantServiceArea.toRestaurantServiceArea(): RestaurantServiceArea {
    return when (this) {
        ApiRestaurantServiceArea.Delivery -> RestaurantServiceArea.Delivery
        ApiRestaurantServiceArea.Restaurant -> RestaurantServiceArea.Restaurant
        ApiRestaurantServiceArea.Table -> RestaurantServiceArea.Table
        ApiRestaurantServiceArea.McAuto -> RestaurantServiceArea.McAuto
        ApiRestaurantServiceArea.Parking -> RestaurantServiceArea.Parking
    }
}

/**
 * Here a null timePeriods becomes an empty list with no placeholder period, unlike the service-day
 * mapper above.
 */
private fun ApiDayOfWeekHours.toRestaurantHourDays(): RestaurantHourDays = RestaurantHourDays(
    day = day?.toDayOfWeek().orZero(),
    timePeriods = timePeriods.orEmpty().map { it.toTimePeriod() }
)

/**
 * The receiver is nullable, so a null list element yields RestaurantHours with null hourOpen and
 * hourClose. toRestaurantHour instead substitutes empty strings.
 */
private fun ApiTimePeriod?.toTimePeriod(): RestaurantHours = RestaurantHours(
    hourOpen = this?.start,
    hourClose = this?.end
)

/**
 * Fee values are copied unchanged, without the null defaults applied to other fields.
 */
internal fun ApiRestaurantDelivery.toDomain(): RestaurantDelivery {
    return RestaurantDelivery(
        deliveryFee = this.deliveryFee,
        deliveryFreeAmount = this.deliveryFreeAmount
    )
}

/**
 * The payment flags pass through as-is, without orFalse, so nulls from the API reach the domain
 * model.
 */
fun ApiInPersonPayment.toDomain(): InPersonPayment {
    return InPersonPayment(
        mop = mop,
        ealm = ealm,
        curb = curb,
        aut = aut,
        dlv = dlv
    )
}

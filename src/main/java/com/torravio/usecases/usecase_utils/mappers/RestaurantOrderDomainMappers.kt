/*
 * Converts restaurant data from the orders pickup model into the restaurants domain model. The
 * restaurant conversion walks down through nested mappers. Service and status enums map one to one
 * by case. Ecommerce hours map each restaurant day and each service-hours entry, and each day maps
 * its time periods into open and close pairs. The enum mappings use exhaustive when expressions,
 * so a new case in a source enum stops compilation until a branch is added. The private helpers
 * are reached only through the public hours and restaurant mappers.
 */
package com.torravio.usecases.usecase_utils.mappers

import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderEcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantDelivery
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantDelivery
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Maps the order delivery type one to one onto the user ecommerce DeliveryType, e.g. PickUp
 * becomes PickUp.
 */
fun OrderDeliveryType.toDeliveryType(): DeliveryType {
    return when (this) {
        OrderDeliveryType.PickUp -> DeliveryType.PickUp
        OrderDeliveryType.Delivery -> DeliveryType.Delivery
    }
}

/**
 * Scalar fields are copied as they are. Services, hours and status are converted by the mappers
 * below, and delivery stays null when the source has none.
 */
fun OrderRestaurant.toRestaurant(): Restaurant {
    return this.let {
        Restaurant(
            id = it.id,
            name = it.name,
            city = it.city,
            neighborhood = it.neighborhood,
            address = it.address,
            cep = it.cep,
            phone = it.phone,
            phoneMc = it.phoneMc,
            services = it.services.map { service -> service.toRestaurantService() },
            lat = it.lat,
            lng = it.lng,
            active = it.active,
            distance = it.distance,
            code = it.code,
            alias = it.alias,
            country = it.country,
            description = it.description,
            promotions = it.promotions,
            timezone = it.timezone,
            ecommerceHoursConfiguration = it.ecommerceHoursConfiguration.toEcommerceHoursConfiguration(),
            isFavorite = it.isFavorite,
            infoStatus = it.infoStatus.toRestaurantInfoStatus(),
            tips = it.tips,
            loyalty = it.loyalty,
            delivery = it.delivery?.toRestaurantDelivery()
        )
    }
}

/**
 * Builds the domain hours from two separate lists, keeping their order and size, e.g. two
 * restaurant days and one service entry stay two and one.
 */
fun OrderEcommerceHoursConfiguration.toEcommerceHoursConfiguration(): EcommerceHoursConfiguration {
    return this.let {
        EcommerceHoursConfiguration(
            restaurantHour = it.restaurantHour.map { restaurantHour -> restaurantHour.toRestaurantHourDays() },
            serviceHour = it.serviceHour.map { serviceHour -> serviceHour.toRestaurantServiceHours() },
        )
    }
}

/**
 * Converts one service-area schedule by mapping its area type and each of its days with the same
 * day mapper used for restaurant hours.
 */
private fun OrderRestaurantServiceHours.toRestaurantServiceHours(): RestaurantServiceHours {
    return this.let {
        RestaurantServiceHours(
            type = it.type.toRestaurantServiceArea(),
            daysOfWeek = it.daysOfWeek.map { daysOfWeek -> daysOfWeek.toRestaurantHourDays() }
        )
    }
}

/**
 * Maps each of the five service areas to the domain value of the same name.
 */
private fun OrderRestaurantServiceArea.toRestaurantServiceArea(): RestaurantServiceArea {
    return when (this) {
        OrderRestaurantServiceArea.Delivery -> RestaurantServiceArea.Delivery
        OrderRestaurantServiceArea.Restaurant -> RestaurantServiceArea.Restaurant
        OrderRestaurantServiceArea.Table -> RestaurantServiceArea.Table
        OrderRestaurantServiceArea.McAuto -> RestaurantServiceArea.McAuto
        OrderRestaurantServiceArea.Parking -> RestaurantServiceArea.Parking
    }
}

/**
 * Keeps the day value unchanged and maps every time period of that day, so a day with no periods
 * yields an empty list.
 */
private fun OrderRestaurantHourDays.toRestaurantHourDays(): RestaurantHourDays {
    return this.let {
        RestaurantHourDays(
            day = it.day,
            timePeriods = it.timePeriods.map { timePeriods -> timePeriods.toRestaurantHours() },
        )
    }
}

/**
 * Copies the opening and closing values as they are, without parsing or validating them.
 */
private fun OrderRestaurantHours.toRestaurantHours(): RestaurantHours {
    return this.let {
        RestaurantHours(
            hourOpen = it.hourOpen,
            hourClose = it.hourClose
        )
    }
}

/**
 * Maps each of the fifteen order service flags to the restaurant service of the same name, and is
 * applied to each element of a restaurant's service list.
 */
fun OrderRestaurantService.toRestaurantService(): RestaurantService {
    return when (this) {
        OrderRestaurantService.BreakFast -> RestaurantService.BreakFast
        OrderRestaurantService.McCafe -> RestaurantService.McCafe
        OrderRestaurantService.DriveThrough -> RestaurantService.DriveThrough
        OrderRestaurantService.DcOut -> RestaurantService.DcOut
        OrderRestaurantService.DcIn -> RestaurantService.DcIn
        OrderRestaurantService.McDelivery -> RestaurantService.McDelivery
        OrderRestaurantService.TimeExtended -> RestaurantService.TimeExtended
        OrderRestaurantService.McParty -> RestaurantService.McParty
        OrderRestaurantService.PlayPlace -> RestaurantService.PlayPlace
        OrderRestaurantService.Parking -> RestaurantService.Parking
        OrderRestaurantService.Wifi -> RestaurantService.Wifi
        OrderRestaurantService.WheelChairAccess -> RestaurantService.WheelChairAccess
        OrderRestaurantService.DessertCenter -> RestaurantService.DessertCenter
        OrderRestaurantService.ShoppingCenter -> RestaurantService.ShoppingCenter
        OrderRestaurantService.Loyalty -> RestaurantService.Loyalty
    }
}

/**
 * Maps each of the five order status values to the restaurant status of the same name, keeping
 * Closing distinct from Closed.
 */
fun OrderRestaurantInfoStatus.toRestaurantInfoStatus(): RestaurantInfoStatus {
    return when (this) {
        OrderRestaurantInfoStatus.Open -> RestaurantInfoStatus.Open
        OrderRestaurantInfoStatus.Closing -> RestaurantInfoStatus.Closing
        OrderRestaurantInfoStatus.OrdersOnlyInRestaurant -> RestaurantInfoStatus.OrdersOnlyInRestaurant
        OrderRestaurantInfoStatus.Closed -> RestaurantInfoStatus.Closed
        OrderRestaurantInfoStatus.NotAvailable -> RestaurantInfoStatus.NotAvailable
    }
}

/**
 * Copies the fee and the free-delivery amount unchanged. toRestaurant calls this only when the
 * order restaurant has a delivery block.
 */
fun OrderRestaurantDelivery.toRestaurantDelivery(): RestaurantDelivery {
    return this.let {
        RestaurantDelivery(
            deliveryFee = it.deliveryFee,
            deliveryFreeAmount = it.deliveryFreeAmount
        )
    }
}

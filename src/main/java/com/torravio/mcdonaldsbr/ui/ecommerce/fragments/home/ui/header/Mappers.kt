/*
 * Maps a restaurant to the home header: a status message, open indicators per service area and a
 * schedule list of titles, day rows and method rows. Schedule strings come from helpers in the
 * restaurant detail package, and the string provider supplies every label. The two when blocks
 * over RestaurantServiceArea have no else branch, so a new area fails to compile until both handle
 * it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

import com.torravio.domain.data_extensions.isOpenedToday
import com.torravio.domain.data_extensions.knowInfoStatus
import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.restaurants.RestaurantHourDays
import com.torravio.domain.restaurants.RestaurantInfoStatus
import com.torravio.domain.restaurants.RestaurantServiceArea
import com.torravio.domain.restaurants.RestaurantServiceHours
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.getScheduleDayRestaurant
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.toDayString
import com.torravio.usecases.crashlytics.SendCrashlyticsTraceUseCase

/**
 * When ordering is allowed while closed, no status text is shown at all. Otherwise only the four
 * listed statuses produce text.
 */
fun Restaurant.getInfoStatus(areaTime: Double, allowOrderRestaurantClosed: Boolean, stringsProvider: StringsProvider): String? {
  return if (allowOrderRestaurantClosed) {
    null
  } else {
    when (this.knowInfoStatus(areaTime)) {
      RestaurantInfoStatus.Closed -> stringsProvider(R.string.ecommerce_status_close)
      RestaurantInfoStatus.NotAvailable -> stringsProvider(R.string.ecommerce_status_no_available)
      RestaurantInfoStatus.Closing -> stringsProvider(R.string.ecommerce_status_soon_close)
      RestaurantInfoStatus.OrdersOnlyInRestaurant -> stringsProvider(R.string.ecommerce_status_orders_only_in_restaurant)
      else -> null
    }
  }
}

fun Restaurant.toAreaIndicator(): List<AreaIndicator> {
  return this.ecommerceHoursConfiguration.serviceHour.mapNotNull {
    // Delivery is left out, so the indicators cover only the non-delivery areas.
    if (it.type != RestaurantServiceArea.Delivery) {
      AreaIndicator(it.type, it.isOpenedToday(this.timezone))
    } else {
      null
    }
  }
}

/**
 * Row order: schedule title, day rows, method title, method rows. Each title appears only when its
 * list is non-empty. Example: no restaurant hours and two service hours give [method title,
 * method, method].
 */
fun Restaurant.toScheduleInfo(stringsProvider: StringsProvider, sendCrashlyticsTrace: SendCrashlyticsTraceUseCase): List<HeaderItem> {
  return listOf(TitleHeaderItem(ScheduleTitleHeaderItemId, stringsProvider(R.string.restaurant_schedules_label)))
          .takeIf {
            this.ecommerceHoursConfiguration.restaurantHour.isNotEmpty()
          }.orEmpty() +
      toScheduleHeaderList(this.ecommerceHoursConfiguration.restaurantHour, stringsProvider, sendCrashlyticsTrace) +
      listOf(TitleHeaderItem(MethodTitleHeaderItemId, stringsProvider(R.string.ecommerce_pickup_methods)))
          .takeIf {
            this.ecommerceHoursConfiguration.serviceHour.isNotEmpty()
          }.orEmpty() +
      toMethodHeaderList(this.ecommerceHoursConfiguration.serviceHour, this.timezone, stringsProvider)
}

/**
 * A day without time periods gets an empty schedule string instead of being dropped.
 */
private fun toScheduleHeaderList(restaurantHours: List<RestaurantHourDays>, stringsProvider: StringsProvider, sendCrashlyticsTrace: SendCrashlyticsTraceUseCase): List<ScheduleHeaderItem> {
  return restaurantHours.map { hourDays ->
    val schedule = hourDays.timePeriods?.let { timePeriods ->
      getScheduleDayRestaurant(timePeriods, stringsProvider, sendCrashlyticsTrace)
    } ?: ""
    // The id joins a constant prefix with the day, so ids stay distinct only while days do.
    ScheduleHeaderItem(
        id = MethodHeaderItemId + hourDays.day,
        day = hourDays.toDayString(stringsProvider),
        schedule = schedule
    )
  }
}

private fun toMethodHeaderList(serviceHours: List<RestaurantServiceHours>, timezone: String, stringsProvider: StringsProvider): List<MethodHeaderItem> {
  return serviceHours.map {
    // Unlike toAreaIndicator, this keeps Delivery; the id joins a constant prefix with the area
    // type.
    MethodHeaderItem(
        id = ScheduleHeaderItemId + it.type,
        icon = it.type.getMethodIcon(),
        name = it.type.getMethodName(stringsProvider),
        isOpened = it.isOpenedToday(timezone),
    )
  }
}

/**
 * Exhaustive over the five areas, so the result is never null.
 */
fun RestaurantServiceArea.getMethodName(stringsProvider: StringsProvider) = when(this) {
  RestaurantServiceArea.Delivery -> stringsProvider(R.string.ecommerce_pickup_methods_dlv)
  RestaurantServiceArea.Restaurant -> stringsProvider(R.string.ecommerce_pickup_methods_mop)
  RestaurantServiceArea.Table -> stringsProvider(R.string.ecommerce_pickup_methods_ealm)
  RestaurantServiceArea.McAuto -> stringsProvider(R.string.ecommerce_pickup_methods_aut)
  RestaurantServiceArea.Parking -> stringsProvider(R.string.ecommerce_pickup_methods_curb)
}

/**
 * Returns a drawable resource id for each area.
 */
fun RestaurantServiceArea.getMethodIcon() = when(this) {
  RestaurantServiceArea.Delivery -> R.drawable.ic_indicator_delivery
  RestaurantServiceArea.Restaurant -> R.drawable.ic_indicator_restaurant
  RestaurantServiceArea.Table -> R.drawable.ic_indicator_table
  RestaurantServiceArea.McAuto -> R.drawable.ic_indicator_mcauto
  RestaurantServiceArea.Parking -> R.drawable.ic_indicator_parking
}

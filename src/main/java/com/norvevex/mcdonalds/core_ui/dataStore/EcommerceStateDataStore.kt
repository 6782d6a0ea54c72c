/*
 * Exposes the ecommerce state store by delegating every DataStoreDataSource call to
 * EcommerceStateDataSource, and builds the default hour lists used by
 * EcommerceHoursConfigurationDs. The service-hour default nests seven day entries under each area,
 * while the restaurant-hour default stays empty.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

/**
 * Data Store for keeping ([EcommerceStateDs]) entity
 * Delegates to [EcommerceStateDataSource] to persist and acquire data
 */
class EcommerceStateDataStore(
    context: Context
) : DataStoreDataSource<EcommerceStateDs> by EcommerceStateDataSource(context)


//region ######################## [  CREATE HOUR DEFAULT LISTS ] ########################
internal fun buildRestaurantHourDaysDefaultList(): List<RestaurantHourDaysDs>
    = emptyList()

/**
 * Mind the name, Hours rather than Hour: this seven-entry list, days 2 through 7 then 1, feeds the
 * service areas, not the empty restaurantHour default.
 */
private fun buildRestaurantHoursDaysDefaultList (): List<RestaurantHourDaysDs> = listOf(
    buildRestaurantHoursDaysDefaultList(2),
    buildRestaurantHoursDaysDefaultList(3),
    buildRestaurantHoursDaysDefaultList(4),
    buildRestaurantHoursDaysDefaultList(5),
    buildRestaurantHoursDaysDefaultList(6),
    buildRestaurantHoursDaysDefaultList(7),
    buildRestaurantHoursDaysDefaultList(1)
)

private fun buildRestaurantHourDefaultList(): List<RestaurantHoursDs> = emptyList()

/**
 * Each day starts with no hours.
 */
private fun buildRestaurantHoursDaysDefaultList(day:Int) : RestaurantHourDaysDs =  RestaurantHourDaysDs(day, buildRestaurantHourDefaultList())

private fun buildRestaurantServiceHours(restaurantServiceArea: RestaurantServiceAreaDs): RestaurantServiceHoursDs = RestaurantServiceHoursDs(restaurantServiceArea, buildRestaurantHoursDaysDefaultList())

/**
 * Yields five entries in this fixed order, each holding the seven-day list with empty hours.
 */
internal fun buildServiceHourDefaultList(): List<RestaurantServiceHoursDs>  = listOf(
        buildRestaurantServiceHours(RestaurantServiceAreaDs.Delivery),
        buildRestaurantServiceHours(RestaurantServiceAreaDs.Restaurant),
        buildRestaurantServiceHours(RestaurantServiceAreaDs.Table),
        buildRestaurantServiceHours(RestaurantServiceAreaDs.McAuto),
        buildRestaurantServiceHours(RestaurantServiceAreaDs.Parking)
)

//endregion

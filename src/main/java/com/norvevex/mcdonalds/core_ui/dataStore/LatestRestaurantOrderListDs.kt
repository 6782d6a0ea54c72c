/*
 * Stored value for the latest_order_restaurants entity, a Gson-mapped list of order entries.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

@DataStoreEntity("latest_order_restaurants")
data class LatestRestaurantOrderListDs(
@SerializedName("latestOrderRestaurantList")
    val latestOrderRestaurantList: List<LatestRestaurantOrderDs>
)

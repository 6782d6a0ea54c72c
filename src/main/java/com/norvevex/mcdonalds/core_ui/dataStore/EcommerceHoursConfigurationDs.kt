/*
 * Gson-mapped hours configuration whose defaults are an empty restaurantHour list and five service
 * areas with seven empty days each.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class EcommerceHoursConfigurationDs(
    @SerializedName("restaurantHour")val restaurantHour:List<RestaurantHourDaysDs> = buildRestaurantHourDaysDefaultList(),
    @SerializedName("serviceHour")val serviceHour:List<RestaurantServiceHoursDs> = buildServiceHourDefaultList()
)

/*
 * Holds the selectable vehicle options; by default five entries coded 1 to 5, each paired with a
 * label string resource, in list order.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.user_ui.R

data class VehicleUserList(
    val vehicleList: List<VehicleUser> = listOf(
        VehicleUser(1, R.string.club_vip_automac_vehicle_car_text),
        VehicleUser(2, R.string.club_vip_automac_vehicle_motorcycle_text),
        VehicleUser(3, R.string.club_vip_automac_vehicle_bicycle_text),
        VehicleUser(4, R.string.club_vip_automac_vehicle_scooter_text),
        VehicleUser(5, R.string.club_vip_automac_vehicle_skate_text)
    )
)

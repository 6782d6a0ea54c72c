/*
 * Supplies a default list of five unselected vehicle options with codes 1 to 5, each labelled by a
 * string resource.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva

import com.norvevex.mcdonalds.survey_ui.R

/**
 * The default list is built anew for each instance, so toggling isSelected in one default-built
 * list leaves others unchanged. A passed list replaces the defaults entirely.
 */
data class VehicleClubVipList(
    val vehicleList:List<VehicleClubVip> = listOf(
            VehicleClubVip(
                code = 1,
                name = R.string.club_vip_automac_vehicle_car_text
            ),
            VehicleClubVip(
                code = 2,
                name = R.string.club_vip_automac_vehicle_motorcycle_text
            ),
            VehicleClubVip(
                code = 3,
                name = R.string.club_vip_automac_vehicle_bicycle_text
            ),
            VehicleClubVip(
                code = 4,
                name = R.string.club_vip_automac_vehicle_scooter_text
            ),
            VehicleClubVip(
                code = 5,
                name = R.string.club_vip_automac_vehicle_skate_text
            )
        )
)

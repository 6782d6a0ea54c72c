package com.norvevex.mcdonalds.survey_ui.ui.cva

import com.norvevex.mcdonalds.user_domain.FavoriteVehicle
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser

/**
 * Only the vehicle code is carried over, turned into its string form.
 */
private fun VehicleUser.toFavoriteVehicle(
): FavoriteVehicle {
    return FavoriteVehicle(
        code.toString(),
    )
}

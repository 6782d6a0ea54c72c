/*
 * Callbacks a form screen can call for vehicle choice, birthday entry, product toggles and moving
 * forward.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva

import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser

interface ClubVipFormActions {
    fun onSelectVehicle(item: VehicleUser)
    fun onBirthdayChanged(birthday: String)
    fun onFavoriteProductClicked(code: Int)
    fun onNextClicked()
}

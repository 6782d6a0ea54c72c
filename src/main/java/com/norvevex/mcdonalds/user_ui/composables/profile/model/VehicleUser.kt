/*
 * Vehicle option: a numeric code and its label's string resource.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import androidx.annotation.StringRes

data class VehicleUser(
    val code: Int, @StringRes val name: Int
)

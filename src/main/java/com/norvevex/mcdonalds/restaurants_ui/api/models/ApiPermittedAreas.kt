/*
 * Gson model naming a picking method and whether it is disabled; both nullable.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiPermittedAreas(

    @SerializedName("name")
    val name: ApiRestaurantPickingMethod?,

    @SerializedName("disabled")
    val disabled: Boolean?

)

/*
 * One permitted area: its picking method, null for an unknown code, and a disabled flag.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiPermittedAreas(
    @SerializedName("name")
    val name: ApiOrderPickingMethod?,
    @SerializedName("disabled")
    val disabled: Boolean?
)

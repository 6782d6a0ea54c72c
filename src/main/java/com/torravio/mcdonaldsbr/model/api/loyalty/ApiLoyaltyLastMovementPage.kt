/*
 * One page of movements plus its ApiLoyaltyPageInfo; either is null when its key is absent.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyLastMovementPage(
    @SerializedName("pagination")
    val pagination: ApiLoyaltyPageInfo?,
    @SerializedName("items")
    val items: List<ApiLoyaltyLastMovement>?
)

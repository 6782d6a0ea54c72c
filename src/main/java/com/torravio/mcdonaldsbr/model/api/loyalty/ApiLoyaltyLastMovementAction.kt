/*
 * Movement kinds; Gson reads only "ADD" and "REDEEM", other strings become null.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

enum class ApiLoyaltyLastMovementAction {
    @SerializedName("ADD")
    ADD,
    @SerializedName("REDEEM")
    REDEEM;

    companion object
}

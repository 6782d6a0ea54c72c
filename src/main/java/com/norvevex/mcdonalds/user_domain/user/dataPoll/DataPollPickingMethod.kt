/*
 * Enumerates six picking methods as PickingMethod constants for Gson serialization.
 */
package com.norvevex.mcdonalds.user_domain.user.dataPoll

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

enum class DataPollPickingMethod: PickingMethod {
    /**
     * SerializedName pins each Gson name, so renaming a constant keeps existing JSON readable.
     */
    @SerializedName("Totem")
    Totem,
    @SerializedName("Counter")
    Counter,
    @SerializedName("Delivery")
    Delivery,
    @SerializedName("McAuto")
    McAuto,
    @SerializedName("Kiosk")
    Kiosk,
    @SerializedName("NoQueue")
    NoQueue
}

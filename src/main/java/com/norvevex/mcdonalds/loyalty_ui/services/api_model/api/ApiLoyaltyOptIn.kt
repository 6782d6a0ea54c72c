/*
 * Names the profile fields a loyalty opt-in may ask for, each read from its JSON value.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

enum class ApiLoyaltyOptIn {
    @SerializedName("name") Name,
    @SerializedName("lastName") LastName,
    @SerializedName("document") Document,
    @SerializedName("birthdate") BirthDate,
    @SerializedName("gender") Gender,
    @SerializedName("email") Email,
    /**
     * The constant name differs from its JSON value, which is "phoneNumber".
     */
    @SerializedName("phoneNumber") Phone
}

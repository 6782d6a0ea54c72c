/*
 * Opt-in field names; JSON keys differ from constant names, so "phoneNumber" reads as Phone, and
 * editing an annotation changes the wire format.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

enum class ApiLoyaltyOptIn {
    @SerializedName("name")
    Name,
    @SerializedName("lastName")
    LastName,
    @SerializedName("document")
    Document,
    @SerializedName("birthdate")
    BirthDate,
    @SerializedName("email")
    Email,
    @SerializedName("phoneNumber")
    Phone,
    @SerializedName("gender")
    Gender
}

/*
 * Holds the loyalty sign-up form as a Gson-serialisable record. Its JSON keys are fixed by the
 * SerializedName annotations, so renaming a Kotlin property leaves the stored format unchanged.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a partly filled form can still be built and serialised.
 */
@DataStoreEntity(name = "loyalty_form")
data class LoyaltySignUpFormDs(
    @SerializedName("mcid") val mcId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("birth_date") val birthDate: String?,

    @SerializedName("phone_number_prefix") val phoneNumberPrefix: String?,
    @SerializedName("phone_number_suffix") val phoneNumberSuffix: String?,
    @SerializedName("phone_number_mask") val phoneNumberMask: String?,

    @SerializedName("country") val country: String?,
)

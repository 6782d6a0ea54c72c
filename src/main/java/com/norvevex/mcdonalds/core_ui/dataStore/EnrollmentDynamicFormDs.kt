package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * Data Store Entity-presenter for dynamic fields form
 */
@DataStoreEntity(name = "dynamic_fields_form")
data class EnrollmentDynamicFormDs(
    @SerializedName("mcid")
    val mcId: String,

    @SerializedName("fields")
    val fields: Map<String, String>
)

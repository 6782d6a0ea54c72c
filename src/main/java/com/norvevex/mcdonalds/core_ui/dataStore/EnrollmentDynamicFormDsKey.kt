package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * Data Store Entity Form PRIMARY KEY
 */
data class EnrollmentDynamicFormDsKey(
    @SerializedName("mcid")
    val mcId: String
)

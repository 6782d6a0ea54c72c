/*
 * Gson model of one enrollment screen, pairing an index and a screen kind with its field codes;
 * absent keys give null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiEnrollmentScreen(
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("title")
    val title: ApiEnrollmentTypeScreen? = null,
    @SerializedName("fields")
    val fields: List<ApiDynamicFieldCode>? = null
)

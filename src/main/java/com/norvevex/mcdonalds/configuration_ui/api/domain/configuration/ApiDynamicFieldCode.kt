/*
 * Lists the field codes Gson can map from JSON strings. Each constant's @SerializedName gives the
 * exact text expected.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

enum class ApiDynamicFieldCode {
    @SerializedName("name")
    Name,

    @SerializedName("phone")
    Phone,

    /**
     * The JSON text is birthDateStr, not birthDate.
     */
    @SerializedName("birthDateStr")
    BirthDate,

    @SerializedName("email")
    Email,

    @SerializedName("locationForeground")
    LocationForeground,

    @SerializedName("locationBackground")
    LocationBackground,

    @SerializedName("optInCpf")
    OptInCpf,

    @SerializedName("emailMarketing")
    EmailMarketing,

    @SerializedName("termsAndConditions")
    TermsAndConditions,

    @SerializedName("lastName")
    LastName,

    @SerializedName("pushNotifications")
    PushNotifications,

    @SerializedName("documentType")
    DocumentType,

    @SerializedName("cpf")
    Cpf
}

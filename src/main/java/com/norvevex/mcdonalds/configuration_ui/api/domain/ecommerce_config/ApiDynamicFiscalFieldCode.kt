/*
 * Lists the fiscal field codes Gson reads from JSON. The value type maps to TypeDocument, while
 * the other three values match their constant names.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiDynamicFiscalFieldCode {
    @SerializedName("name")
    Name,

    @SerializedName("type")
    TypeDocument,

    @SerializedName("document")
    Document,

    @SerializedName("email")
    Email;
}

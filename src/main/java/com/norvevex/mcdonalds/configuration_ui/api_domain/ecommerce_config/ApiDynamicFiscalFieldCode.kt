/*
 * Names the codes a dynamic fiscal field can carry in JSON.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiDynamicFiscalFieldCode {
    @SerializedName("name")
    Name,
    /**
     * The JSON value type maps to TypeDocument, not to a constant named Type.
     */
    @SerializedName("type")
    TypeDocument,
    @SerializedName("document")
    Document,
    @SerializedName("email")
    Email
}

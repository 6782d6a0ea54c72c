/*
 * Optional fiscal field enum; Gson reads the string document as Document.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiOptionalFiscalFields {
    @SerializedName("document")
    Document
}

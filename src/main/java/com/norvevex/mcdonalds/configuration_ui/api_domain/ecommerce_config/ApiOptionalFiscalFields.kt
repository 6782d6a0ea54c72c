/*
 * Gson reads the JSON string "document" as Document; any other string gives null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiOptionalFiscalFields {
    @SerializedName("document")
    Document
}

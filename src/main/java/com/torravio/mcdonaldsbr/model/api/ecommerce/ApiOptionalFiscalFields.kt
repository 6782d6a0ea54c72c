/*
 * Gson enum in which the JSON string "document" maps to Document.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiOptionalFiscalFields {
    @SerializedName("document")
    Document
}

/*
 * Fiscal field codes for Gson. The JSON value "type" maps to TypeDocument; the others match their
 * names.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiDynamicFiscalFieldCode {
    @SerializedName("name") Name,
    @SerializedName("type") TypeDocument,
    @SerializedName("document") Document,
    @SerializedName("email") Email
}

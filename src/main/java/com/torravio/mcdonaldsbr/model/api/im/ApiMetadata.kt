/*
 * Models one key/value metadata entry read by Gson, with its verified flag held as a string.
 */
package com.torravio.mcdonaldsbr.model.api.im

import com.google.gson.annotations.SerializedName

data class ApiMetadata constructor(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("verified")
    var verified: String? = null
)

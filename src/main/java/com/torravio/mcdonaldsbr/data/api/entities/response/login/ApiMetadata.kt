/*
 * Holds one key/value pair for Gson; either stays null when its JSON field is absent.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.login

import com.google.gson.annotations.SerializedName

data class ApiMetadata (

    @SerializedName("key")
    var key : String? = null,

    @SerializedName("value")
    var value : String? = null
)

/*
 * Holds one rating category as read through Gson; each of its three fields is nullable and
 * defaults to null.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.survey

import com.google.gson.annotations.SerializedName

class ApiRateCategory(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("image")
    val image: String? = null
)

package com.torravio.promotoolsdk.data.api.entities.response.token

import com.google.gson.annotations.SerializedName

/**
 * The data of a token response: the ORX token the other calls send as authorization.
 */
data class ApiToken(@SerializedName("token") val token: String = "")

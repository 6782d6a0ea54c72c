/*
 * Limits check response; Gson reads the JSON "status" field into status.
 */
package com.torravio.promotoolsdk.data.api.entities.response.limits

import com.google.gson.annotations.SerializedName

data class ApiLimitsResponse(@field:SerializedName("status") val status: Boolean = false)

/*
 * Lock response, with Gson mapping the JSON status, error and data fields onto these properties;
 * error has no default.
 */
package com.torravio.promotoolsdk.data.api.entities.response.lock

import com.google.gson.annotations.SerializedName

data class ApiLockResponse( @field:SerializedName("status") val status: Boolean = false,
                            @field:SerializedName("error") val error: ApiLockError,
                            @field:SerializedName("data") val data: String = "" )

/*
 * Gson-mapped error reply with a status flag and a required error, typed as PtApiError.
 */
package com.torravio.promotoolsdk.data.api.entities.response

import com.google.gson.annotations.SerializedName

data class BasePtError(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("error") val error: PtError
) : PtApiError

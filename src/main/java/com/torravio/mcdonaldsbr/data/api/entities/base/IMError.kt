package com.torravio.mcdonaldsbr.data.api.entities.base

import com.google.gson.annotations.SerializedName

/**
 * Gson-parsed error with an optional string code, a message read from the JSON "error" field, and
 * an optional map of error entries.
 */
data class IMError(
  @SerializedName("code") val code: String?,
  @SerializedName("error") val message: String?,
  @SerializedName("errors") val errorMap: Map<String, String>?,
) : ApiError

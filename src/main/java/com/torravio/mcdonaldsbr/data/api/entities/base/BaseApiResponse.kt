/*
 * Common Gson envelope with a status flag, an optional AopError and an optional data payload; each
 * subclass fixes the data type.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

import com.google.gson.annotations.SerializedName

abstract class BaseApiResponse<T>(
  @SerializedName("status") val status: Boolean = false,
  @SerializedName("error") val error: AopError? = null,
  @SerializedName("data") val data: T? = null
)

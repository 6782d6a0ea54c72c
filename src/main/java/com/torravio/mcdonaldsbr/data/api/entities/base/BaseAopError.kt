/*
 * Error-only body shape: a status flag plus a non-null AopError.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

import com.google.gson.annotations.SerializedName

data class BaseAopError(
  @SerializedName("status") val status: Boolean = false,
  @SerializedName("error") val error: AopError
)

package com.torravio.mcdonaldsbr.data.api.entities.base

import com.google.gson.annotations.SerializedName

/**
 * Gson-parsed error with a numeric code and an optional message; it is open so EmptyBody can
 * subclass it.
 */
open class AopError(
  @SerializedName("code") val code: Int,
  @SerializedName("message") val message: String?
) : ApiError

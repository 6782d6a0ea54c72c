/*
 * Holds a mutable message string that Gson maps from the JSON key "message".
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.delete

import com.google.gson.annotations.SerializedName

data class ApiDeletedCoupon(
  @SerializedName("message")
  var message: String? = null )

package com.torravio.mcdonalds.core.network.entities.response.coupons.delete

import com.google.gson.annotations.SerializedName

/** Answer data of a coupon deletion: the server's message, if any. */
data class ApiDeletedCoupon(@SerializedName("message") val message: String? = null)

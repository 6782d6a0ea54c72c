/*
 * Gson-mapped payload carrying one promotion ID under the promotionId key.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiDeleteCouponId(@SerializedName("promotionId") val promotionId: String)

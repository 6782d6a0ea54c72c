/*
 * Deletion result carrying only an optional message, null when the JSON omits it.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiDeletedCoupon(@SerializedName("message")               var message: String? = null) {

}

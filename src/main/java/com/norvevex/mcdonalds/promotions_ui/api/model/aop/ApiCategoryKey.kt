/*
 * Gson model pairing a category string with its list of key strings; either may be null.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiCategoryKey(@SerializedName("category") val category: String?,
                          @SerializedName("keys") val keys: List<String>?) {

}

/*
 * Gson maps the lowercase JSON strings "opened" and "closed" onto these constants through
 * SerializedName.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ApiRestaurantStatus {
    @SerializedName("opened") Opened,
    @SerializedName("closed") Closed
}

/*
 * Lists the promotion types as they appear in JSON; Gson matches each upper-case wire string to
 * its constant through SerializedName.
 */
package com.norvevex.mcdonalds.core_ui.datasource_imp.models

import com.google.gson.annotations.SerializedName

enum class ApiNewPromotionType {
    @SerializedName("ORDER_AMOUNT")
    OrderAmount,

    @SerializedName("ORDER_PERCENTAGE")
    OrderPercentage,

    @SerializedName("PRODUCT_AMOUNT")
    ProductAmount,

    @SerializedName("PRODUCT_PERCENTAGE")
    ProductPercentage,

    @SerializedName("PRODUCT_FIXED_PRICE")
    ProductFixedPrice,

    @SerializedName("SHIPPING_PERCENTAGE")
    ShippingPercentage
}

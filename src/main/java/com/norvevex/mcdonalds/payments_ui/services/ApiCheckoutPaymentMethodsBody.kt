/*
 * Request body carrying only the order price, as a Long, under the key price.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiCheckoutPaymentMethodsBody(
    @SerializedName("price")
    val price: Long
)

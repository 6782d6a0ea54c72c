/*
 * Response holding the checkout session string; Gson leaves it null when the key is absent.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiCheckoutSession(
    @SerializedName("checkoutSession")
    val checkoutSession: String?
)

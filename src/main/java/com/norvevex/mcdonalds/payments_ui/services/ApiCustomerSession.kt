/*
 * Customer id and session returned by the customer-session, enrollment and unenroll calls; either
 * may be null.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiCustomerSession(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("customerSession")
    val customerSession: String?
)

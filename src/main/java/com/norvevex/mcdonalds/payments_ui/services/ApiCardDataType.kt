/*
 * Gson maps CREDIT, DEBIT, PREPAID and VOUCHER to these constants and yields null for unlisted
 * values.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

enum class ApiCardDataType {
    @SerializedName("CREDIT")
    Credit,

    @SerializedName("DEBIT")
    Debit,

    @SerializedName("PREPAID")
    Prepaid,

    @SerializedName("VOUCHER")
    Voucher
}

/*
 * Parcelable bundle of function type, session id and country code, where paymentSelected stays
 * null unless it is given.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YunoInfoPayment(
    val type: YunoFunctionType,
    val sessionId: String,
    val countryCode: String,
    val paymentSelected: YunoPaymentSelected? = null
) : Parcelable

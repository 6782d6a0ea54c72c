/*
 * Carries the order payment choices as a Parcelable, with Parcelize generating the parceling code.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import android.annotation.SuppressLint
import android.os.Parcelable
import com.torravio.mcdonaldsbr.model.parcelize.ParcelFiscalDocuments
import com.norvevex.mcdonalds.promotions_ui.parcelize.ParcelPromotionItem
import kotlinx.parcelize.Parcelize

/**
 * Lint is suppressed because the CREATOR it checks for is generated by Parcelize, not written
 * here.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ParcelOrderPaymentParameters(
    val paymentMethodCode: String?,
    val promotionToApply: HashMap<String, ParcelPromotionItem>,
    val fiscalDocuments: ParcelFiscalDocuments?,
    val tipOrderSelected: ParcelTipPaymentParameter?,
    val totalPrice: Long?,
    val paymentYuno: Boolean?,
    val vaultedToken: String?
) : Parcelable

/*
 * Suspend wrapper that delegates to getCartResumeWithTaxesAndTip and returns its result unchanged.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

suspend fun FinalizeOrderViewModel.getCartResumeWithTaxesAndTipCoroutine() =
    getCartResumeWithTaxesAndTip()

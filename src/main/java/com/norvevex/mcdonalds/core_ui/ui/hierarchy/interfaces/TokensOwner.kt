/*
 * Alert contract whose only input is a cancellation callback.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface TokensOwner {
    fun showAlertEcommerceTokenExpired(cancelledAction: () -> Unit)
}

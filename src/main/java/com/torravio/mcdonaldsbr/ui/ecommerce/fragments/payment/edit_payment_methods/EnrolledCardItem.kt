/*
 * Holds one enrolled card's display text, vaulted token, selection and expiry flags, and drawable
 * icon.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import androidx.annotation.DrawableRes

data class EnrolledCardItem(
    val name: String?,
    val expirationDate: String?,
    val vaultedToken: String?,
    val selected: Boolean,
    val isExpired: Boolean,
    @DrawableRes val iconId: Int
)

/*
 * Describes an alert through string and drawable resource ids, with optional pickup text and a
 * confirm callback that the alert helpers attach.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErrorConfiguration(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val buttonText: Int? = null,
    val pickupText: String? = null,
    @DrawableRes val icon: Int? = null,
    val onConfirm: (() -> Unit)? = null
)

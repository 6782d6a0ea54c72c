/*
 * Bundles an information alert's configuration with a confirm callback and an optional cancel
 * callback, null when omitted.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert

data class PromotionAlertConfig(
    val alertConfig: InformationAlert.Configuration,
    val onConfirm: () -> Unit,
    val onCancel: (() -> Unit)? = null
)

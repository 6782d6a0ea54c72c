/*
 * Bundles an information alert's configuration with a confirm action and an optional cancel
 * action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert

data class PromotionAlertConfig(
    val alertConfig: InformationAlert.Configuration,
    val onConfirm: () -> Unit,
    val onCancel: (() -> Unit)? = null
)

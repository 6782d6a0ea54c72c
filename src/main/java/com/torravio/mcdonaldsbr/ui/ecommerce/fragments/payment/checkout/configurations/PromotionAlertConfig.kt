package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

/**
 * An alert about a promotion (coupon, employee discount) and what its buttons do. The screens read it
 * as [alertConfig], [onConfirm] and [onCancel]; with no cancel callback the alert only confirms.
 */
class PromotionAlertConfig(
    informationAlertConfig: InformationAlert.Configuration,
    onConfirmClick: () -> Unit,
    onCancelClick: (() -> Unit)? = null
) {
    val alertConfig: InformationAlert.Configuration = informationAlertConfig
    val onConfirm: () -> Unit = onConfirmClick
    val onCancel: (() -> Unit)? = onCancelClick
}

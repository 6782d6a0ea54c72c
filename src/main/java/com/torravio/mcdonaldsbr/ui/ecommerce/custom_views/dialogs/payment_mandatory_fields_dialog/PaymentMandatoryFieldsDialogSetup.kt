/*
 * Holds the data a payment mandatory-fields dialog is set up with; every field defaults to empty,
 * so it can be built without arguments.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField

data class PaymentMandatoryFieldsDialogSetup(
    val mandatoryFields: List<RequiredPaymentField> = listOf(),
    val documentTitle: String = "",
    val country: String = ""
)

/*
 * Pairs an optional fiscal field code with its optional text value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode

data class FiscalField(
    val code: DynamicFiscalFieldCode?,
    val value: String?
)

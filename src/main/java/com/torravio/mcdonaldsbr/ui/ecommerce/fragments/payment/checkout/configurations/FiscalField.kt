/*
 * Pairs a fiscal field code with its value; either may be null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode

data class FiscalField(val code: DynamicFiscalFieldCode?, val value: String?)

/*
 * Pairs a configured payment method with whether its row shows as selected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod

data class PaymentMethodOrder(val method: PaymentMethod, val selected: Boolean = false)

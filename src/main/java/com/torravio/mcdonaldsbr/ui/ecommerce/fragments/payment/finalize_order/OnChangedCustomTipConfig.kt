/*
 * Supplies the value 100 formatted by formatWithPercent, worked out again on each call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatWithPercent

internal val OnChangedCustomTipConfig: () -> String = {
    100L.formatWithPercent()
}

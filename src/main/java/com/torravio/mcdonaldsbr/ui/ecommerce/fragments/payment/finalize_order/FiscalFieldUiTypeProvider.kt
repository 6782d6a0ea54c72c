/*
 * Function object that, on every call, sets the shared boolean ref to true and then returns the
 * first option's name. It returns null when the options list is null or empty.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldOptions
import kotlin.jvm.internal.Ref

internal class FiscalFieldUiTypeProvider(
    private val shouldClearDoc: Ref.BooleanRef,
    private val options: List<DynamicFiscalFieldOptions>?
) : () -> String? {
    override fun invoke(): String? {
        shouldClearDoc.element = true
        return options?.getOrNull(0)?.name
    }
}

package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

/**
 * True when at least one field has a non-empty value; a null value counts as empty, and an empty
 * list gives false.
 */
fun List<FiscalField>.anyFilled(): Boolean {
    return any { it.value.orEmpty().isNotEmpty() }
}

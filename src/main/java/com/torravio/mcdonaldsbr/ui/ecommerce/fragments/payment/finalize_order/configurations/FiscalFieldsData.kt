/*
 * Holds optional fiscal name, type and document. Both checks treat null and "" alike, so anyFilled
 * is always the negation of isEmpty.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

data class FiscalFieldsData(
    val name: String? = null,
    val type: String? = null,
    val document: String? = null
) {
    val isEmpty: Boolean get() = name.isNullOrEmpty() && type.isNullOrEmpty() && document.isNullOrEmpty()
    fun anyFilled(): Boolean = !name.isNullOrEmpty() || !type.isNullOrEmpty() || !document.isNullOrEmpty()
}

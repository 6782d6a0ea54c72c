/*
 * Turns a per-card content-type function into a lookup by list position; it reads items[index] on
 * each call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

internal class ItemContentTypeLookup(
    private val contentType: (EnrolledCardItem) -> Any?,
    private val items: List<EnrolledCardItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}

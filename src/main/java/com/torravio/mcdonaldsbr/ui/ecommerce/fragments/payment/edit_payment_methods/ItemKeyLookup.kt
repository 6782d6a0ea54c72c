/*
 * Turns a per-card key function into a lookup by position; the key is recomputed on every call and
 * never stored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

internal class ItemKeyLookup(
    private val key: (EnrolledCardItem) -> Any,
    private val items: List<EnrolledCardItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}

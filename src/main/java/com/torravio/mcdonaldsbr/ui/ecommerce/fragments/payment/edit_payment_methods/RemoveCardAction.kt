/*
 * Binds one enrolled card to a removal callback, so invoking it with no arguments passes that same
 * card to the callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

private class RemoveCardAction(
    private val onRemoveCard: (EnrolledCardItem) -> Unit,
    private val item: EnrolledCardItem
) : () -> Unit {
    override fun invoke() {
        onRemoveCard(item)
    }
}

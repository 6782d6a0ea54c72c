/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

internal object NullContentType : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}

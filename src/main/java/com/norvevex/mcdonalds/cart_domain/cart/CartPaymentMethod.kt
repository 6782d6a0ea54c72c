/*
 * Lists the payment methods a cart can use; in-person payment is the only one.
 */
package com.norvevex.mcdonalds.cart_domain.cart

sealed interface CartPaymentMethod {
    data object InPerson : CartPaymentMethod
}

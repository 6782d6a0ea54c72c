/*
 * Holds the payment method code string used for paying in person.
 */
package com.norvevex.mcdonalds.orders_domain.orders

object OrderPaymentMethod {
    const val InPerson = "inperson"
}

/*
 * Holds five nullable Boolean flags, so each may be true, false or unset.
 */
package com.norvevex.mcdonalds.cart_domain.cart

data class InPersonPayment(
    val mop: Boolean?,
    val ealm: Boolean?,
    val curb: Boolean?,
    val aut: Boolean?,
    val dlv: Boolean?
)

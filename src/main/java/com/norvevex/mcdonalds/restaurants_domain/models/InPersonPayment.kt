/*
 * Holds five nullable Boolean flags, so each can be true, false or unset.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

data class InPersonPayment(
    val mop: Boolean?,
    val ealm: Boolean?,
    val curb: Boolean?,
    val aut: Boolean?,
    val dlv: Boolean?,
)

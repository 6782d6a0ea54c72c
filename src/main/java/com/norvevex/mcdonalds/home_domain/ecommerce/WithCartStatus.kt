/*
 * Lets callers read a CartStatus from any state that carries one.
 */
package com.norvevex.mcdonalds.home_domain.ecommerce

interface WithCartStatus {
    val cartStatus: CartStatus
}

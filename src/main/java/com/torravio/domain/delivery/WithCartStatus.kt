/*
 * Lets implementing types expose a read-only cartStatus value of type CartStatus.
 */
package com.torravio.domain.delivery

interface WithCartStatus {

    val cartStatus: CartStatus

}

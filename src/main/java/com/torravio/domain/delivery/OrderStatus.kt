/*
 * Lists the states of an order, each with a number for sequencing.
 */
package com.torravio.domain.delivery

enum class OrderStatus(val order: Int) {
    PaymentPending(0),
    PaymentDone(1),
    Sending(2),
    Accepted(3),
    Preparing(4),
    Ready(5),
    Delivering(6),
    Delivered(7),
    Finished(8),
    /**
     * The last four states all share -1, so that number alone cannot tell them apart.
     */
    Cancelled(-1),
    Error(-1),
    PickUpExpired(-1),
    Unknown(-1)
}

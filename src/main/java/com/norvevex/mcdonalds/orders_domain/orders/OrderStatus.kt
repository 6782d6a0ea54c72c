/*
 * Ranks order statuses from 0 to 9 in the order they advance.
 */
package com.norvevex.mcdonalds.orders_domain.orders

enum class OrderStatus(val order: Int) {
    PendingValidation(0),
    PaymentPending(1),
    PaymentDone(2),
    Sending(3),
    Accepted(4),
    Preparing(5),
    Ready(6),
    Delivering(7),
    Delivered(8),
    Finished(9),
    /**
     * The last four values all share -1, so the rank alone can't tell them apart.
     */
    Cancelled(-1),
    Error(-1),
    PickUpExpired(-1),
    Unknown(-1)
}

/*
 * Order statuses ranked 0 to 9 along the normal flow; four off-path statuses all rank -1, so their
 * rank cannot tell them apart.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

enum class AnalyticsOrderStatus(val order: Int) {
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
    Cancelled(-1),
    Error(-1),
    PickUpExpired(-1),
    Unknown(-1);
}

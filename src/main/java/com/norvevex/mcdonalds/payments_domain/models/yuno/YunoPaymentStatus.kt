/*
 * Overall payment states; reordering entries changes each ordinal, and renaming one changes name
 * and valueOf results.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

enum class YunoPaymentStatus {
    Succeeded,
    Fail,
    Processing,
    Reject,
    InternalError,
    StateCanceledByUser,
    Created,
    ReadyToPay,
    Pending,
    Verified,
    Declined,
    Refunded,
    Error,
    Expired,
}

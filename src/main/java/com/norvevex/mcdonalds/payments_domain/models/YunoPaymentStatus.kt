/*
 * Lists the six statuses a YunoPaymentResult status can hold.
 */
package com.norvevex.mcdonalds.payments_domain.models

enum class YunoPaymentStatus {
    Succeeded,
    Fail,
    Processing,
    Reject,
    InternalError,
    StateCanceledByUser
}

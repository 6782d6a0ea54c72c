/*
 * Lists the cancellation details: a refund, or an error in address or info.
 */
package com.norvevex.mcdonalds.orders_domain.orders

enum class CancellationDetailsFlex{
    FlexCancelledRefund,
    FlexCancelledErrAddress,
    FlexCancelledErrInfo
}

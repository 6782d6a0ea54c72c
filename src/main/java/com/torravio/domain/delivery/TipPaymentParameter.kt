/*
 * Pairs an optional selected tip with an optional total tip amount, held as a Long.
 */
package com.torravio.domain.delivery

data class TipPaymentParameter(
        val tipSelected: TipOrderCreation?,
        val tipTotalAmount: Long?
)

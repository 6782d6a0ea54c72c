/*
 * Steps a payment animation can move to through nextPaymentAnimation.
 */
package com.torravio.macentrega.domain.animation

enum class StepPaymentAnimation {
    INITIATING_REQUEST,
    PERFORMING_PAYMENT,
    SENDING_REQUEST
}

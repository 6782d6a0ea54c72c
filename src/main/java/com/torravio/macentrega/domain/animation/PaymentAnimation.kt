/*
 * Contract for receiving the next step of a payment animation.
 */
package com.torravio.macentrega.domain.animation

interface PaymentAnimation {
    fun nextPaymentAnimation(animation: StepPaymentAnimation)
}

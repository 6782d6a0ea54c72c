/*
 * View contract for the payment method screen: showing a delivery error with its message,
 * starting, advancing and stopping the payment animation, and toggling its loading indicator.
 */
package com.torravio.macentrega.domain.plugin.view

import com.torravio.macentrega.domain.animation.StepPaymentAnimation
import com.torravio.macentrega.domain.errors.DeliveryErrors

interface PaymentMethodViewInterface : ViewInterface {

  fun showError(error: DeliveryErrors, errorMessage: String)

  fun startPaymentAnimation(stepAnimationEnum: StepPaymentAnimation)

  fun nextPaymentAnimation(stepAnimationEnum: StepPaymentAnimation)

  fun stopPaymentAnimation()

  fun showPaymentAnimationLoading()

  fun hidePaymentAnimationLoading()
}

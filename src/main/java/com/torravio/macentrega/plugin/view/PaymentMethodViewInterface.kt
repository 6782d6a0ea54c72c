/*
 * View contract for the payment method screen: start, advance and stop the payment step animation,
 * show or hide its loading state, and display delivery errors with a message.
 */
package com.torravio.macentrega.plugin.view

import com.torravio.macentrega.domain.animation.StepPaymentAnimation
import com.torravio.macentrega.domain.errors.DeliveryErrors

interface PaymentMethodViewInterface : ViewInterface {

  fun startPaymentAnimation(stepAnimationEnum: StepPaymentAnimation)

  fun nextPaymentAnimation(stepAnimationEnum: StepPaymentAnimation)

  fun hidePaymentAnimationLoading()

  fun stopPaymentAnimation()

  fun showPaymentAnimationLoading()

  fun showError(error: DeliveryErrors, errorMessage: String)
}

/*
 * Callbacks PaymentAnimationUi uses to drive the view: setting the step text, starting or
 * cancelling the payment and text animations, hiding them, and reporting the finish.
 */
package com.torravio.macentrega.domain.plugin.ui

import android.view.animation.ScaleAnimation

import com.torravio.macentrega.presentation.payment.model.PresentationStepAnimation

interface UiPaymentChanges {

  fun changePaymentAnimationText(animationText: Int)

  fun cancelAnimation()

  fun startTextAnimation(animation: ScaleAnimation)

  fun startPaymentAnimation(stepAnimation: PresentationStepAnimation)

  fun stopAndHideAnimation()

  fun checkPaymentFinished()
}

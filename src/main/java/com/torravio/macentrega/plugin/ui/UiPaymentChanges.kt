/*
 * Callbacks PaymentAnimationUi uses to drive the view: starting step animations, setting step text
 * from an Int, running the scale transition, and signalling completion or hiding.
 */
package com.torravio.macentrega.plugin.ui

import android.view.animation.ScaleAnimation

import com.torravio.macentrega.presentation.payment.model.PresentationStepAnimation

interface UiPaymentChanges {

  fun checkPaymentFinished()

  fun startPaymentAnimation(presentationStepAnimation: PresentationStepAnimation)

  fun changePaymentAnimationText(presentationStepAnimation: Int)

  fun cancelAnimation()

  fun startTextAnimation(animation: ScaleAnimation)

  fun stopAndHideAnimation()
}

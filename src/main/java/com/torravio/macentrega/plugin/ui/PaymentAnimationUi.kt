/*
 * Sequences payment step animations, swapping the step text with a horizontal collapse and expand
 * of its background. Each repeat of the running animation checks the queue. A collapse end starts
 * the next step and expands the background, and the expand end dequeues that step and shows its
 * text. Showing SENDING_REQUEST marks the sequence done, and the next repeat reports completion.
 */
package com.torravio.macentrega.plugin.ui

import android.animation.Animator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.torravio.macentrega.domain.animation.StepPaymentAnimation
import com.torravio.macentrega.presentation.payment.mapper.PresentationStepAnimationEnumMapper
import com.torravio.macentrega.presentation.payment.model.PresentationStepAnimation

class PaymentAnimationUi constructor(private val uiPaymentChanges: UiPaymentChanges) {

  /**
   * Pending steps in arrival order; the head is started on collapse end but removed only on expand
   * end.
   */
  private var paymentAnimationList: MutableList<PresentationStepAnimation> = ArrayList()
  var isAnimationFinished: Boolean = false
  /**
   * Set once SENDING_REQUEST is shown; the next repeat then sets isAnimationFinished and calls
   * checkPaymentFinished. INITIATING_REQUEST resets both flags.
   */
  var allAnimationsAreDone: Boolean = false

  /**
   * Every step is queued, but only INITIATING_REQUEST starts playback at once. Other steps wait
   * for a repeat of the running animation, so the returned listener must be attached to it for the
   * queue to advance.
   */
  fun startPaymentAnimation(stepAnimationEnum: StepPaymentAnimation): Animator.AnimatorListener {

    paymentAnimationList.add(getPaymentAnimation(stepAnimationEnum))

    if (stepAnimationEnum == StepPaymentAnimation.INITIATING_REQUEST && paymentAnimationList.isNotEmpty()) {

      val animation = paymentAnimationList[0]

      uiPaymentChanges.changePaymentAnimationText(animation.textAnimation)
      uiPaymentChanges.startPaymentAnimation(animation)
      // Removed here because this step bypasses the expand listener that normally dequeues.
      paymentAnimationList.removeAt(0)
      isAnimationFinished = false
      allAnimationsAreDone = false
    }

    return object : Animator.AnimatorListener {

      override fun onAnimationStart(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {}

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationRepeat(animation: Animator) {
        checkWhenAnimate()
      }
    }
  }

  private fun getPaymentAnimation(stepAnimationEnum: StepPaymentAnimation): PresentationStepAnimation {
    return PresentationStepAnimationEnumMapper.transformTo(stepAnimationEnum)
  }

  private fun checkWhenAnimate() {
    if (allAnimationsAreDone) {
      isAnimationFinished = true
      uiPaymentChanges.checkPaymentFinished()
    }

    if (paymentAnimationList.size == 0) return

    initTextBackgroundAnimation()
  }

  // Once the text background has closed, reopen it and play the next queued step
  internal var onFinishCloseTextBackgroundAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(aux: Animation) {
      // X grows from 0 to 1 with Y fixed, pivoting at the view's origin, over 300 ms.
      val animation = ScaleAnimation(
              0f, 1f, 1f, 1f, 0f, 0f)
      animation.duration = 300
      animation.setAnimationListener(onFinishOpenTextBackgroundAnimationListener)
      uiPaymentChanges.startTextAnimation(animation)

      // Only peeks; the expand listener removes the head after showing its text.
      if (paymentAnimationList.isNotEmpty()) {
        val paymentAnimation = paymentAnimationList[0]
        uiPaymentChanges.startPaymentAnimation(paymentAnimation)
      } else {
        paymentAnimationList.clear()
        uiPaymentChanges.stopAndHideAnimation()
      }
    }
  }

  private fun initTextBackgroundAnimation() {
    uiPaymentChanges.changePaymentAnimationText(0)
    uiPaymentChanges.cancelAnimation()
    // X shrinks from 1 to 0 toward the view's origin over 300 ms.
    val animation = ScaleAnimation(
            1f, 0f, 1f, 1f, 0f, 0f)
    animation.duration = 300
    animation.setAnimationListener(onFinishCloseTextBackgroundAnimationListener)
    uiPaymentChanges.startTextAnimation(animation)
  }

  internal var onFinishOpenTextBackgroundAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
      if (paymentAnimationList.isNotEmpty()) {
        val presentationAnimation = paymentAnimationList.removeAt(0)
        uiPaymentChanges.changePaymentAnimationText(presentationAnimation.textAnimation)

        // Clearing drops steps queued after SENDING_REQUEST, so it is the last step shown.
        if (presentationAnimation == PresentationStepAnimation.SENDING_REQUEST) {
          allAnimationsAreDone = true
          paymentAnimationList.clear()
        }
      } else {
        paymentAnimationList.clear()
        uiPaymentChanges.stopAndHideAnimation()
      }
    }
  }
}

/*
 * Runs the payment progress animation as a queue of steps driven by animation callbacks.
 * startPaymentAnimation maps each step and appends it, and an INITIATING_REQUEST step is shown at
 * once. Each repeat of the running animation calls checkWhenAnimate. When a step is queued, that
 * call shrinks the text background, starts the step's animation, grows the background back, then
 * dequeues the step and shows its text. Reaching SENDING_REQUEST marks the sequence done, and the
 * next repeat reports the finish.
 */
package com.torravio.macentrega.domain.plugin.ui

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.ScaleAnimation

import com.torravio.macentrega.domain.animation.StepPaymentAnimation
import com.torravio.macentrega.presentation.payment.mapper.PresentationStepAnimationEnumMapper
import com.torravio.macentrega.presentation.payment.model.PresentationStepAnimation

class PaymentAnimationUi(private val uiPaymentChanges: UiPaymentChanges) {
  /**
   * Set once the finish has been reported, so checkPaymentFinished runs at most once per sequence;
   * an INITIATING_REQUEST step resets it.
   */
  var isAnimationFinished = false
  /**
   * Set when SENDING_REQUEST's text is shown; the finish is reported on the following repeat.
   */
  var allAnimationsAreDone = false
  /**
   * Steps waiting to be shown, head first; a step leaves the queue only once its text is set.
   */
  private var paymentAnimationList: MutableList<PresentationStepAnimation>

  internal var onFinishCloseTextBackgroundAnimationListener: AnimationListener =
      object : AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit
        override fun onAnimationEnd(aux: Animation) {
          // Runs after the background has shrunk: grows it back from zero width over 300 ms about
          // its left edge while the head step's animation starts, leaving that step queued until
          // the grow ends.
          val animation = ScaleAnimation(0f, 1f, 1f, 1f, 0f, 0f)
          animation.duration = 300
          animation.setAnimationListener(onFinishOpenTextBackgroundAnimationListener)
          uiPaymentChanges.startTextAnimation(animation)
          if (!paymentAnimationList.isEmpty()) {
            val stepAnimation = paymentAnimationList[0]

            uiPaymentChanges.startPaymentAnimation(stepAnimation)
          } else {
            paymentAnimationList.clear()
            uiPaymentChanges.stopAndHideAnimation()
          }
        }

        override fun onAnimationRepeat(animation: Animation) = Unit
      }
  internal var onFinishOpenTextBackgroundAnimationListener: AnimationListener =
      object : AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit
        override fun onAnimationEnd(animation: Animation) {
          if (!paymentAnimationList.isEmpty()) {
            val stepAnimation = paymentAnimationList.removeAt(0)

            uiPaymentChanges.changePaymentAnimationText(stepAnimation.textAnimation)
            // SENDING_REQUEST is the last step, so anything queued behind it is dropped.
            if (stepAnimation === PresentationStepAnimation.SENDING_REQUEST) {
              allAnimationsAreDone = true
              paymentAnimationList.clear()
            }
          } else {
            paymentAnimationList.clear()
            uiPaymentChanges.stopAndHideAnimation()
          }
        }

        override fun onAnimationRepeat(animation: Animation) = Unit
      }

  init {
    paymentAnimationList = ArrayList()
  }

  fun startPaymentAnimation(stepAnimationEnum: StepPaymentAnimation): AnimatorListener {
    val stepAnimation = getPaymentAnimation(stepAnimationEnum)

    paymentAnimationList.add(stepAnimation)
    // After the add the queue is never empty. If it was empty before the call, the head is the
    // step just added, so it is shown and dequeued at once and both flags reset for a new
    // sequence.
    if (stepAnimationEnum === StepPaymentAnimation.INITIATING_REQUEST && !paymentAnimationList.isEmpty()) {
      val presentationStepAnimation = paymentAnimationList[0]
      uiPaymentChanges.changePaymentAnimationText(presentationStepAnimation.textAnimation)

      uiPaymentChanges.startPaymentAnimation(presentationStepAnimation)

      paymentAnimationList.removeAt(0)
      isAnimationFinished = false
      allAnimationsAreDone = false
    }
    // Each call returns a new listener; only its repeats act, each one advancing the queue through
    // checkWhenAnimate.
    return object : AnimatorListener {
      override fun onAnimationEnd(animation: Animator) = Unit
      override fun onAnimationStart(animation: Animator) = Unit
      override fun onAnimationCancel(animation: Animator) = Unit
      override fun onAnimationRepeat(animation: Animator) {
        checkWhenAnimate()
      }
    }
  }

  private fun getPaymentAnimation(
    stepAnimationEnum: StepPaymentAnimation): PresentationStepAnimation {
    return PresentationStepAnimationEnumMapper.transformTo(stepAnimationEnum)
  }

  /**
   * Reports the finish once the last step is done, once (a listener is added for each step, and
   * each hears the same loop). Otherwise it starts the next transition only when a step is waiting.
   */
  private fun checkWhenAnimate() {
    if (allAnimationsAreDone && !isAnimationFinished) {
      isAnimationFinished = true
      uiPaymentChanges.checkPaymentFinished()
    }

    // With nothing queued, the current step keeps its text and animation.
    if (paymentAnimationList.size == 0) return

    initTextBackgroundAnimation()
  }

  private fun initTextBackgroundAnimation() {
    uiPaymentChanges.changePaymentAnimationText(0)
    uiPaymentChanges.cancelAnimation()
    // Shrinks the background to zero width over 300 ms about its left edge; the close listener
    // carries on the transition.
    val animation = ScaleAnimation(1f, 0f, 1f, 1f, 0f, 0f)
    animation.duration = 300
    animation.setAnimationListener(onFinishCloseTextBackgroundAnimationListener)
    uiPaymentChanges.startTextAnimation(animation)
  }
}

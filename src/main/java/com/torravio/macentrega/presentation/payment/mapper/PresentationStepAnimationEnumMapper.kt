/*
 * Maps each domain payment-animation step to the presentation step of the same name, which holds
 * its text and asset; because the when must be exhaustive, a new domain step will not compile
 * until it is mapped here.
 */
package com.torravio.macentrega.presentation.payment.mapper

import com.torravio.macentrega.domain.animation.StepPaymentAnimation
import com.torravio.macentrega.presentation.payment.model.PresentationStepAnimation

object PresentationStepAnimationEnumMapper {
    fun transformTo(step: StepPaymentAnimation): PresentationStepAnimation = when (step) {
        StepPaymentAnimation.INITIATING_REQUEST -> PresentationStepAnimation.INITIATING_REQUEST
        StepPaymentAnimation.PERFORMING_PAYMENT -> PresentationStepAnimation.PERFORMING_PAYMENT
        StepPaymentAnimation.SENDING_REQUEST -> PresentationStepAnimation.SENDING_REQUEST
    }
}

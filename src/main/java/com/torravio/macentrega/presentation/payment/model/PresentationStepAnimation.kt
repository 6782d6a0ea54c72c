package com.torravio.macentrega.presentation.payment.model

import androidx.annotation.StringRes
import com.torravio.macentrega.R

/**
 * A step of the payment animation as the payment screen shows it: the text under the animation and
 * the animation (an asset) that plays.
 */
enum class PresentationStepAnimation(@StringRes val textAnimation: Int, val animation: String) {
    INITIATING_REQUEST(R.string.mcentrega_payment_animation_initiating, "payment_animation.json"),
    PERFORMING_PAYMENT(R.string.mcentrega_payment_animation_performing, "payment_animation.json"),
    SENDING_REQUEST(R.string.mcentrega_payment_animation_sending, "payment_animation.json")
}

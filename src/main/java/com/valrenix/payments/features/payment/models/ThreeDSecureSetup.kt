package com.valrenix.payments.features.payment.models

/** The 3DS setup a payment goes with. */
data class ThreeDSecureSetup(
    val threeDSecureSetupId: String
)

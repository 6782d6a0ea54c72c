package com.valrenix.payments.core.repositories.models

import com.valrenix.payments.network.services.core.models.ThreeDSecureSetupDTO

/** The 3DS setup of a card: its id, sent back with the payment, and where the device data is collected. */
data class ThreeDSecureSetupModel(
    val threeDSecureSetupId: String?,
    val collectUrl: String?,
    val token: String?,
    val providerId: String?
)

internal fun mapModel(data: ThreeDSecureSetupDTO): ThreeDSecureSetupModel =
    ThreeDSecureSetupModel(data.threeDSecureSetupId, data.collectUrl, data.token, data.providerId)

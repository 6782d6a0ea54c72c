/*
 * Pairs a country with its chosen picking method; with no arguments the method is Kiosk.
 */
package com.norvevex.mcdonalds.user_domain.user.dataPoll

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserDataPollPickingMethod(
    val country: String = emptyString(),
    val pickingMethodSelected: DataPollPickingMethod = DataPollPickingMethod.Kiosk
)

/*
 * Builds the custom dimensions for an e-commerce screen event from the current user and the first
 * e-commerce state. A lookup that fails or yields nothing leaves its dimensions null instead of
 * throwing, so the event is still built.
 */
package com.norvevex.mcdonalds.user_ui.analytics

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_domain.funnel.EcoCustomDimensionParams
import com.norvevex.mcdonalds.analytics_ui.mappers.toData
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import kotlinx.coroutines.flow.firstOrNull

suspend fun fillNavEcoScreenEvent(
    getUser: RetrieveUserUseCase,
    getDeliveryState: GetEcommerceStateUseCase,
): EcoCustomDimensionParams {
    val user = getUser()
        .getOrNull()

    // Takes only the first emission. firstOrNull suspends until the flow emits or completes, and
    // gives null for an empty flow.
    val ecoType = getDeliveryState()
        .firstOrNull()
        ?.getOrNull()

    // area holds the Gson JSON of the mapped type. It is null when the state, its type or the
    // mapped data is missing.
    return EcoCustomDimensionParams(
        country = user?.country,
        mcId = user?.mcId,
        area = ecoType?.type?.let { it.toData()?.let { data -> GsonBuilder().create().toJson(data) } }
    )
}

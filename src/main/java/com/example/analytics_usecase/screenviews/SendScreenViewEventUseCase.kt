/*
 * Sends a screen-view analytics event through the analytics manager, as an operator use case
 * callers invoke directly with the screen's params.
 */
package com.example.analytics_usecase.screenviews

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SendScreenViewEventUseCase(
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

    operator fun invoke(params: ScreenViewAnalyticsParams) {
        // The params object is passed on as-is, with no checks or changes here.
        analyticsManager.sendScreenViewEvent(params)
    }

}

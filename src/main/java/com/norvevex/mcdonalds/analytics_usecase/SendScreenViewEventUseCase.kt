/*
 * Use case that forwards screen-view params to AnalyticsManager.sendScreenViewEvent, adding no
 * logic of its own.
 */
package com.norvevex.mcdonalds.analytics_usecase

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Use case para la info del screen view
 *
 */
class SendScreenViewEventUseCase(private val analyticsManager: AnalyticsManager) : BaseUseCase() {
    /**
     * Callable as a function, and it passes the params to the manager unchanged.
     */
    operator fun invoke(params: ScreenViewAnalyticsParams) {
        analyticsManager.sendScreenViewEvent(params)
    }
}

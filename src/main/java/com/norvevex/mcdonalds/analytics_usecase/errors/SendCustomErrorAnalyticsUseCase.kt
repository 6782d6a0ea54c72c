package com.norvevex.mcdonalds.analytics_usecase.errors

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Reports an error of the app's own (not a form validation) with its code and description.
 */
class SendCustomErrorAnalyticsUseCase(private val analyticsManager: AnalyticsManager) : BaseUseCase() {

    operator fun invoke(code: String, message: String) {
        analyticsManager.sendFirebaseCustomErrorEvent(FirebaseAnalyticsData(errorCode = code, errorType = message))
    }
}

/*
 * Use case that passes a tag and trace text straight to the repository's sendCrashlyticsTrace and
 * returns that call's result.
 */
package com.example.analytics_usecase.crashlytics

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.crashlytics.repository.CrashlyticsRepository

class SendCrashlyticsTraceUseCase (
    private val crashlyticsRepository: CrashlyticsRepository
): BaseUseCase() {
    operator fun invoke(tag: String, trace: String) = crashlyticsRepository.sendCrashlyticsTrace(tag, trace)
}

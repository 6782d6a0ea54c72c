/*
 * Forwards a tag and trace string, unchanged, to the repository's sendCrashlyticsTrace when the
 * use case object is invoked, and returns nothing.
 */
package com.norvevex.mcdonalds.analytics_usecase.crashlytics

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.crashlytics.repository.CrashlyticsRepository

class SendCrashlyticsTraceUseCase(
    private val crashlyticsRepository: CrashlyticsRepository
) : BaseUseCase() {
    operator fun invoke(tag: String, trace: String) {
        crashlyticsRepository.sendCrashlyticsTrace(tag, trace)
    }
}

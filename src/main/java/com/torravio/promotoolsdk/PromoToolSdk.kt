/*
 * Bundles the SDK's three use cases and its events wrapper into one injectable object. It holds no
 * logic of its own and only exposes the four constructor-injected dependencies as public
 * properties for callers.
 */
package com.torravio.promotoolsdk

import com.torravio.promotoolsdk.domain.usecase.RetrieveConfigurationUseCase
import com.torravio.promotoolsdk.domain.usecase.RetrieveSurveyUseCase
import com.torravio.promotoolsdk.domain.usecase.SendParticipationUseCase
import com.torravio.promotoolsdk.events.EventsWrapper

import javax.inject.Inject

class PromoToolSdk @Inject constructor(
    val retrieveSurveyConfigurationUseCase: RetrieveConfigurationUseCase,
    val retrieveSurveyUseCase: RetrieveSurveyUseCase,
    val eventsWrapper: EventsWrapper,
    val sendParticipationUseCase: SendParticipationUseCase
)

/*
 * Declares the callbacks SurveyPresenter uses to drive the screen: loading state, survey display,
 * send-button state, completion dialog, errors and the analytics call carrying the survey id.
 */
package com.torravio.mcdonalds.presentation.modules.main.survey

import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Survey

interface SurveySectionView : BaseView {
  fun showLoading(visible: Boolean)
  fun showSurvey(survey: Survey)
  fun enabledSendParticipationButton(visible: Boolean)
  fun showCompleteDialog()
  fun showGenericError(failure: Failure)
  fun sendAnalytic(idPTSurveySuggestOffer: String)
}

/*
 * Drives the survey screen through chained asynchronous callbacks. retrieveConfiguration reads the
 * app configuration and passes its survey id to the SDK's survey-configuration step. On success,
 * or on a locked failure, it calls retrieveSurvey, which fetches the survey for the current user.
 * The loaded survey and a localized confirmation message are kept in public fields, and
 * sendParticipation reads them to build analytics events, so a survey must be loaded before
 * participation. Results go to the attached view, which may be null.
 */
package com.torravio.mcdonalds.presentation.modules.main.survey

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.promotoolsdk.PromoToolSdk
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Survey
import com.torravio.promotoolsdk.domain.entities.event.participation.MultipleAnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.participation.TextAnswerRequest
import java.util.Locale
import javax.inject.Inject

class SurveyPresenter  @Inject constructor(
  private val retrieveUserUseCase: RetrieveUserUseCase,
  private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
  private val promoToolSdk: PromoToolSdk
) : BasePresenter<SurveySectionView>() {

  /**
   * Set only after a successful retrieveSurvey; sendParticipation reads its first two questions.
   */
  var survey: Survey? = null
  /**
   * Localized prize-draw text from the survey template, or null when the template has none.
   */
  var confirmationMessage: String? = null

  override fun onViewAttached() {
    view?.initUi()
  }

  fun retrieveConfiguration() {
    view?.showLoading(true)
    retrieveConfigurationUseCase.setForceUpdate(false)
    retrieveConfigurationUseCase.execute { either ->
      when (either) {
        is Either.Right -> {
          view?.sendAnalytic(either.value.globalParameters.idPTSurveySuggestOffer)
          promoToolSdk.retrieveSurveyConfigurationUseCase.apply {
            // The same configuration id is both reported through sendAnalytic and set as the SDK's
            // survey id before its configuration is fetched.
            idSurvey = either.value.globalParameters.idPTSurveySuggestOffer
          }.execute {
            when (it) {
              is Either.Right -> {
                retrieveSurvey()
              }
              is Either.Left -> {
                // Only the isLocked failure retries with a password; any other failure goes
                // straight to the view.
                when (it.value) {
                  is Failure.isLocked -> {
                    // Locked survey: retrieve it with the promotool password
                    retrieveSurvey("promotool")
                  }
                  else -> {
                    view?.showGenericError(it.value)
                  }
                }
              }
            }
          }
        }
        is Either.Left -> {
          view?.showGenericError(Failure.GenericFailure())
        }
      }
    }
  }

  /**
   * pass stays null unless the survey was reported locked; user id and email fall back to empty
   * strings when missing.
   */
  private fun retrieveSurvey(pass: String? = null){
    view?.showLoading(true)
    retrieveUserUseCase.execute { either ->
      when (either) {
        is Either.Right -> {
          // Add User Data
          val userData: MutableMap<String, String> = HashMap()
          userData["email"] = either.value.email ?: ""

          promoToolSdk.retrieveSurveyUseCase.apply {
            password = pass
            userId = either.value.id ?: ""
            this.userData = userData
          }.execute {
            when (it) {
              is Either.Right -> {

                survey = it.value

                // Picks the paragraph for the device's language tag, else the English one; e.g.
                // with tag fr-FR missing from the map the key en is used, and getValue throws if
                // that key is absent too.
                confirmationMessage = if (survey?.template?.prizeDrawOK != null) {
                  if (survey?.template?.prizeDrawOK?.typeParagraphView?.containsKey(Locale.getDefault().toLanguageTag()) == true)
                    survey?.template?.prizeDrawOK?.typeParagraphView?.getValue(Locale.getDefault().toLanguageTag())
                  else survey?.template?.prizeDrawOK?.typeParagraphView?.getValue(Locale.ENGLISH.toLanguageTag())
                } else null

                promoToolSdk.eventsWrapper.sendStartEvent()

                view?.showLoading(false)
                view?.showSurvey(it.value)
              }
              is Either.Left -> {
                view?.showGenericError(it.value)
              }
            }
          }
        }
        is Either.Left -> {
          view?.showLoading(false)
          view?.showGenericError(Failure.GenericFailure())
        }
      }
    }
  }

  /**
   * Sends the multiple-choice answer and the text answer together; on success it reports
   * per-question and completion events and shows the completion dialog.
   */
  fun sendParticipation(
    multipleAnswerRequest: MultipleAnswerRequest,
    textAnswerRequest: TextAnswerRequest
  ) {
    view?.showLoading(true)
    view?.enabledSendParticipationButton(false)

    promoToolSdk.sendParticipationUseCase.apply {
      // Clearing first keeps only these two answers in the list, which is also passed to
      // sendCompleteEvent below.
      answersList.clear()
      answersList.add(multipleAnswerRequest)
      answersList.add(textAnswerRequest)
      execute {
        view?.showLoading(false)
        when (it) {
          is Either.Right -> {
            //Participation has been stored

            val answers : ArrayList<String> = ArrayList()
            // Each selected answer is parsed as an index into the first question's answers and
            // turned into its text in the device language, else English, else an empty string.
            multipleAnswerRequest.answers.forEach { answer ->
              answers.add((survey?.questions?.get(0)?.answers?.get(answer.toInt())?.text?.containsKey(Locale.getDefault().toLanguageTag()) == true).let {
                if (it) {
                  survey?.questions?.get(0)?.answers?.get(answer.toInt())?.text?.get(Locale.getDefault().toLanguageTag())
                } else {
                survey?.questions?.get(0)?.answers?.get(answer.toInt())?.text?.get(Locale.ENGLISH.toLanguageTag())
                }
              } ?: "")
            }

            // Titles use the same language fallback but throw IllegalStateException when neither
            // exists; question 0 is the multiple-choice one, question 1 the text one.
            val question = if (survey?.questions?.get(0)?.title?.containsKey(Locale.getDefault().toLanguageTag()) == true) {
              survey?.questions?.get(0)?.title?.get(Locale.getDefault().toLanguageTag()) ?: error("")
            } else {
              survey?.questions?.get(0)?.title?.get(Locale.ENGLISH.toLanguageTag()) ?: error("")
            }

            promoToolSdk.eventsWrapper.sendMultipleTypeEvent(question, answers)

            val textQuestion = if (survey?.questions?.get(1)?.title?.containsKey(Locale.getDefault().toLanguageTag()) == true) {
              survey?.questions?.get(1)?.title?.get(Locale.getDefault().toLanguageTag()) ?: error("")
            } else {
              survey?.questions?.get(1)?.title?.get(Locale.ENGLISH.toLanguageTag()) ?: error("")
            }

            promoToolSdk.eventsWrapper.sendTextTypeEven(textQuestion, textAnswerRequest.answer)

            promoToolSdk.eventsWrapper.sendCompleteEvent(answersList)

            view?.showCompleteDialog()

          }
          is Either.Left -> {
            view?.showGenericError(Failure.GenericFailure())
            // Re-enabled only on failure; after success the button stays disabled.
            view?.enabledSendParticipationButton(true)
          }
        }
      }
    }
  }
}

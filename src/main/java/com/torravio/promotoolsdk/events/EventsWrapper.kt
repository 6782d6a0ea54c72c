/*
 * Turns survey event calls into fire-and-forget work: each method launches a coroutine in
 * GlobalScope and returns at once, passing its arguments unchanged to the matching
 * SurveyRepository call. Callers never wait for, or see, a result or failure.
 */
package com.torravio.promotoolsdk.events

import com.torravio.promotoolsdk.domain.entities.event.participation.AnswerRequest
import com.torravio.promotoolsdk.domain.repository.SurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventsWrapper @Inject constructor(
        val surveyRepository: SurveyRepository){

    /**
     * Launching does not fix the send order, so two calls made one after another may reach the
     * repository in either order.
     */
    fun sendStartEvent() {
        GlobalScope.launch { surveyRepository.sendStartEvent()}
    }


    fun sendCompleteEvent(answers: ArrayList<AnswerRequest>) {
        GlobalScope.launch {
            surveyRepository.sendCompleteEvent(answers)
        }
    }

    fun sendSingleTypeEvent(title: String, answer: String) {
        GlobalScope.launch {
            surveyRepository.sendSingleTypeEvent(title, answer)
        }
    }

    fun sendMultipleTypeEvent(title: String, answers: List<String>) {
        GlobalScope.launch {
            surveyRepository.sendMultipleTypeEvent(title, answers)
        }
    }

    fun sendTextTypeEven(title: String, answer: String) {
        GlobalScope.launch {
            surveyRepository.sendTextTypeEvent(title, answer)
        }
    }

}

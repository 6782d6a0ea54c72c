/*
 * Holds several integer answers; its getter hands back the constructor's list unchanged.
 */
package com.torravio.promotoolsdk.domain.entities.event.participation

class MultipleAnswerRequest(private val mAnswers: List<Int>) : AnswerRequest() {

    val answers: List<Int>
        get() = mAnswers

}

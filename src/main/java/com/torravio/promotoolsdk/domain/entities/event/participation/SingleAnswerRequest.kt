/*
 * Holds one integer answer, readable only through safeValue, which returns it unchanged.
 */
package com.torravio.promotoolsdk.domain.entities.event.participation

class SingleAnswerRequest(private val answer: Int) : AnswerRequest() {

    val safeValue get() = answer

}

/*
 * Holds a free-text answer that can still be reassigned after construction.
 */
package com.torravio.promotoolsdk.domain.entities.event.participation

class TextAnswerRequest(var answer: String) : AnswerRequest()

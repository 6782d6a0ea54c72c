/*
 * Shared base of the single, multiple and text answers the mapper unwraps.
 */
package com.torravio.promotoolsdk.domain.entities.event.participation

abstract class AnswerRequest

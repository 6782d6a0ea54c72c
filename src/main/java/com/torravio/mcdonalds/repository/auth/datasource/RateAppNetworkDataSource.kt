/*
 * Declares a network call that sends app feedback text and returns a Failure or Unit.
 */
package com.torravio.mcdonalds.repository.auth.datasource

import arrow.core.Either

import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface RateAppNetworkDataSource {
    fun sendAppFeedback(hostUrl: String, feedback: String): Either<Failure, Unit>
}

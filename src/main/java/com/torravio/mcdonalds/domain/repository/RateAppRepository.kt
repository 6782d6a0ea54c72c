/*
 * Contract for sending a feedback string about the app to a host.
 */
package com.torravio.mcdonalds.domain.repository

import arrow.core.Either
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface RateAppRepository {
    fun sendAppFeedback(hostUrl: String, feedback: String): Either<Failure, Unit>
}

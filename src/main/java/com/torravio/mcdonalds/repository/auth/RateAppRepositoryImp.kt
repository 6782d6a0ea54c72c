/*
 * Sends the user's feedback text by forwarding hostUrl and feedback to RateAppNetworkDataSource.
 * No client token is passed, and the returned Either comes back unchanged.
 */
package com.torravio.mcdonalds.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.domain.repository.RateAppRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.auth.datasource.RateAppNetworkDataSource
import javax.inject.Inject
import kotlin.Unit

class RateAppRepositoryImp @Inject constructor(
        private val rateAppNetworkDataSource: RateAppNetworkDataSource
    ) : RateAppRepository {

    override fun sendAppFeedback(hostUrl: String, feedback: String): Either<Failure, Unit> {
        return rateAppNetworkDataSource.sendAppFeedback(hostUrl, feedback)
    }
}

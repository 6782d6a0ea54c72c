/*
 * Loads a survey's configuration and decides whether the survey may be shown. It rejects, in this
 * order, maintenance, a start time still ahead and an end time already passed, and then requests
 * an ORX token. On success it stores the token, the survey id and the configuration in
 * CurrentConfiguration, where RetrieveSurveyUseCase later reads them. A locked configuration still
 * returns isLocked, but only after that state is stored.
 */
package com.torravio.promotoolsdk.domain.usecase

import arrow.core.Either
import com.torravio.promotoolsdk.CurrentConfiguration
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.UseCase
import com.torravio.promotoolsdk.domain.repository.ConfigRepository
import java.util.Date
import javax.inject.Inject

class RetrieveConfigurationUseCase @Inject constructor(private val configRepository: ConfigRepository, private val currentConfiguration: CurrentConfiguration):
    UseCase<Failure, Boolean>() {

    /**
     * Must be set before call; it is sent to the repository and copied into CurrentConfiguration.
     */
    var idSurvey: String = ""
    override fun call(): Either<Failure, Boolean> {
        val config = configRepository.retrieveConfiguration(idSurvey)

        return when (config) {
            is Either.Right -> {
                val configuration = config.value
                when {
                    configuration.maintenance -> Either.Left(Failure.maintenance)
                    // Only the first entry of dates is checked, so an empty list makes this throw.
                    checkNotStarted(configuration.properties.dates[0].startAt) -> Either.Left(Failure.notStarted)
                    checkAlreadyFinished(configuration.properties.dates[0].endAt) -> Either.Left(Failure.alreadyFinished)
                    else -> {
                        when (val orxToken = configRepository.generateORXToken(configuration.project)) {
                            is Either.Right -> {
                                val orxTokenString = orxToken.value
                                // The raw token is stored after a JWT prefix and a space, so abc
                                // becomes JWT abc.
                                currentConfiguration.ORX_TOKEN = "JWT $orxTokenString"
                                currentConfiguration.idSurvey = idSurvey
                                currentConfiguration._currentConfiguration = configuration

                                if (configuration.lock) {
                                    Either.Left(Failure.isLocked)
                                } else {
                                    Either.Right(true)
                                }
                            }

                            is Either.Left -> {
                                Either.Left(orxToken.value)
                            }
                        }
                    }
                }
            }

            is Either.Left -> Either.Left(config.value)
        }
    }

    private fun checkNotStarted(start_at: Long) : Boolean {
        // start_at is in seconds while Date takes milliseconds, so 60 becomes Date(60000).
        val startTimeDate = Date(start_at * 1000)
        val currentTimeDate = Date(System.currentTimeMillis())
        return currentTimeDate.before(startTimeDate)
    }

    private fun checkAlreadyFinished(endTime: Long) : Boolean {
        val endTimeDate = Date(endTime * 1000)
        val currentTimeDate = Date(System.currentTimeMillis())
        // An end time equal to the current millisecond does not yet count as finished.
        return endTimeDate.before(currentTimeDate)
    }
}

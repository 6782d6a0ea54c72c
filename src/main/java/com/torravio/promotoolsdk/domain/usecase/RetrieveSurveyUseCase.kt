/*
 * Decides whether the stored survey may be shown to a user, reading the configuration that
 * RetrieveConfigurationUseCase stored. A locked configuration first needs its password accepted.
 * In both branches the user id and data are then sent as CRM info, and the user limits are
 * checked. Only a true limit result yields the survey.
 */
package com.torravio.promotoolsdk.domain.usecase

import arrow.core.Either
import com.torravio.promotoolsdk.CurrentConfiguration
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.UseCase
import com.torravio.promotoolsdk.domain.entities.configuration.Survey
import com.torravio.promotoolsdk.domain.repository.ConfigRepository
import javax.inject.Inject

class RetrieveSurveyUseCase @Inject constructor(private val configRepository: ConfigRepository, private val currentConfiguration: CurrentConfiguration):
    UseCase<Failure, Survey>() {
    /**
     * These three must be set before call; password may stay null and is then sent as an empty
     * string.
     */
    var password: String? = null
    var userId: String = ""
    var userData: Map<String, String> = hashMapOf()

    override fun call(): Either<Failure, Survey> {
        return if (currentConfiguration._currentConfiguration.lock) {
            getLockedSurvey()
        } else {
            addCrmInfo()
        }
    }

    private fun getLockedSurvey() : Either<Failure, Survey> {
        // The password is stored in CurrentConfiguration before the check, so a rejected one is
        // kept too.
        currentConfiguration.pass = password
        val checkLockPassword = configRepository.checkLockPassword(password?:"")
        return when (checkLockPassword) {
            is Either.Right -> {
                val passwordLock = checkLockPassword.value
                // A successful call whose status is false still fails, as incorrectLockPassword.
                if (passwordLock.status) {
                    when (val crm = addCrmInfo()) {
                        is Either.Right -> Either.Right(crm.value)
                        is Either.Left -> Either.Left(crm.value)
                    }
                } else {
                    Either.Left(Failure.incorrectLockPassword())
                }
            }
            is Either.Left -> Either.Left(checkLockPassword.value)
        }
    }

    private fun addCrmInfo() : Either<Failure, Survey> {

        val crm = configRepository.addCrmInfo(userId, userData)

        return when (crm) {
            is Either.Right -> checkUserLimits()
            is Either.Left -> Either.Left(crm.value)
        }
    }

    private fun checkUserLimits() : Either<Failure, Survey> {
        return when (val checkUserLimits = configRepository.checkUserLimits()) {
            is Either.Right -> {
                // A false result becomes limitReached; only true returns the survey.
                if (checkUserLimits.value) {
                    Either.Right(currentConfiguration._currentConfiguration.survey)
                } else {
                    Either.Left(Failure.limitReached)
                }

            }
            is Either.Left -> Either.Left(checkUserLimits.value)
        }
    }
}

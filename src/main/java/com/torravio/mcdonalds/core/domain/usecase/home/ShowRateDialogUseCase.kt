/*
 * Decides whether to show the rate-the-app dialog. A failed configuration or user lookup is
 * returned as a Left. Otherwise the result is Right(true) only for an identified user who has not
 * rated, whose recorded rate version does not pass the version check, whose country configuration
 * enables the dialog, and for whom at least one counter has reached its limit.
 */
package com.torravio.mcdonalds.core.domain.usecase.home

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.checkServerVersionIsEqualOrGreaterThan
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ShowRateDialogUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val preferences: Preferences,
    private val userRepository: UserRepository,
    private val currentAppVersion: CurrentVersionApp
) : UseCase<Failure, Boolean>() {

    override fun call(): Either<Failure, Boolean> {
        // The configuration is checked before identification, so its failure is returned even for
        // unidentified users.
        return when (val configResult = configRepository.retrieveConfiguration(false)) {
            is Either.Right -> onSuccess(configResult.value)
            is Either.Left -> onError(configResult.value)
        }
    }

    private fun onError(failure: Failure): Either<Failure, Boolean> {
        return Left(failure)
    }

    private fun onSuccess(configuration: Configuration): Either<Failure, Boolean> {
        if (!preferences.isIdentifiedUser) return Right(false)
        // Blocks the calling thread until the user is retrieved.
        return when (val userResult = runBlocking { userRepository.retrieveUser(false, false) }) {
            is Either.Right -> {
                val user = userResult.value
                // Continues only when the user has not rated and the helper returns false for the
                // stored rateAppVersion against the current app version.
                if (!user.rateAppOk && !checkServerVersionIsEqualOrGreaterThan(
                        user.rateAppVersion,
                        currentAppVersion.currentAppVersion
                    )) {
                    // A country code missing from the configuration, or a country without
                    // configuration, gives false.
                    val country = configuration.countries.firstOrNull { it.code == user.country }
                    val config = country?.configuration ?: return Right(false)
                    // Each counter counts only when its limit and its count are both above zero
                    // and the count is at least the limit, and the first match returns true. With
                    // openAppTimesLimit 5 and openCount 5, 5 - 5 = 0 gives true; with openCount 4
                    // the order and coupon counters are tried next. A limit of 0 turns that
                    // counter off.
                    if (config.rateDialogEnabled) {
                        //app opens
                        if ((config.openAppTimesLimit > 0) && (preferences.openCount > 0) && (preferences.openCount - config.openAppTimesLimit >= 0)) return Right(true)
                        //orders
                        if ((config.orderTimesLimit > 0) && (preferences.orderCount > 0) && (preferences.orderCount - config.orderTimesLimit >= 0)) return Right(true)
                        //coupons
                        if ((config.couponTimesLimit > 0) && (preferences.couponCount > 0) && (preferences.couponCount - config.couponTimesLimit >= 0)) return Right(true)
                    }
                    return Right(false)
                }
                return Right(false)
            }
            is Either.Left -> onError(userResult.value)
        }
    }
}

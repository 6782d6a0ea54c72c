/*
 * Decides whether to show the rate-the-app dialog. It first loads the configuration. For an
 * identified user, it checks that the user has not rated and that the stored rate version differs
 * from the current app version. It then takes the configuration for the user's country and returns
 * true when rating is enabled there and the open, order or coupon counter is a positive multiple
 * of its limit. A failed configuration or user lookup returns a Left, and every other path returns
 * Right(false).
 */
package com.torravio.mcdonalds.domain.usecase.home

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class ShowRateDialogUseCase @Inject constructor(
  private val configRepository: ConfigRepository,
  private val preferences: Preferences,
  private val userRepository: UserRepository,
  private val currentAppVersion: CurrentVersionApp
) : UseCase<Failure, Boolean>() {

  override fun call(): Either<Failure, Boolean> {
    return when (val conf = configRepository.retrieveConfiguration(false)) {
      is Either.Right -> onSuccess(conf.value)
      is Either.Left -> onError(conf.value)
    }
  }

  private fun onError(failure: Failure): Either<Failure, Boolean> {
    return Left(failure)
  }

  private fun onSuccess(configuration: Configuration): Either<Failure, Boolean> {
    // Users who are not identified never see the dialog, and this check runs before any user
    // lookup.
    if (!preferences.isIdentifiedUser) return Right(false)

    return when (val user = userRepository.retrieveUser(false, false)) {
      is Either.Right -> {
        val countryCode = user.value.country

        // rateAppOk is compared with true, so a null value counts as not yet rated.
        if (user.value.rateAppOk == true || user.value.rateAppVersion == currentAppVersion.currentAppVersion) {
          return Right(false)
        }

        val countryConfig = configuration.countries.firstOrNull { it.code == countryCode }?.configuration
        if (countryConfig != null) {
          if (countryConfig.rateDialogEnabled) {
            val openCount = preferences.openCount
            val orderCount = preferences.orderCount
            val couponCount = preferences.couponCount
            val openTimesLimit = countryConfig.openAppTimesLimit
            val orderTimesLimit = countryConfig.orderTimesLimit
            val couponTimesLimit = countryConfig.couponTimesLimit

            // Counters are tested in the order open, order, coupon, and the first match returns
            // true. A limit of zero or less turns that counter off and also avoids a modulo by
            // zero. For example, a limit of 5 with openCount 10 gives 10 % 5 == 0, so the result
            // is true, while openCount 7 falls through to the order check.
            if ((openTimesLimit > 0) && (openCount > 0) && (openCount % openTimesLimit == 0)) Right(
              true
            ) else {
              if ((orderTimesLimit > 0) && (orderCount > 0) && (orderCount % orderTimesLimit == 0)) Right(
                true
              ) else {
                if ((couponTimesLimit > 0) && (couponCount > 0) && (couponCount % couponTimesLimit == 0)) Right(
                  true
                ) else Right(false)
              }
            }
          } else Right(false)
        } else Right(false)
      }
      is Either.Left -> {
        onError(user.value)
      }
    }
  }
}

/*
 * Logs a user in and stores what the login returns. retrieveInfoFromLogin invalidates the coupon
 * cache, reads stored tokens, calls the network login, saves the user, loads the configuration,
 * writes preferences and tokens through setPreferences, and attaches the country's carousel via
 * getCarousel. Each step runs only after the one before it succeeds, and the first Left is
 * returned.
 */
package com.torravio.mcdonalds.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.Carousel
import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.domain.repository.LoginRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.Utils
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache
import javax.inject.Inject

class LoginRepositoryImp @Inject constructor(
        private val userNetWorkDataSource: UserNetworkDataSource,
        private val userDatabaseDataSource: UserDatabaseDataSource,
        private val configDatabaseDataSource: ConfigDatabaseDataSource,
        private val preferences: Preferences,
        private val utils: Utils,
        private val couponsCache: CouponsCache
) : LoginRepository {

    override fun retrieveInfoFromLogin(hostUrl: String, loginRequest: LoginRequestIm): Either<Failure, LoginResponse> {
        // First: invalidate cached coupons
        couponsCache.invalidateCoupons()

        return configDatabaseDataSource.retrieveTokens().fold({ failure ->
            Either.Left(failure)
        }, { configRepository ->

            val authClientToken = configRepository?.mcDonaldsClientToken.orEmpty()

            // Second: login process
            userNetWorkDataSource.loginUser(hostUrl, authClientToken, loginRequest).fold(
                    { failure ->
                        Either.Left(failure)
                    },
                    { data ->

                        if (data.access.isEmpty()) {
                            // An empty access list is rejected before anything is saved, because
                            // setPreferences reads its tokens from these entries.
                            Either.Left(Failure.GenericFailure(message = "data access is null"))
                        } else {
                            // Third: saving user data
                            userDatabaseDataSource.saveUserWithLoginResponse(data)

                            // Fourth: prepare data to response
                            configDatabaseDataSource.retrieveConfig().fold({ failure ->
                                Either.Left(failure)
                            }, { configuration ->

                                // Fifth: saving authentication data
                                setPreferences(data)

                                // If no country code matches, the carousel is null. A null country
                                // becomes "", which matches only an empty code. The match ignores
                                // case, so "ES" equals "es".
                                data.carousel = getCarousel(configuration, data.country.orEmpty())

                                Either.Right(data)
                            })
                        }
                    }
            )
        })
    }

    private fun getCarousel(configuration: Configuration, country: String): Carousel? {
        val countryObject = configuration.countries
                .find {
                    it.code.equals(country, true)
                }

        return countryObject?.carousel
    }

    private fun setPreferences(data: LoginResponse) {
        // If an anonymous deep link points into offers/ and the logged-in country differs from the
        // stored session country, the link is cut back to "offers". This must run before
        // sessionCountry is overwritten below.
        if (preferences.deepLinkAnonymousUser != null) {
            if (preferences.deepLinkAnonymousUser?.contains("offers/") == true) {
                if (!data.country.equals(preferences.sessionCountry, true)) {
                    preferences.deepLinkAnonymousUser = "offers"
                }
            }
        }

        preferences.showNotifications = data.pushEnabled
        preferences.sessionCountry = data.country
        preferences.restaurantsAlertEnabled = data.showCouponAlert

        configDatabaseDataSource.savePrivilegeToken(utils.encodeBase64(data.email))

        // Entry 0 of access supplies the customer access token. A null token saves an empty
        // string.
        var clientToken = ""
        data.access.getOrNull(0)?.token?.let {
            clientToken = it
        }
        configDatabaseDataSource.saveCustomerAccessTokenMcDonalds(clientToken)

        // Entry 1 is optional. With only one access entry, getOrNull(1) is null and an empty
        // string is saved to both delivery slots.
        var clientTokenDelivery = ""
        data.access.getOrNull(1)?.token?.let {
            clientTokenDelivery = it
        }
        configDatabaseDataSource.saveCustomerAccessTokenMcDelivery(clientTokenDelivery)
        configDatabaseDataSource.saveMcDeliveryClientToken(clientTokenDelivery)
    }

}

/*
 * Performs the network login and persists what it returns. `retrieveInfoFromLogin` first
 * invalidates cached coupons and reads stored tokens to get the client token for the request. It
 * accepts a response only if its `access` list is non-empty. It then saves the user and looks up
 * the configuration held in memory. With that configuration it updates preferences and tokens
 * through `setPreferences` and attaches the carousel for the user's country. Each step that fails
 * short-circuits into `Either.Left`. Because the user is saved before the configuration check, a
 * `DatabaseFailure` result can follow an already-stored user.
 */
package com.torravio.mcdonalds.core.repository.auth

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.LoginRepository
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.Utils
import javax.inject.Inject

class LoginRepositoryImp @Inject constructor(
    private val userNetWorkDataSource: UserNetworkDataSource,
    private val userDatabaseDataSource: UserDatabaseDataSource,
    private val configDatabaseDataSource: ConfigDatabaseDataSource,
    private val memoryDataSource: MemoryDataSource,
    private val preferences: Preferences,
    private val utils: Utils,
    private val couponsCache: CouponsCache
) : LoginRepository {

    override fun retrieveInfoFromLogin(
        hostUrl: String,
        loginRequest: LoginRequestIm
    ): Either<Failure, LoginResponse> {
        // Runs before any check, so the coupon cache is invalidated even when the login then
        // fails.
        couponsCache.invalidateCoupons()
        val tokenRep = configDatabaseDataSource.retrieveTokens()
        return if (tokenRep is Either.Right) {
            val tokens = tokenRep.value
            val userLoginResponse = userNetWorkDataSource.loginUser(
                hostUrl,
                tokens.mcDonaldsClientToken.orEmpty(),
                loginRequest
            )

            if (userLoginResponse is Either.Right) {
                // An empty access list counts as a failed login even though the network call
                // succeeded.
                val hasAccessInfo = userLoginResponse.value.access.isNotEmpty()

                if (hasAccessInfo) {
                    // The user is saved here, before the configuration lookup; if that lookup
                    // yields `None`, the user stays saved but preferences and tokens are not
                    // updated.
                    userDatabaseDataSource.saveUserWithLoginResponse(userLoginResponse.value)

                    val configurationOption = memoryDataSource.retrieveConfiguration()

                    // Only the in-memory configuration is consulted; nothing here reloads it when
                    // it is absent.
                    if (configurationOption is None) {
                        Either.Left(DatabaseFailure.ErrorDatabase())
                    } else {
                        val configuration = (configurationOption as Some<Configuration>).value
                        // Preferences are written before the carousel is attached, so a successful
                        // login has always updated them first.
                        setPreferences(userLoginResponse.value)
                        userLoginResponse.value.carousel = getCarousel(
                            configuration,
                            userLoginResponse.value.country
                        )
                        Either.Right(userLoginResponse.value)
                    }
                } else {
                    Either.Left(Failure.GenericFailure(message = "data access is null"))
                }
            } else {
                Either.Left((userLoginResponse as Either.Left).value)
            }
        } else {
            Either.Left((tokenRep as Either.Left).value)
        }
    }

    private fun getCarousel(configuration: Configuration, country: String?): Carousel? {
        // Compares country codes ignoring case, so a code "ES" matches a country of "es"; the
        // first matching country wins, and no match gives a null carousel.
        return configuration.countries.firstOrNull { it.code.equals(country, true) }?.carousel
    }

    private fun setPreferences(data: LoginResponse) {
        // A pending offer deep link is reduced to the offers list when the user belongs to another country
        preferences.deepLinkAnonymousUser?.let {
            if (preferences.deepLinkAnonymousUser?.contains(
                    "offers/",
                    false
                ) == true && !data.country.equals(preferences.sessionCountry, true)
            ) {
                preferences.deepLinkAnonymousUser = "offers"
            }
        }
        // Null `pushEnabled` or `promoInfo` values default to enabled.
        preferences.showNotifications = data.pushEnabled ?: true
        preferences.showEmailNotifications = data.promoInfo ?: true
        preferences.sessionCountry = data.country
        preferences.restaurantsAlertEnabled = data.showCouponAlert

        // A null email is encoded as an empty string, so a privilege token is saved on every call.
        configDatabaseDataSource.savePrivilegeToken(utils.encodeBase64(data.email.orEmpty()))
        // Tokens are read by position: index 0 is stored as the first token and index 1 as the
        // second. With a one-entry access list, an empty string is saved for the second token.
        val mcDonaldsToken = data.access.getOrNull(0)?.token
        val mcDeliveryToken = data.access.getOrNull(1)?.token
        configDatabaseDataSource.saveCustomerAccessTokenMcDonalds(mcDonaldsToken ?: "")
        configDatabaseDataSource.saveCustomerAccessTokenMcDelivery(mcDeliveryToken ?: "")
    }
}

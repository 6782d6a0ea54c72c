/*
 * Registers a new account and then tells the marketing cloud about it. invoke first collects the
 * hashed push token and the device's city and state, and uses them to fetch the identity
 * configuration. It then stamps the app version into the customer data and picks e-mail or social
 * registration by login type. The registration result is returned exactly as the repository gave
 * it; the marketing calls depend on it but never change it.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm

/**
 * Creates the account on the identity service, by e-mail (DATABASE) or through a social network,
 * the way LoginUserUseCase signs in: the same configuration, and the same marketing-cloud updates
 * once the account exists.
 */
@Suppress("LongParameterList")
class RegisterUserUseCase(
    private val appVersion: String,
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val salesforceRepository: SalesforceRepository,
    private val deviceRepository: DeviceRepository,
    private val locationRepository: LocationRepository,
    private val geocoderRepository: GeocoderRepository
) : BaseUseCase() {

    suspend operator fun invoke(customerDataIm: CustomerDataIm?, dataType: DataType): Either<Failure, User> {
        // A missing token becomes an empty string, so the configuration is still requested.
        val firebaseToken = deviceRepository.getMd5FirebaseToken().orEmpty()
        val cityState = locationRepository.getCityState(geocoderRepository)
        // The token and location are gathered before the customer data is checked, so a null
        // customerDataIm still triggers these lookups.
        val configuration = configurationRepository.getImConfiguration(firebaseToken, cityState)

        // The account records the app version it was created with.
        val data = customerDataIm?.copy(metadata = customerDataIm.metadata.copy(appVersion = appVersion))
            ?: return IMFailure.UserNotMatch.left()
        // Example: GOOGLE and FACEBOOK both go to registerUserBySocial with the same data. Any
        // other DataType returns UnidentifiedLoginMethod without calling the repository or the
        // marketing cloud.
        val result = when (dataType) {
            DataType.DATABASE -> userRepository.registerUserByEmail(data, configuration)
            DataType.GOOGLE, DataType.FACEBOOK -> userRepository.registerUserBySocial(data, configuration)
            else -> IMFailure.UnidentifiedLoginMethod.left()
        }

        // getOrNull is null for a Left, so a failed registration skips every marketing call. The
        // outcomes of these calls are not checked and do not affect the returned result.
        result.getOrNull()?.let { user ->
            salesforceRepository.changeBUMarketingCloud(user.country, configuration.bu)
            salesforceRepository.addAttributeMarketingCloud("McID", user.mcId)
            salesforceRepository.sendContactKey(user.email)
            salesforceRepository.sendPushOptin(user.isPushEnabled)
        }
        return result
    }
}

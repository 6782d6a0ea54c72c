/*
 * Retrieves the signed-in user's profile from the identity manager and returns it as the core User
 * entity. callSuspended first makes sure the held configuration has an identity manager URL,
 * loading the country configuration when it is empty. It then asks the user repository for the
 * profile. On success it may start a background save that fills in the phone prefix and session
 * country, clears both flags and maps the profile through toUser, which also converts the carousel
 * and tags. Any repository failure becomes a GenericFailure.
 */
package com.torravio.mcdonalds.core.domain.usecase.user

import arrow.core.Either
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.data.middleware.repository.ConfigurationRepository
import com.torravio.domain.login_register.Tag
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.configuration.CountryPrefix
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.PhoneHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Callers set forceUpdate, useMcDeliverySecret and configuration before calling, and those values
 * carry over between calls on the same instance.
 */
class RetrieveUserUseCase @Inject constructor(
        private val newUserRepository: UserRepository,
        private val phoneHelper: PhoneHelper,
        private val preferences: Preferences,
        private val databaseRepository: DatabaseRepository,
        private val configurationRepository: ConfigurationRepository
) : UseCase<Failure, User>() {

  /**
   * Passed to retrieveUser and cleared only after a successful retrieval, so after a failure it
   * stays set for the next call.
   */
  var forceUpdate = false
  /**
   * Cleared together with forceUpdate on success.
   */
  var useMcDeliverySecret = false

  /**
   * Once it has been replaced by the country configuration, later calls and the background save
   * reuse it.
   */
  var configuration: Configuration = Configuration()

  // The blocking variant (execute's) retrieves the user as callSuspended does.
  override fun call(): Either<Failure, User> = runBlocking { callSuspended() }

  override suspend fun callSuspended(): Either<Failure, User> {

    // A caller that set no configuration gets the country's, whose identity manager keeps the profile
    if (configuration.countryConfiguration.identity_manager_android_url.isEmpty())
      // If the lookup returns Left, map does nothing and the empty URL is passed on to
      // retrieveUser.
      configurationRepository.retrieveCountryConfiguration().map { configuration = it }
    val identityManagerAndroidUrl=configuration.countryConfiguration.identity_manager_android_url

    return when (val response = newUserRepository.retrieveUser(identityManagerAndroidUrl, forceUpdate)) {
      is Either.Right -> {

        // The save runs in a new IO scope and is not awaited, so the user is returned before it
        // finishes. A null or empty mcId skips the save.
        response.value.mcId.isNotNullAndNotEmpty {
          CoroutineScope(Dispatchers.IO).launch {
            saveMandatoryInfoV3(response.value)
          }
        }

        forceUpdate = false
        useMcDeliverySecret = false
        Either.Right(response.value.toUser())

      }

      is Either.Left -> {
        // The repository's own error is dropped.
        Either.Left(Failure.GenericFailure())
      }
    }
  }

  // Fills in a missing phone prefix and the session country, then saves the user
  private suspend fun saveMandatoryInfoV3(user: com.torravio.domain.user.User) {
    // The user is saved only when they have an email and no phone prefix. Otherwise nothing is
    // written.
    user.email.isNotNullAndNotEmpty {
      if (user.phoneNumberPrefix.isNullOrEmpty()) {
        // Launched in another IO scope, so this function returns before the save happens.
        CoroutineScope(Dispatchers.IO).launch {
          val tokens = databaseRepository.retrieveTokensFromDb()
          val countryPrefixList = phoneHelper.loadCountryPrefixes()
          // The prefix is looked up from the profile's current country, before the next line
          // replaces country with the session country.
          user.phoneNumberPrefix = user.calculatePhonePrefix(countryPrefixList)
          user.country = preferences.sessionCountry.orEmpty()

          val identityManagerAndroidUrl = configuration.countryConfiguration
                  .identity_manager_android_url
          // Missing tokens or a failed token read give an empty customer token instead of stopping
          // the save.
          val customerToken = tokens.orNull()?.customerToken?:""
          newUserRepository.saveUser(identityManagerAndroidUrl, customerToken, user)
        }
      }
    }
  }

  /**
   * Returns the prefix of the first entry whose countryCode equals the user's country. For
   * example, country X with an entry (X, its prefix) gives that prefix. With no match, or a null
   * country that matches no entry, it returns an empty string.
   */
  private fun com.torravio.domain.user.User.calculatePhonePrefix(countryPrefixList: List<CountryPrefix>): String {
    return countryPrefixList.firstOrNull { it.countryCode == this.country }?.countryPrefix ?: ""
  }

}

/**
 * Copies each field one-to-one into the core User. Only the carousel and tags are converted to
 * core types.
 */
fun com.torravio.domain.user.User.toUser(): User {
  return User(isPushEnabled = this.isPushEnabled,
          isShowCouponAlert = this.isShowCouponAlert,
          country = this.country,
          id = this.id,
          firstname = this.firstname,
          lastname = this.lastname,
          email = this.email,
          facebookId = this.facebookId,
          birthDate = this.birthDate,
          gender = this.gender,
          oldPassword = this.oldPassword,
          newPassword = this.newPassword,
          confirmPassword = this.confirmPassword,
          cpf = this.cpf,
          carousel = this.carousel.toOldCarousel(),
          phoneNumberSuffix = this.phoneNumberSuffix,
          phoneNumberPrefix = this.phoneNumberPrefix,
          city = this.city,
          tags = this.tags.map { it.toOldTag() },
          versionTyc = this.versionTyc,
          mcId = this.mcId,
          promoInfo = this.promoInfo,
          rateAppOk = this.rateAppOk,
          rateAppVersion = this.rateAppVersion,
          isWhatsAppEnabled = this.isWhatsAppEnabled,
          versionPush = this.versionPush,
          versionPromoInfo = this.versionPromoInfo,
          versionStickers = this.versionStickers,
          isSocialUser = this.isSocialUser,
          specialUser = this.specialUser,
          phoneVerified = this.phoneVerified,
          phoneVerifiedVersionApp = this.phoneVerifiedVersionApp,
          appsFlyersId = this.appsFlyersId,
          whatsappSMSEnabled = this.whatsappSMSEnabled,
          favoriteProducts = this.favoriteProducts
  )
}

/**
 * Builds a new core Carousel holding the same four density image fields.
 */
private fun com.torravio.domain.home.Carousel.toOldCarousel(): Carousel {
  return Carousel().apply {
    this.androidMdpi = this@toOldCarousel.androidMdpi
    this.androidHdpi = this@toOldCarousel.androidHdpi
    this.androidXhdpi = this@toOldCarousel.androidXhdpi
    this.androidXxhdpi = this@toOldCarousel.androidXxhdpi
  }
}

/**
 * Wraps the tag's value in the core Tag type.
 */
private fun Tag.toOldTag(): com.torravio.mcdonalds.core.domain.entities.user.Tag {
  return com.torravio.mcdonalds.core.domain.entities.user.Tag(this.value)
}

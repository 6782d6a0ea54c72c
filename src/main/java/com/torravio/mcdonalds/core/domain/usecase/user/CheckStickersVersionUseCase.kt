package com.torravio.mcdonalds.core.domain.usecase.user

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Checks if a user has a version of stickers accepted of the country that you are onboarding.
 * @property userRepository Is the repository where are all the operations of a user.
 */
class CheckStickersVersionUseCase @Inject constructor(private val userRepository: UserRepository,
                                                      private val configRepository: ConfigRepository,
                                                      private val gson: Gson) :
    UseCase<Failure, Boolean>() {

    /**
     * It checks if the user has already aceppted the sticker's version of terms and conditions
     * @return Either Boolean or Failure
     */
    override fun call(): Either<Failure, Boolean> =
            when (val configurationResponse = configRepository.retrieveConfiguration(false)) {
                is Either.Right -> {
                    val configuration = configurationResponse.value
                    when (val responseUser = runBlocking { userRepository.retrieveUser(forceUpdate = false) }) {
                        is Either.Right -> {
                            val user = responseUser.value
                            // With no matching country code, checkVersionSticker returns false, so
                            // an unknown country always counts as not accepted.
                            val country = configuration.countries.firstOrNull() { it.code == user.country }
                            Either.Right(checkVersionSticker(user, country))
                        }
                        is Either.Left -> Either.Left(responseUser.value)
                    }
                }
                is Either.Left -> Either.Left(configurationResponse.value)
            }

    /**
     * Order matters: a missing country gives false before the country's own empty sticker version
     * can give true.
     */
    private fun checkVersionSticker(user: User, country: Country?): Boolean {
        return if (country == null) {
            false
        } else if (country.versionStickers.isEmpty())
            true
        else if (user.versionStickers.isEmpty())
            false
        else {
            // The stored value is a JSON object of country code to version, e.g. {"MX":"3"};
            // malformed JSON makes Gson throw out of call().
            val version: Map<String, String> = gson.fromJson<Map<String, String>>(user.versionStickers, object : TypeToken<Map<String, String>>() {}.type)

            // Versions accepted for other countries don't count; only the entry for the user's own
            // country is compared.
            if (!version.containsKey(user.country))
                false
            else
                version[user.country] == country.versionStickers
        }
    }
}

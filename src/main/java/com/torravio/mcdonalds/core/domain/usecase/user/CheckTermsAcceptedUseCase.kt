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
 * Checks if a user has a version of terms and conditions accepted of the country that you are onboarding.
 * @property userRepository Is the repository where are all the operations of a user.
 */
class CheckTermsAcceptedUseCase @Inject constructor(private val userRepository: UserRepository,
                                                    private val configRepository: ConfigRepository,
                                                    private val gson: Gson) :
    UseCase<Failure, Boolean>() {

    /**
     * It checks if the user has already aceppted the version of terms and conditions
     * @return Either Boolean or Failure
     */
    override fun call(): Either<Failure, Boolean> =
            when (val configurationResponse = configRepository.retrieveConfiguration(false)) {
                is Either.Right -> {
                    val configuration = configurationResponse.value
                    when (val responseUser = runBlocking { userRepository.retrieveUser(forceUpdate = false) }) {
                        is Either.Right -> {
                            val user = responseUser.value
                            // The user's country code picks the configured country; with no match,
                            // checkTerms yields Right(false).
                            val country = configuration.countries.firstOrNull { it.code == user.country }
                            checkTerms(user, country)
                        }
                        is Either.Left -> Either.Left(responseUser.value)
                    }
                }
                is Either.Left -> Either.Left(configurationResponse.value)
            }

    /**
     * Order matters: a missing country gives false before an empty country version can give true.
     */
    private fun checkTerms(user: User, country: Country?) = when {
        country == null -> Either.Right(false)
        // An empty terms version on the country means there is nothing to accept, so the user
        // passes.
        country.versionTyc.isEmpty() -> Either.Right(true)
        user.versionTyc.isEmpty() -> Either.Right(false)
        else -> {
            // The user's terms are stored as JSON of country code to version, e.g. {"MX":"2"}
            // matches only if the MX version equals "2"; malformed JSON throws out of call().
            val version: Map<String, String> = gson.fromJson(user.versionTyc, object : TypeToken<Map<String, String>>() {}.type)

            // An entry for another country is not enough; the user's own country code must be
            // present.
            if (!version.containsKey(user.country))
                Either.Right(false)
            else
                Either.Right(version[user.country] == country.versionTyc)
        }
    }
}

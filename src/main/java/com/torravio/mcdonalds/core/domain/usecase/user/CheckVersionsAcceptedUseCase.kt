/*
 * Reports whether the user has accepted the terms version configured for their country, as a map
 * with the single key "versionTyc". call keeps the configuration in a field between calls and
 * fetches it when the field is null or holds no countries. getVersionMapRetrievingUser then loads
 * the user, blocking the thread, and passes plain strings to checkVersionTyC. A Left from either
 * repository is returned unchanged.
 */
package com.torravio.mcdonalds.core.domain.usecase.user

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Checks if a user has some version of termsandcoditions accepted of the country that you are onboarding.
 * @property userRepository Is the repository where are all the operations of a user.
 */
class CheckVersionsAcceptedUseCase @Inject constructor(private val userRepository: UserRepository,
                                                       private val configRepository: ConfigRepository,
                                                       private val gson: Gson) :
    UseCase<Failure, Map<String, Boolean>>() {

    /**
     * Set by call and read by getVersionMapRetrievingUser, so call must run first.
     */
    var configuration: Configuration? = null

    /**
     * It checks if the user has already aceppted the version of termsandcoditions
     * @return Either Map<String, Boolean> or Failure
     */
    override fun call(): Either<Failure, Map<String, Boolean>> =
            if (configuration != null) {
                if (configuration!!.countries.isEmpty())
                {
                    // Clearing the field sends the recursive call into the fetch branch, so call
                    // recurses at most once; a fetched configuration that still has no countries
                    // is used as it is.
                    configuration = null
                    call()
                } else
                    getVersionMapRetrievingUser()
            } else
                when (val configurationResponse = configRepository.retrieveConfiguration(false)) {
                    is Either.Right -> {
                        configuration = configurationResponse.value
                        getVersionMapRetrievingUser()
                    }
                    is Either.Left -> Either.Left(configurationResponse.value)
                }

    private fun getVersionMapRetrievingUser() =
            when (val response = runBlocking { userRepository.retrieveUser(forceUpdate = false) }) {
                is Either.Right -> {
                    val user = response.value
                    // A user country code absent from the configuration leaves country null, which
                    // checkVersionTyC turns into false.
                    val country = configuration?.countries?.firstOrNull() { it.code == user.country }
                    val versionsMap = HashMap<String, Boolean>()
                    versionsMap["versionTyc"] = checkVersionTyC(user.versionTyc, country?.versionTyc, user.country)

                    Either.Right(versionsMap)
                }
                is Either.Left -> Either.Left(response.value)
            }

    /**
     * Checked in order: no country gives false, an empty or "0" country version gives true, an
     * empty user value gives false, otherwise the user value is JSON keyed by country code.
     * Example: user {"ES":"3"}, country ES with "3" gives true, with "4" gives false.
     */
    private fun checkVersionTyC(userVersionTyC: String, countryVersionTyC: String?, currentCountry: String): Boolean {
        return if (countryVersionTyC == null) {
            false
        } else if (countryVersionTyC.isEmpty())
            true
        else if (countryVersionTyC == "0")
            true
        else if (userVersionTyC.isEmpty())
            false
        else {
            // Malformed JSON makes Gson throw, and nothing here catches it, so the exception
            // leaves call.
            val version: Map<String, String> = gson.fromJson<Map<String, String>>(userVersionTyC, object : TypeToken<Map<String, String>>() {}.type)

            if (!version.containsKey(currentCountry))
                false
            else
                version[currentCountry] == countryVersionTyC
        }
    }
}

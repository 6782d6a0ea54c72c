/*
 * Decides whether the user has accepted the current terms version for their country. The
 * configuration is fetched first and then the user, neither with a forced refresh, and a failure
 * from either is returned as Left. The country entry whose code equals the user's country supplies
 * the required version, which is compared with the user's stored versions.
 */
package com.torravio.mcdonalds.domain.usecase.user

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class CheckTermsAcceptedUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val gson: Gson
) : UseCase<Failure, Boolean>() {

    override fun call(): Either<Failure, Boolean> =
        when (val configRepositoryUseCase = configRepository.retrieveConfiguration(false)) {
            is Either.Right ->
                configRepositoryUseCase.value.let { appConfig ->
                    when (val userRepositoryUseCase = userRepository.retrieveUser(false)) {
                        is Either.Right -> {
                            // If no country entry matches the user's country, run yields null, and
                            // the elvis below turns that into Right(false).
                            userRepositoryUseCase.value.run {
                                appConfig.countries.firstOrNull {
                                    it.code == this.country
                                }?.let {
                                    when {
                                        // An empty required version counts as accepted; otherwise
                                        // an empty user value counts as not accepted.
                                        it.versionTyc.isEmpty() -> Either.Right(true)
                                        this.versionTyc.isEmpty() -> Either.Right(false)
                                        else -> {
                                            val stringToType = object : TypeToken<Map<String, String>>() {}.type

                                            // The user's versionTyc holds a JSON object that maps
                                            // country codes to versions. Gson parses it through a
                                            // TypeToken so the generic map type survives erasure.
                                            val mapUserVersions =
                                                gson.fromJson<Map<String, String>>(
                                                    this.versionTyc,
                                                    stringToType
                                                )

                                            // For example, with user country AR and versions
                                            // {"AR":"3"}, a required "3" gives true, a required
                                            // "4" gives false, and a map without AR gives false.
                                            when (mapUserVersions.containsKey(this.country)) {
                                                true -> Either.Right(mapUserVersions[this.country] == it.versionTyc)
                                                false -> Either.Right(false)
                                            }
                                        }
                                    }
                                }
                            } ?: Either.Right(false)
                        }
                        is Either.Left -> onError(userRepositoryUseCase.value)
                    }
                }
            is Either.Left -> onError(configRepositoryUseCase.value)
        }

    private fun onError(failure: Failure): Either<Failure, Boolean> {
        return Either.Left(failure)
    }

}

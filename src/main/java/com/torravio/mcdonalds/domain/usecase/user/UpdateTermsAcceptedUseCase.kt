/*
 * Records the user's acceptance of their country's current terms version and their promo choice,
 * then saves the user. It loads the configuration, then the user, and returns the first Failure
 * from either lookup or from the save. Callers must set isPromoAccepted before call().
 */
package com.torravio.mcdonalds.domain.usecase.user

import arrow.core.Either
import arrow.core.flatMap
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class UpdateTermsAcceptedUseCase @Inject constructor(private val userRepository: UserRepository, private val repository: ConfigRepository) :
        UseCase<Failure, Boolean>() {

    /**
     * Copied into user.promoInfo on every call.
     */
    var isPromoAccepted = false

    override fun call(): Either<Failure, Boolean> {
        // A failed config or user lookup, or a failed save, is returned to the caller.
        return repository.retrieveConfiguration(false).flatMap { config ->
            userRepository.retrieveUser(false).flatMap { user ->
                val country = config.countries.first { it.code == user.country }
                val listMapStr = if (user.versionTyc.isNotEmpty()) user.versionTyc else "{}"

                val mapType = object : TypeToken<HashMap<String, String>>() {}.type
                val listMap = Gson().fromJson<HashMap<String, String>>(listMapStr, mapType)
                // Only this country's entry is replaced; for example, stored {"AR":"1"}, user in
                // CO and config version "2" give {"AR":"1","CO":"2"}.
                listMap[user.country] = country.versionTyc

                user.versionTyc = Gson().toJson(listMap, mapType)
                user.promoInfo = isPromoAccepted

                // Yields true only after a successful save.
                userRepository.saveUser(user).map { true }
            }
        }
    }
}

package com.torravio.mcdonalds.core.domain.usecase.user

import arrow.core.Either
import arrow.core.flatMap
import kotlinx.coroutines.runBlocking
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Allows update the terms and conditions version accepted by a user.
 * @property userRepository Is the repository where are all the operations of a user.
 */
class UpdateTermsAcceptedUseCase @Inject constructor(private val userRepository: UserRepository, private val repository: ConfigRepository) : UseCase<Failure, Boolean>() {

    /**
     * It updates actual version of terms and conditions accepted by the user.
     */
    override fun call() : Either<Failure, Boolean>{
        // A failure from either lookup, from the save or from reading the stored versions is
        // returned to the caller; an unknown country updates nothing and gives false.
        return repository.retrieveConfiguration(false).fold({ Either.Left(it) }, { config ->
            runBlocking { userRepository.retrieveUser(forceUpdate = false) }.flatMap { user ->
                val country = config.countries.firstOrNull { it.code == user.country }
                        ?: return@flatMap Either.Right(false)
                try {
                    // A user with no stored versions starts from an empty JSON object, so the
                    // first acceptance creates the map.
                    val versionJson = user.versionTyc.ifNullOrEmpty("{}")
                    val type = object : TypeToken<HashMap<String, String>>() {}.type
                    val version: HashMap<String, String> = Gson().fromJson(versionJson, type)
                    // Only the current country's entry is replaced; versions stored for other
                    // countries are kept.
                    version.put(user.country, country.versionTyc)
                    // The map is written back as JSON with the same shape the check use cases
                    // read.
                    user.versionTyc = Gson().toJson(version, type)
                    runBlocking { userRepository.saveUser(user) }.map { true }
                } catch (e: Exception) {
                    Either.Left(e as? Failure ?: Failure.GenericFailure(message = e.message))
                }
            }
        })
    }

}

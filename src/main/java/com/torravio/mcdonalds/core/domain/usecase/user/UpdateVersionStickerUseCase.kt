/*
 * Refreshes the configuration, finds the country whose code matches the stored user's country, and
 * records that country's sticker version in the user's per-country JSON map before saving the
 * user. Each step runs only when the previous Either is Right, yet the suspended call returns
 * Right(true) in every case.
 */
package com.torravio.mcdonalds.core.domain.usecase.user

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import javax.inject.Inject

class UpdateVersionStickerUseCase @Inject constructor(
  private val userRepository: UserRepository,
  private val repository: ConfigRepository
) : UseCase<Failure, Boolean>() {

  public override fun call(): Either<Failure, Boolean> {
    return Either.Left(Failure.GenericFailure())
  }

  override suspend fun callSuspended(): Either<Failure, Boolean> {

    repository.retrieveConfiguration(forceUpdate = true).map {
      userRepository.retrieveUser(false).map { user ->

        val country = it.countries.firstOrNull { country ->
          country.code == user.country
        }

        // No configured country matches the user's code, so the user is not saved.
        country?.let { sharedCountry ->

          // Store this country's sticker version in the user's per-country JSON map
          val vs = if (user.versionStickers.isNotEmpty()) user.versionStickers else "{}"
          val type = object : TypeToken<HashMap<String, String>>() {}.type
          val map = Gson().fromJson<HashMap<String, String>>(vs, type)
          // Overwrites any earlier entry for this country, so {"ES":"3"} with sticker "4" becomes
          // {"ES":"4"}.
          map[user.country] = sharedCountry.versionStickers

          user.versionStickers = Gson().toJson(map, type)
          userRepository.saveUser(user)
        }

      }
    }

    return Either.Right(true)
  }
}

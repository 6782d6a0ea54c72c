/*
 * Writes the configuration's sticker version into the stored user's per-country version map and
 * saves the user. The map is kept on the user as a JSON string, which is parsed, updated for the
 * user's country and serialized again before saving.
 */
package com.norvevex.mcdonalds.stickers_usecases

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class UpdateStickersVersionUseCase(
  private val configurationRepository: ConfigurationRepository,
  private val userRepository: UserRepository,
  private val authDataRepository: AuthRepository
) : BaseUseCase() {

  suspend operator fun invoke() {
    val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
    val user = userRepository.retrieveUser().getOrNull()
    val storedVersions = user?.versionStickers ?: ""
    val mMutableType = object : TypeToken<HashMap<String, String>>() {}.type
    // Gson returns null for empty input, so "{}" seeds an empty map.
    val json = if (storedVersions.isNotEmpty()) storedVersions else "{}"
    val listType: HashMap<String, String> = Gson().fromJson(json, mMutableType)
    // For example, {"ES":"3"} with country FR and version 5 becomes {"ES":"3","FR":"5"}.
    listType[user?.country ?: ""] = configuration?.versionStickers ?: ""
    user?.versionStickers = Gson().toJson(listType, mMutableType)
    val customToken = authDataRepository.retrieveTokensFromDb().getOrNull()?.customerToken ?: ""
    // Nothing is saved without a user. Failed lookups fall back to empty strings.
    user?.let { userRepository.saveUser(configuration?.countryConfiguration?.identity_manager_android_url ?: "", customToken, it) }
  }

}

/*
 * Records the current sticker version for the stored user's country and saves the user. Versions
 * live on the user as a JSON map string keyed by country, with the value taken from the country
 * configuration. Failed reads become nulls or empty strings.
 */
package com.torravio.usecases.stickers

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
        val countryConfiguration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        var dbUser = userRepository.retrieveUser().getOrNull()

        // A null or empty stored string parses as "{}", so Gson yields an empty map rather than
        // null.
        val jsonStickers = if (dbUser?.versionStickers.isNullOrEmpty()) "{}" else dbUser?.versionStickers
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        val versionStickerMap: HashMap<String, String> = Gson().fromJson(jsonStickers, type)
        // An existing entry for the same country is overwritten, so {"ES":"3"} becomes {"ES":"4"}.
        versionStickerMap[dbUser?.country.orEmpty()] = countryConfiguration?.versionStickers.orEmpty()
        dbUser?.versionStickers = Gson().toJson(versionStickerMap, type)

        val customerToken = authDataRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()

        // Without a stored user nothing is saved.
        dbUser?.let { user ->
            userRepository.saveUser(
                countryConfiguration?.countryConfiguration?.identity_manager_android_url.orEmpty(),
                customerToken,
                user
            )
        }
    }
}

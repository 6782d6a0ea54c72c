/*
 * Fetches stickers as JSON for the session's country, lowercased with the default locale, and
 * chooses between the general set and a named package based on stickersPackageId.
 */
package com.torravio.mcdonalds.core.domain.usecase.stickers

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.StickersRespository
import com.torravio.mcdonalds.core.settings.Preferences
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

class RetrieveStickersUseCase @Inject constructor(
    private val stickersRespository: StickersRespository,
    private val preferences: Preferences
) : UseCase<Failure, JSONObject>() {

    /**
     * A blank value or the literal "stickers" selects the general set; any other value is sent on
     * as a package id.
     */
    var stickersPackageId: String = ""

    override fun call(): Either<Failure, JSONObject> {
        return if (stickersPackageId.isBlank() || stickersPackageId == "stickers") {
            // A null session country becomes an empty string; for example, "AR" is sent as "ar".
            stickersRespository.retrieveStickers(preferences.sessionCountry.orEmpty().lowercase(Locale.getDefault()))
        } else {
            stickersRespository.retrieveIndicoStickers(
                preferences.sessionCountry.orEmpty().lowercase(Locale.getDefault()),
                stickersPackageId
            )
        }
    }
}

/*
 * Fetches and activates remote configuration, returning either a Failure or the parsed
 * RemoteConfigValues.
 */
package com.torravio.mcdonalds.core.ui.firebase

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.RemoteConfigValues
import com.torravio.mcdonalds.core.domain.error.Failure

interface RemoteConfigHandler {

    fun fetchAndActivate(): Either<Failure, RemoteConfigValues>

}

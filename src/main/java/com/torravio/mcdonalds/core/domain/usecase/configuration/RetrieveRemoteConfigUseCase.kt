/*
 * Fetches remote configuration and checks it against the installed app version before use. If the
 * server's minimum version is ahead of the installed one, the call fails with MustUpdate, which
 * carries the update text and the store URL. Otherwise the configuration goes to the in-memory
 * data source, and that call's result is returned as Right.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right

import com.torravio.mcdonalds.core.domain.entities.configuration.RemoteConfigValues
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource
import com.torravio.mcdonalds.core.ui.firebase.RemoteConfigHandler
import com.torravio.mcdonalds.core.utils.checkServerVersionIsGreaterThan

import javax.inject.Inject

class RetrieveRemoteConfigUseCase @Inject constructor(
    private val remoteConfigHandler: RemoteConfigHandler,
    private val currentAppVersion: CurrentVersionApp,
    private val memoryDataSource: MemoryDataSource
) : UseCase<Failure, RemoteConfigValues>() {

    override fun call(): Either<Failure, RemoteConfigValues> {
        // A Left from fetchAndActivate short-circuits flatMap, so the version check and the store
        // run only after a successful fetch.
        return remoteConfigHandler.fetchAndActivate().flatMap { configuration ->
            when (mustUpdateApp(configuration.minVersion)) {
                true -> Either.Left(Failure.MustUpdate(configuration.updateVersionText, configuration.storeUrl))
                false -> memoryDataSource.setRemoteConfiguration(configuration).right()
            }
        }
    }


    private fun mustUpdateApp(minVersion: String): Boolean {
        // The server minimum is passed first and the installed version second; swapping them would
        // reverse the comparison.
        return checkServerVersionIsGreaterThan(minVersion, currentAppVersion.currentAppVersion)
    }

}

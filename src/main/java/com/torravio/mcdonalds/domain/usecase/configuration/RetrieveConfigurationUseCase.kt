/*
 * Loads the app configuration, adjusts it for the session country and fails with MustUpdate when
 * the version check says the app is too old. Each call first moves any customer access tokens
 * still held in preferences into the repository, then fetches the configuration using forceUpdate.
 * On success it stores the McDelivery active flag in preferences and rewrites the selfieId
 * sections of menu and buttonHome in place. These steps run before the version check, so their
 * effects remain even when MustUpdate is returned. A Left from the fetch is passed on unchanged.
 */
package com.torravio.mcdonalds.domain.usecase.configuration

import arrow.core.Either
import arrow.core.flatMap

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.user.DynamicSection
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.checkServerdVersionIsGreaterThan

import javax.inject.Inject

class RetrieveConfigurationUseCase @Inject constructor(
    private val repository: ConfigRepository,
    private val preferences: Preferences,
    private val currentAppVersion : CurrentVersionApp
) : UseCase<Failure, Configuration>() {

    /**
     * Set before call(); nothing resets it, so a true value also applies to every later call.
     */
    var forceUpdate: Boolean = false

    override fun call(): Either<Failure, Configuration> {
        // Runs before the fetch, so the tokens are moved even when the fetch then fails.
        changeToCustomerAccessTokenEncrypted()
        return repository.retrieveConfiguration(forceUpdate).flatMap{ configuration ->

            configuration.menu?.mcDelivery?.let {
                // Left unchanged when menu or mcDelivery is null, so the earlier preference value
                // stays.
                preferences.isMcDelivery = it.isActive
            }

            configuration.menu?.selfieId?.let {
                // The same rename is applied to buttonHome below; each result replaces the
                // original section object.
                val dynamicSectionWithUpdatedName = changeMcIdNameWithDynamicParams(it, configuration)
                configuration.menu?.selfieId = dynamicSectionWithUpdatedName
            }

            configuration.buttonHome?.selfieId?.let {
                val dynamicSectionWithUpdatedName = changeMcIdNameWithDynamicParams(it, configuration)
                configuration.buttonHome?.selfieId = dynamicSectionWithUpdatedName
            }

            if (mustUpdateApp(configuration)) {
                Either.Left(Failure.MustUpdate(
                    updateMessage = configuration.mustUpdateMessage,
                    storeUrl = configuration.storeUrl
                ))
            } else {
                Either.Right(configuration)
            }
        }
    }

    /**
     * Moves each non-empty token from preferences into the repository, then blanks the preference
     * once the save succeeds so the move happens only once.
     */
    private fun changeToCustomerAccessTokenEncrypted() {
        preferences.customerAccessTokenMcDonalds.also {
            if (it.isNotEmpty()) {
                if (repository.saveCustomerAccessTokenMcDonald(it).isRight()) {
                    preferences.customerAccessTokenMcDonalds = ""
                }
            }
        }

        preferences.customerAccessTokenMcDelivery.also {
            if (it.isNotEmpty()){
                if (repository.saveCustomerAccessTokenMcDelivery(it).isRight()) {
                    preferences.customerAccessTokenMcDelivery = ""
                }
            }
        }
    }

    // Uses the session country's section name when set, otherwise a bare section keeping only the active flag
    private fun changeMcIdNameWithDynamicParams(dynamicSection: DynamicSection, configuration: Configuration): DynamicSection{
        if(dynamicSection.isActive) {
            // Picks the first country whose code equals preferences.sessionCountry; no match, no
            // country configuration, or a null or empty name all lead to the bare section below.
            configuration.countries.find { it.code == preferences.sessionCountry }?.configuration?.selfieIDSectionName?.let { newSelfieIDSectionName ->
                if (newSelfieIDSectionName.isNotEmpty()) {
                   return dynamicSection.copy(name = newSelfieIDSectionName)
                }
            }
            return DynamicSection(isActive = dynamicSection.isActive)
        }
        return DynamicSection(isActive = dynamicSection.isActive)
    }

    /**
     * True makes call() return Left MustUpdate carrying the configuration's mustUpdateMessage and
     * storeUrl in place of the configuration.
     */
    private fun mustUpdateApp(configuration: Configuration) = checkServerdVersionIsGreaterThan(configuration.minVersion,currentAppVersion.currentAppVersion)
}

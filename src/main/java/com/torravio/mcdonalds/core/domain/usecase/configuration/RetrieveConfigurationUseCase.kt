/*
 * Fetches the app configuration and turns it into a result the caller can act on. A fetched
 * configuration first has its coupon sections renamed to the global coupons name. It is then
 * rejected when the server reports maintenance, and after that rejected with an update prompt when
 * its minimum version is above the running version. The forceUpdate flag is held between calls, so
 * setForceUpdate must run before call for a new value to apply.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.utils.checkServerVersionIsGreaterThan
import javax.inject.Inject

class RetrieveConfigurationUseCase @Inject constructor(
    private val repository: ConfigRepository,
    private val currentAppVersion: CurrentVersionApp
) : UseCase<Failure, Configuration>() {

    /**
     * Passed to the repository on every fetch and kept at its last value until set again; a new
     * instance starts at false.
     */
    private var forceUpdate = false

    override fun call(): Either<Failure, Configuration> {
        // Maintenance is checked inside requestConfiguration before the version check, so a server
        // in maintenance yields ServerMaintenance even when the app is also too old.
        return requestConfiguration()
            .flatMap { configuration ->
                if (mustUpdateApp(configuration.minVersion)) {
                    // Carries the update text and store link so the caller can show the prompt
                    // without keeping the configuration.
                    Failure.MustUpdate(configuration.updateVersionText, configuration.androidStoreUrl).left()
                } else {
                    configuration.right()
                }
            }
    }

    fun setForceUpdate(forceUpdate: Boolean) {
        this.forceUpdate = forceUpdate
    }

    /**
     * Argument order matters: the server's minimum version goes first and the running version
     * second.
     */
    private fun mustUpdateApp(minVersion: String): Boolean {
        return checkServerVersionIsGreaterThan(
            minVersion,
            currentAppVersion.currentAppVersion
        )
    }

    private fun requestConfiguration(): Either<Failure, Configuration> =
        repository
            .retrieveConfiguration(forceUpdate)
            .map { configuration ->
                setCouponSectionTitle(configuration)
                // setCouponSectionTitle changes the configuration in place, so the same object is
                // passed on.
                configuration
            }
            .flatMap {
                if (it.globalParameters.serverMaintenance) {
                    Either.Left(Failure.ServerMaintenance())
                } else {
                    Either.Right(it)
                }
            }

    /**
     * Each coupon section is replaced only when it already exists; a missing header or menu
     * section stays null rather than being created.
     */
    private fun setCouponSectionTitle(configuration: Configuration) {
        val couponsSectionTitle: String = configuration.globalParameters.couponsName

        val headerCoupons: DynamicSection? = configuration.buttonHome?.coupons?.copy(
            name = couponsSectionTitle
        )
        // Reassigning buttonHome on the configuration itself makes the renamed section visible to
        // every holder of this object.
        if (headerCoupons != null) configuration.buttonHome = configuration.buttonHome?.copy(coupons = headerCoupons)

        val menuCoupons: DynamicSection? = configuration.menu?.coupons?.copy(name = couponsSectionTitle)
        if (menuCoupons != null) configuration.menu = configuration.menu?.copy(coupons = menuCoupons)
    }
}

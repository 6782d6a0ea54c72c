/*
 * Drives the coupons list screen. It loads all coupons from a main-thread coroutine while the
 * fetch itself runs on the IO dispatcher, then shows a carousel, an empty state or an error on the
 * view. Failures from coupon loading and from user retrieval both go through errorProcess, which
 * maps each failure kind to a view message and resets the session tokens on NotAuthorized. Tapping
 * a campaign goes to login for unidentified users, and otherwise to the coupon detail or to an
 * action link. retrieveBackground chains the configuration and user lookups to pick a
 * country-specific background.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.list

import arrow.core.Either

import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CampaignType
import com.torravio.domain.campaign.Coupon
import com.torravio.domain.campaign.ImageLink
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.AopFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.CheckTimeControlDisabledGpsAlertUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainAllCouponsUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.presentation.modules.main.CouponsPresenter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CouponsSectionPresenter @Inject constructor(
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val obtainAllCouponsUseCase: ObtainAllCouponsUseCase,
    private val privilegeTokenUseCase: SavePrivilegeTokenUseCase,
    private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
    deviceLocation: DeviceLocation,
    private val preferences: Preferences,
    checkTimeControlDisabledGpsAlertUseCase: CheckTimeControlDisabledGpsAlertUseCase,
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val actionDispatcher: ActionDispatcher
) : CouponsPresenter<CouponsSectionView>(deviceLocation, checkTimeControlDisabledGpsAlertUseCase) {

    /**
     * Holds the campaign most recently chosen through navigateToCouponDetail.
     */
    private var campaignType: CampaignType? = null

    override fun onViewAttached() {
        view?.initUi()
    }

    fun loadCoupons(forceUpdate: Boolean = false) {
        // Each call creates a new scope on the main dispatcher, so view updates run on the main
        // thread while the fetch below switches to IO.
        CoroutineScope(Dispatchers.Main).launch {
            view?.showLoading(true)
            with(obtainAllCouponsUseCase) {
                // The use case takes its inputs as fields, so these must be set before
                // executeSuspended. A null session country becomes an empty string.
                this.forceUpdate = forceUpdate
                this.sessionCountry = preferences.sessionCountry ?: ""
            }

            val either = obtainAllCouponsUseCase.executeSuspended(dispatcher = Dispatchers.IO)

            when (either) {
                // A null result ends the load without any further view call.
                null -> Unit
                is Either.Right -> {
                    val coupons: Coupon = either.value
                    view?.showLoading(false)

                    // An empty category list shows the no-coupons error instead of an empty
                    // carousel.
                    if (coupons.categoryList.isEmpty()) {
                        view?.showNoCouponsError()
                    } else {
                        view?.addItemsCampaignsCarousel(coupons.country, coupons.categoryList)
                    }
                }
                is Either.Left -> {
                    errorProcess(either.value)
                }
            }
        }
    }

    /**
     * Hides loading first, then picks one view message per failure type. TooManyRequests,
     * GenericFailure and CouponMcIdEmpty pass their code to the view, and any unmatched failure
     * gets the generic error without a code.
     */
    private fun errorProcess(errorResponse: Failure) {
        view?.showLoading(false)

        when (errorResponse) {
            is Failure.NotAuthorized -> {
                view?.showErrorSession()
                // Marking the user unidentified makes checkCouponBeforeNavigate send later taps to
                // login.
                preferences.isIdentifiedUser = false

                // The privilege token reset runs on a global coroutine not tied to this presenter,
                // while the access token reset below is called directly.
                GlobalScope.launch {
                    privilegeTokenUseCase.token = null
                    privilegeTokenUseCase.execute()
                }

                // The customer access token is blanked to an empty string rather than null.
                saveCustomerAccessTokenMcDonaldsUseCase.apply {
                    this.token = ""
                }.execute()
            }
            is Failure.TooManyRequests -> {
                view?.showTooManyRequestsError(errorResponse.code)
            }
            is Failure.NoInternetConnection -> {
                view?.showNoConnectionError()
            }
            is Failure.Timeout -> {
                view?.showTimeoutError()
            }
            is Failure.GenericFailure -> {
                view?.showGenericError(errorResponse.code)
            }
            is Failure.Untrusted -> {
                view?.showUntrustedError()
            }
            is AopFailure.CouponMcIdEmpty -> {
                view?.showCouponMcIdEmptyError(errorResponse.code)
            }
            else -> {
                view?.showGenericError()
            }
        }
    }

    /**
     * Stores the campaign, then applies the login check before any navigation.
     */
    fun navigateToCouponDetail(campaignType: CampaignType) {
        this.campaignType = campaignType
        checkCouponBeforeNavigate(campaignType)
    }

    private fun checkCouponBeforeNavigate(campaignType: CampaignType) {
        val isUserLogged = preferences.isIdentifiedUser
        if (!isUserLogged) {
            // Unidentified users go to login with the chosen campaign.
            view?.navigateToLoginView(campaignType)
        } else {
            // For identified users, a Campaign opens its detail and an ImageLink dispatches its
            // link. Any other CampaignType does nothing.
            if (campaignType is Campaign) {
                view?.navigateToCouponDetail(campaignType)
            } else if (campaignType is ImageLink) {
                actionDispatcher.executeAction(campaignType.link)
            }
        }
    }

    /**
     * Loads the configuration without forcing a refresh, then the user. The background changes
     * only when a configured country code equals the user's country and that country has a
     * couponsBackground. For example, a user country "AR" with no matching entry returns early and
     * the background stays as it is.
     */
    fun retrieveBackground() {
        retrieveConfigurationUseCase.setForceUpdate(false)
        // A configuration failure is left inside the mapped result and is not shown on the view.
        retrieveConfigurationUseCase.execute { result ->
            result.map { configuration ->
                // The background comes from the configured country that matches the user's country
                retrieveUserUseCase.apply {
                    this.forceUpdate = false
                    execute { either ->
                        when (either) {
                            is Either.Right -> {
                                val user: User = either.value
                                val userCountry = configuration.countries.find {
                                    it.code == user.country
                                } ?: return@execute
                                // A null couponsBackground also leaves the background unchanged.
                                userCountry.couponsBackground?.let {
                                    view?.changeBackground(it)
                                    return@execute
                                }
                            }
                            is Either.Left -> {
                                // A user failure hides loading and then goes through errorProcess,
                                // which hides it again before showing its message.
                                view?.showLoading(false)
                                errorProcess(either.value)
                            }
                        }
                    }
                }
            }
        }
    }
}

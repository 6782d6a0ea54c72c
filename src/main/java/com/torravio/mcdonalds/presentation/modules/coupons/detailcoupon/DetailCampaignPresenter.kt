/*
 * Drives a campaign detail screen. It loads the campaign for the stored id and shows it, generates
 * a coupon for identified users or sends others to a login view, and routes every failure to a
 * view call. setCampaignId must run before loadCampaign or generateCoupon, since both read
 * mCampaignId. loadUser fills the user field, which a later authorization failure changes. Some
 * coupon failures fetch the campaign again and hand its restaurants to the view; generateCoupon
 * then takes the chosen restaurant.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.entities.coupons.InformativeData
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.AopFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.GetCampaignByCampaignIdUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainDetailCouponUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class DetailCampaignPresenter @Inject constructor(
    private val obtainDetailCouponUseCase: ObtainDetailCouponUseCase,
    private val getCampaignByCampaignIdUseCase: GetCampaignByCampaignIdUseCase,
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val privilegeTokenUseCase: SavePrivilegeTokenUseCase,
    private val preferences: Preferences,
    private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase
) : BasePresenter<DetailCampaignView>() {

    /**
     * When null, loadCampaign does nothing, and coupon generation sends a null coupon id.
     */
    private var mCampaignId: String? = null
    internal var mCampaign: Campaign? = null
    /**
     * Set only by loadUser; handleNotAuthorizedFailure clears the email on this in-memory copy.
     */
    private var user: User? = null
    private var sessionCountry: String? = null

    fun setCampaignId(campaignId: String?) {
        this.mCampaignId = campaignId
    }

    fun setSessionCountry(sessionCountry: String?) {
        this.sessionCountry = sessionCountry
    }

    fun setShare(deeplink: String) {
        deeplink.split(";").filter { it.isNotEmpty() }.forEach {
            if (!it.contains("waze.com")) view?.showShare(it)
        }
    }

    override fun onViewAttached() {
        view?.initUi()
    }

    fun openLink(informative: InformativeData) {

        // The partner link goes to the dispatcher with a fixed false second argument, and the
        // item's own externalBrowser flag picks how it opens.
        actionDispatcher.executeAction(
            informative.partnerLink,
            false,
            informative.externalBrowser
        )
    }

    fun loadCampaign() {

        mCampaignId?.let { campaignId ->
            with(getCampaignByCampaignIdUseCase) {
                // Loading is shown before the request and hidden in the callback after either
                // branch.
                view?.showLoading(true)
                // Inside the with block this call reaches the use case's own setCampaignId, not
                // the presenter's setter of the same name.
                setCampaignId(campaignId)
                this.cacheableHost = true
                execute {
                    // A Left goes straight to processCampaignError. A Right with a null campaign
                    // is treated as a GenericFailure without a code.
                    it.fold(
                        { errorResponse ->
                            when (errorResponse) {
                                else -> processCampaignError(errorResponse)
                            }
                        },
                        {
                            mCampaign = it
                            mCampaign?.let { c -> view?.showCampaign(c) }
                                ?: processCampaignError(Failure.GenericFailure())
                        }
                    )
                    view?.showLoading(false)
                }
            }
        }
    }

    /**
     * Branches are tried top to bottom. NotAuthorized logs the user out: it marks preferences
     * unidentified, clears the privilege token in the background and saves an empty customer
     * access token. Only GenericFailure and TooManyRequests pass their code to the view; unmatched
     * failures show the codeless generic error.
     */
    internal fun processCampaignError(errorResponse: Failure) {

        when {
            errorResponse == Failure.NotAuthorized -> {
                view?.showErrorSession()
                preferences.isIdentifiedUser = false
                // GlobalScope keeps the token clearing running even if the presenter goes away
                // before it finishes.
                GlobalScope.launch {
                    privilegeTokenUseCase.token = null
                    privilegeTokenUseCase.execute()
                }
                with(saveCustomerAccessTokenMcDonaldsUseCase) {
                    this.token = ""
                    execute()
                }
            }
            errorResponse is Failure.TooManyRequests -> {
                view?.showTooManyRequestsError(errorResponse.code)
            }
            errorResponse is AopFailure.CampaignNotLongerAvailable -> {
                view?.showViewCampaignNotLongerAvailable()
            }
            errorResponse == Failure.NoInternetConnection -> {
                view?.showNoConnectionError()
            }
            errorResponse == Failure.Timeout -> {
                view?.showTimeoutError()
            }
            errorResponse is Failure.GenericFailure -> {
                view?.showGenericError(errorResponse.code)
            }
            else -> {
                view?.showGenericError()
            }
        }
    }

    /**
     * On success the view gets an ArrayList copy of the campaign's restaurants, or an empty list
     * when they are null; a null campaign shows a generic error. Failures go through
     * errorCouponProcess, not processCampaignError. A null id is sent as the text "null", which
     * toString gives.
     */
    private fun getCampaignDetailAndShowRestaurantList() {

        with(getCampaignByCampaignIdUseCase) {
            setCampaignId(mCampaignId.toString())
            this.cacheableHost = true
            execute {
                when (it) {
                    is Either.Right -> {
                        it.value?.let {
                            view?.navigateToRestaurantsView(
                                ArrayList(it.restaurants ?: emptyList())
                            )
                        } ?: view?.showGenericError()
                    }
                    is Either.Left -> {
                        errorCouponProcess(it.value)
                    }
                }
            }
        }
    }

    fun generateCoupon(restaurant: Restaurant? = null) {

        // The identified flag is read at call time, so an earlier NotAuthorized failure that
        // cleared it sends the next attempt to login.
        if (!preferences.isIdentifiedUser) {
            handleCouponNeedLoggedUser()
        } else {
            handleCouponDetail(restaurant)
        }
    }

    private fun handleCouponNeedLoggedUser() {

        // The view's scheme URL takes priority. Otherwise, with id "123" and session country "es",
        // the result is "offers/123?country=es".
        val schemeUrl = view?.retrieveSchemeUrl() ?: getDetailCouponSchemeUrl(mCampaignId ?: "")
        view?.navigateToLoginView(schemeUrl)
    }

    private fun handleCouponDetail(restaurant: Restaurant? = null) {

        if (preferences.isIdentifiedUser) {

            view?.showLoading(true)
            with(obtainDetailCouponUseCase) {
                // The restaurant's initials identify the selection and are null when none was
                // picked. Unlike the campaign lookup, this request is not marked cacheable.
                this.currentCouponId = mCampaignId
                this.selectedRestaurant = restaurant?.initials
                this.cacheableHost = false
                execute {
                    view?.showLoading(false)

                    when (it) {
                        is Either.Right -> view?.showGeneratedCouponData(it.value)
                        is Either.Left -> errorCouponProcess(it.value)
                    }
                }
            }
        } else {
            val url = getDetailCouponSchemeUrl(mCampaignId ?: "")
            view?.navigateToLoginView(url)
        }
    }

    /**
     * Maps coupon failures to view calls in order. NoRestaurantSelected and RestaurantNoAssociated
     * re-fetch the campaign so a restaurant can be chosen. NotAuthorized and AnotherSessionActive
     * both end the session. Specific errors that carry a code pass it to the view.
     */
    internal fun errorCouponProcess(failure: Failure) {

        when {
            failure is Failure.NotAuthorized || failure is AopFailure.AnotherSessionActive -> {
                handleNotAuthorizedFailure()
            }
            failure is AopFailure.CouponExpired -> {
                view?.showCouponExpiredError()
            }
            failure is AopFailure.CouponMaxReached -> {
                view?.showViewMaxCouponsReached()
            }
            failure is AopFailure.CouponRestaurantMaxReached -> {
                view?.showViewMaxRestaurantCouponsReached()
            }
            failure is Failure.Timeout -> {
                view?.showTimeoutError()
            }
            failure is Failure.NoInternetConnection -> {
                view?.showNoConnectionError()
            }
            failure is AopFailure.NoRestaurantSelected ||
                failure is AopFailure.RestaurantNoAssociated -> {
                getCampaignDetailAndShowRestaurantList()
            }
            failure is AopFailure.CouponMcIdEmpty -> {
                view?.showCouponMcIdEmptyError(failure.code)
            }
            failure is AopFailure.ErrorDeliveringMcIdCoupon -> {
                view?.showDeliveringMcIdCouponError(failure.code)
            }
            failure is AopFailure.CampaignNotLongerAvailable -> {
                view?.showCampaignNotLongerAvailableError(failure.code)
            }
            failure is Failure.TooManyRequests -> {
                view?.showTooManyRequestsError(failure.code)
            }
            failure is Failure.GenericFailure -> {
                view?.showGenericError(failure.code)
            }
            else -> {
                view?.showGenericError()
            }
        }
    }

    /**
     * Does more than the NotAuthorized branch of processCampaignError: it also hides the empty
     * view, calls showSessionError rather than showErrorSession, and clears the cached user's
     * email.
     */
    private fun handleNotAuthorizedFailure() {
        view?.setEmptyView(false)
        view?.showSessionError()
        preferences.isIdentifiedUser = false
        GlobalScope.launch {
            privilegeTokenUseCase.token = null
            privilegeTokenUseCase.execute()
        }

        // The empty token is saved synchronously without a callback, so its result is not checked.
        with(saveCustomerAccessTokenMcDonaldsUseCase) {
            this.token = ""
            execute()
        }
        user?.email = null
    }

    private fun getDetailCouponSchemeUrl(selectedCurrentId: String): String {
        return "offers/$selectedCurrentId?country=${preferences.sessionCountry}"
    }

    /**
     * Loading is hidden in the callback for every result. Only a successful configuration goes on
     * to the flag lookup; a failure is dropped without a message.
     */
    fun obtainConfigurationFromServer() {
        view?.showLoading(true)
        with(retrieveConfigurationUseCase) {
            setForceUpdate(false)
            execute {
                view?.showLoading(false)
                it.map {
                    processImageFlag(it.countries)
                }
            }
        }
    }

    /**
     * The match ignores case, so session country "ES" matches code "es". If several countries
     * match, the last one wins; with no match setImageFlag is not called.
     */
    internal fun processImageFlag(countries: List<Country>) {
        var flag = ""
        var countryName = ""
        var isSessionCountryFound = false
        countries.forEach { country ->
            if (preferences.sessionCountry.equals(country.code, ignoreCase = true)) {
                flag = country.flag
                countryName = country.name
                isSessionCountryFound = true
            }
        }
        if (isSessionCountryFound) {
            view?.setImageFlag(flag, countryName)
        }
    }

    /**
     * On success it clears the user's coupon alert flag and saves the user back. A failure goes
     * through the coupon error mapping, so NotAuthorized also ends the session here.
     */
    fun loadUser() {
        view?.showLoading(true)
        retrieveUserUseCase.execute {
            when (it) {
                is Either.Right -> {
                    view?.showLoading(false)
                    user = it.value
                    user?.isShowCouponAlert = false
                    save(user)
                }
                is Either.Left -> {
                    view?.showLoading(false)
                    errorCouponProcess(it.value)
                }
            }
        }
    }

    /**
     * Only failures are handled; a successful save just hides the loading indicator.
     */
    private fun save(user: User?) {
        view?.showLoading(true)
        with(saveUserUseCase) {
            // This assignment goes to the use case's user property, because the with block's
            // receiver comes first.
            this.user = user
            execute {
                view?.showLoading(false)
                it.mapLeft { errorCouponProcess(it) }
            }
        }
    }
}

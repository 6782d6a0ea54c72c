/*
 * Runs the coupon campaign detail screen, turning UI intents into UiState updates and one-off UI
 * actions. The "args" parcel from SavedStateHandle decides whether a saved coupon or a campaign is
 * loaded. GetCampaignData also caches the pickup restaurant, configuration and user that later
 * gates and analytics read, so it should run before button intents. A button press passes the
 * login, enrollment, loyalty-register and phone-verification gates in that order before the
 * generate use case runs; then analytics fire and a QR dialog or informative link is shown. Load
 * and generation failures go to manageError, which maps each kind to a dialog or ends the session.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.getAppFlyersCampaignParams
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookDetailCouponParams
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.actions.ActionAnalytics
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.labels.LabelAnalytics
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.configuration_domain.countries.orDefault
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.allOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.anyOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_aop.models.AopFailure
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_usecases.coupons.GenerateCouponUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetCampaignByIdUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetSaveCampaignUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsByKeysUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetCachedDeliveryRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFrom
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CheckFilledAllRequiredPersonalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Besides UiState, progress lives in the mutable fields below, so what a button intent does
 * depends on which loads have already filled them. campaignDetailParcel and preferences are
 * internal, so code in the same module can read them.
 */
class CampaignDetailViewModel @Inject constructor(
    private val getCampaignSaved: GetSaveCampaignUseCase,
    private val getCampaignById: GetCampaignByIdUseCase,
    private val getCountryListUseCase: GetCountryListUseCase,
    internal val preferences: PreferencesHandler,
    private val retrieveRestaurantsByKey: RetrieveRestaurantsByKeysUseCase,
    private val retrieveUser: RetrieveUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val generateCouponUseCase: GenerateCouponUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val saveCustomerToken: SaveCustomerTokenUseCase,
    private val stringsProvider: StringsProvider,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getCachedDeliveryRestaurant: GetCachedDeliveryRestaurantUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val loyaltyPreferencesHandler: LoyaltyPreferencesHandler,
    private val checkFilledAllRequiredPersonalData: CheckFilledAllRequiredPersonalDataUseCase,
    private val checkIfShouldShowLoyaltyRegisterInCampaignDetail: CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val sendGoLoginAnalytics: SendGoLoginAnalyticsUseCase
) :
    BaseViewModelWithActions<CampaignDetailViewContract.UiState, CampaignDetailViewContract.UiIntent,
        CampaignDetailViewContract.UiAction>() {

    // Restaurant last passed to loadCampaign. retrieveCoupons hands it back on a reload and the
    // GET_QR campaign params read it, whereas generation takes the restaurant code from UiState.
    private var selectedRestaurant: Restaurant? = null
    // Navigation argument read once under the "args" key. When it is null, loadCampaign reports a
    // GenericFailure, and other readers fall back to empty ids or to the non-deep-link branches.
    internal val campaignDetailParcel = savedStateHandle.get<CampaignDetailParcel>("args")
    // Set only from a campaign loaded by loadCampaign. On the saved-coupon path it stays null, so
    // screen views built from it carry an empty id.
    private var campaignId: String? = null
    // Coupon this screen holds: either the saved coupon on the my-coupons path or the latest
    // generate response, which is null after a failed generation. manageButtonClicked branches on
    // whether it is null and whether its qr is blank, and the phone gate reads its campaign.
    private var couponGenerated: CouponGenerated? = null
    private var user: User? = null
    // True when the last coupon was produced through the informative button; written in
    // processResponseDetailCoupon.
    private var couponDeeplinkIsGenerated = false
    // True when the last coupon was produced through the QR button. manageQrIsNotBlank requires it
    // before it will regenerate for an informative click.
    private var couponIsGeneratedFromQR = false
    // Set by onPhoneValidated and not cleared in this class. Together with the user's
    // phoneVerified, it lets checkIfShowPhoneVerification skip the gate.
    private var phoneValidated = false
    // Filled by getCampaignData. While null, the enrollment gate and the country phone-validation
    // flag both read as false.
    private var configuration: Configuration? = null
    private var countryConfiguration: CountryConfiguration? = null
    // Pickup restaurant of the current delivery state, or else the cached delivery restaurant. Its
    // code is sent as the cart id in Firebase ecommerce events, and it also feeds the campaign
    // analytics data.
    private var ecommerceRestaurant: Restaurant? = null

    // A getter, so every read builds a fresh default UiState.
    override val initialViewState get(): CampaignDetailViewContract.UiState = CampaignDetailViewContract.UiState()

    // Suspending handlers finish before this returns, while handlers that launch on viewModelScope
    // return at once. Intents not listed reach the empty else branch and are dropped.
    override suspend fun manageIntent(intent: CampaignDetailViewContract.UiIntent) {
        when (intent) {
            is CampaignDetailViewContract.UiIntent.GenerateCouponClicked -> manageButtonClicked(intent.buttonType, intent.fromClick)
            is CampaignDetailViewContract.UiIntent.GetCampaignData -> getCampaignData()
            is CampaignDetailViewContract.UiIntent.LoadCampaign -> loadCampaign(intent.selectedRestaurant)
            CampaignDetailViewContract.UiIntent.NavigateToCampaignListFragment -> navigateToCampaignList()
            is CampaignDetailViewContract.UiIntent.SelectedRestaurantClick -> navigateToRestaurantDetail()
            is CampaignDetailViewContract.UiIntent.SetShare -> setShare(intent.deeplink)
            is CampaignDetailViewContract.UiIntent.CheckShowParticipantRestaurantAlert ->
                checkShowParticipantRestaurantAlert(intent.campaign)
            // Uses campaignId, which is empty until loadCampaign has loaded a campaign.
            CampaignDetailViewContract.UiIntent.SendScreenView -> sendScreenNameEvent(campaignId.orEmpty())
            is CampaignDetailViewContract.UiIntent.UpdateUserAfterEnrollAndCheckIfShowQR -> updateUserAfterEnrollAndCheckIfShowQR(intent.buttonType)
            else -> {}
        }
    }

    // Only QR buttons report ClickGetQR. The cart id is null until getCampaignData has found a
    // delivery restaurant.
    private fun sendAnalyticsCouponButtonClicked(buttonType: CouponButtonType) {
        if (buttonType.isQr()) {
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.ClickGetQR,
                FirebaseAnalyticsData(
                    cartId = ecommerceRestaurant?.code,
                    campaignId = campaignDetailParcel?.campaignId,
                    campaignTitle = campaignDetailParcel?.campaignTitle
                )
            )
        }
    }

    // Tags the view as coupons and coupon detail, with the given id as the third content group; an
    // id of "123" is sent as just "123".
    private fun sendScreenNameEvent(couponId: String) {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.COUPONS)
                .setContentGroup2(ScreenViewTagAnalytics.COUPON_DETAIL)
                .setContentGroup3(couponId)
                .build()
        )
    }

    // The location falls back, through orDefault, to a default for the session country. It is
    // fetched even when no restaurant is selected, in which case nothing is dispatched.
    private suspend fun navigateToRestaurantDetail() {
        val point = getCurrentLocation().orDefault(preferences.sessionCountry)

        state.value.restaurantSelected?.let { restaurant ->
            dispatchAction(
                CampaignDetailViewContract.UiAction.NavigateToRestaurantDetail(
                    RestaurantHomeDetailArgs(
                        restaurant.toParcelizeRestaurant(),
                        point.toParcel()
                    )
                )
            )
        }
    }

    // Dispatches from a new coroutine, so manageIntent returns without waiting for the action.
    private fun navigateToCampaignList() = viewModelScope.launch {
        dispatchAction(CampaignDetailViewContract.UiAction.NavigatePopToCampaignList)
    }

    // Fills the cached restaurant, configuration and user before the loads, because the analytics
    // and gates that run later read those fields; failures of these three reads become null. The
    // steps run in sequence, so getFlag starts only after the coupon load has finished.
    private suspend fun getCampaignData() {
        // firstOrNull takes only the first emission of the delivery-state flow, so this call does
        // not keep collecting. A missing emission, a failed result or a null pickup restaurant all
        // fall back to the cached one.
        ecommerceRestaurant = getDeliveryState().firstOrNull()?.getOrNull()?.pickUpRestaurant
            ?: getCachedDeliveryRestaurant()
        configuration = getCountryConfiguration().getOrNull()
        countryConfiguration = configuration?.countryConfiguration
        user = retrieveUser(false).getOrNull()
        sendNavEvents()
        retrieveCoupons()
        getFlag()
    }

    // Clears restaurantSelected before the coupon load that reads it. Deep-link parcels report the
    // push tag, while every other type, or a null parcel, reports the detail tag. Loading is
    // switched on and off around the tag call.
    private fun sendNavEvents() {
        setState { copy(isLoading = true, restaurantSelected = null) }
        if (campaignDetailParcel?.typeView == GeneratedCouponFrom.DEEP_LINK) {
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_PUSH)
        } else {
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_DETAIL)
        }
        setState { copy(isLoading = false) }
    }

    // Only the my-coupons type loads the saved coupon. Any other type, or a null parcel, calls
    // loadCampaign with the remembered restaurant, which is null on the first load.
    private suspend fun retrieveCoupons() {
        if (campaignDetailParcel?.typeView == GeneratedCouponFrom.MY_COUPONS_FRAGMENT) {
            loadCampaignSaved()
        } else {
            loadCampaign(selectedRestaurant)
        }
    }

    // On failure, the empty view is shown, the error is reported and nothing more happens. On
    // success, the coupon becomes couponGenerated, so a later button press shows it instead of
    // generating a new one, and its restaurant is then looked up by key.
    private suspend fun loadCampaignSaved() {
        setState { copy(isLoading = true) }
        val campaignCode = campaignDetailParcel?.campaignCode
        // A missing campaign code is sent as an empty string.
        getCampaignSaved(campaignCode ?: "").fold({
            dispatchAction(CampaignDetailViewContract.UiAction.SetEmptyView(true))
            manageError(it)
            null
        }, {
            it
        }).also {
            couponGenerated = it
            // Returns from loadCampaignSaved itself, because also is inline.
            if (it == null) return

            it.let { coupon ->
                coupon.campaign?.also {
                    // couponData is shown only when the saved coupon carries a campaign.
                    setState {
                        copy(
                            isLoading = false,
                            couponData = coupon
                        )
                    }
                }

                // The lookup runs only for a non-blank key while no restaurant is selected.
                if (coupon.restaurantKey.isNotBlank() && _state.value.restaurantSelected == null) {
                    setState { copy(isLoading = true) }
                    // The first restaurant returned becomes the selected one, and an empty list
                    // leaves it null. On failure, only the error is reported.
                    retrieveRestaurantsByKey(restaurantKey = arrayOf(coupon.restaurantKey)).fold({
                        manageError(it)
                        null
                    }, {
                        setState {
                            copy(
                                isLoading = false,
                                restaurantSelected = it.firstOrNull()
                            )
                        }
                        dispatchAction(CampaignDetailViewContract.UiAction.SetEmptyView(false))
                    })
                } else {
                    // Without a lookup, the empty view is hidden straight away.
                    dispatchAction(CampaignDetailViewContract.UiAction.SetEmptyView(false))
                }
            }
        }
    }

    // Stores the restaurant for later reloads and shows it, with loading on, before the campaign
    // is fetched.
    private suspend fun loadCampaign(restaurant: Restaurant?) {
        selectedRestaurant = restaurant
        setState {
            copy(
                isLoading = true,
                restaurantSelected = restaurant
            )
        }
        // Without a parcel nothing can be fetched, and manageError shows the GenericFailure as the
        // expired-coupon dialog.
        val parcel = campaignDetailParcel ?: return manageError(Failure.GenericFailure())
        // A missing campaign id or restaurant code is sent as an empty string.
        getCampaignById(couponId = parcel.campaignId.orEmpty(), restaurantKey = restaurant?.code.orEmpty()).fold({ failure ->
            manageError(failure)
            null
        }, {
            // couponCount grows on every successful fetch, including fetches that then redirect to
            // restaurant selection.
            preferences.couponCount = preferences.couponCount.plus(1)
            it
        }).also {
            it?.let {
                // A response without a campaign is reported as a GenericFailure.
                it.campaign?.let { campaign ->
                    setState {
                        copy(isLoading = false)
                    }
                    campaignId = campaign.id
                    // The parcel's list wins. The campaign's own locations are mapped to parcels
                    // only when the parcel carries none.
                    val restaurantCampaignLocations = parcel.restaurantsList.ifEmpty {
                        campaign.restaurantLocations.map { location -> location.toParcel() }
                    }

                    // With locations but no chosen restaurant, the user is sent to pick one and
                    // couponData stays unset. For example, an empty parcel list, a campaign with
                    // three locations and a null restaurant dispatch NavigateToRestaurantSelection
                    // with those three. A chosen restaurant, or no locations at all, sends the
                    // offer events and shows the coupon instead.
                    if (restaurantCampaignLocations.isNotEmpty() && restaurant == null) {
                        dispatchAction(
                            CampaignDetailViewContract.UiAction.NavigateToRestaurantSelection(
                                parcel.copy(restaurantsList = restaurantCampaignLocations)
                            )
                        )
                    } else {
                        setFirebaseEventGetOffer(campaign)
                        setState {
                            copy(couponData = it)
                        }
                    }
                } ?: run {
                    manageError(Failure.GenericFailure())
                }
            }
        }
    }

    // Launched on viewModelScope. The GetOffer data prefers the campaign of an already held coupon
    // over the one just loaded, while the Facebook events and the screen view use the loaded
    // campaign.
    private fun setFirebaseEventGetOffer(campaign: Campaign) = viewModelScope.launch {
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.GetOffer,
            getFirebaseCampaignAnalyticsData(couponGenerated?.campaign.orElse { campaign }, ecommerceRestaurant)
        )
        analyticsManager.trackFAEvent(
            FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_VIEWED_CONTENT),
            campaign.couponValue,
            campaign.getFacebookDetailCouponParams(preferences)
        )
        analyticsManager.trackFAEvent(FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_DETAIL_COUPON))

        sendScreenNameEvent(campaign.id)
    }

    private fun setShare(deeplink: String) = deeplink.split(";")
        .filter { it.isNotEmpty() }
        .forEach {
            if (!it.contains("waze.com")) {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowShare(it))
            }
        }

    // Picks the country whose code equals the session country, ignoring case, or null when none
    // does. That value is passed to CampaignDetailViewModelGetFlagCountry as the state update; on
    // failure, only the error is reported.
    private suspend fun getFlag() {
        setState { copy(isLoading = true) }
        getCountryListUseCase().fold({ error ->
            manageError(error)
        }, { countries ->
            countries
                .firstOrNull {
                    preferences.sessionCountry.equals(it.code, true)
                }.also {
                    setState(CampaignDetailViewModelGetFlagCountry(it))
                }
        })
    }

    // fromClick gates only the click analytics. An anonymous user gets the login prompt. For an
    // identified user, no held coupon leads to manageCouponGeneratedIsNull, a held coupon with a
    // blank qr leads to manageQrIsBlank, and a held coupon with a qr leads to manageQrIsNotBlank.
    private fun manageButtonClicked(buttonType: CouponButtonType, fromClick: Boolean) {
        fromClick.doIfTrue {
            sendAnalyticsCouponButtonClicked(buttonType)
        }
        if (!preferences.isIdentifiedUser) {
            sendWarningLoginEvent()
            handleAnonymousUserFailure(buttonType)
        } else {
            couponGenerated?.let { coupon ->
                coupon.qr.isBlank().case_(
                    { manageQrIsBlank(buttonType, coupon) },
                    { manageQrIsNotBlank(buttonType, coupon) }
                )
            } ?: manageCouponGeneratedIsNull(buttonType)
        }
    }

    // Uses the same groups as sendScreenNameEvent, but the third group is the id, then a slash,
    // then the QR screen name.
    private fun sendQrScreenViewEvent(id: String) {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.COUPONS)
                .setContentGroup2(ScreenViewTagAnalytics.COUPON_DETAIL)
                .setContentGroup3("$id/${ScreenViewTagAnalytics.QR.screenName}")
                .build()
        )
    }

    // A QR press on a campaign with showForm opens the poll first, and the poll's callback then
    // generates with QR. An absent poll is passed as empty data. Every other press generates
    // straight away.
    private fun manageCouponGeneratedIsNull(buttonType: CouponButtonType) {
        if (buttonType.mustShowPoll()) {
            dispatchAction(
                CampaignDetailViewContract.UiAction.ShowPollProcess(
                    dataPoll = state.value.couponData?.campaign?.dataPoll.orEmpty(),
                    callback = { generateCoupon(CouponButtonType.QR) }
                )
            )
        } else {
            generateCoupon(buttonType)
        }
    }

    // False for informative buttons, and whenever couponData or its campaign is null.
    private fun CouponButtonType.mustShowPoll(): Boolean =
        isQr() && _state.value.couponData?.campaign?.showForm == true

    // With a blank qr, a QR press generates again, while an informative press shows the held
    // coupon, which opens the informative link.
    private fun manageQrIsBlank(buttonType: CouponButtonType, coupon: CouponGenerated) {
        if (buttonType.isQr()) {
            generateCoupon(buttonType)
        } else {
            showGeneratedCouponData(coupon, buttonType)
        }
    }

    // Regenerates only when all three conditions hold: an informative press, a last coupon from
    // the QR button, and UiState.couponAlreadyGenerated false. Every other case shows the held
    // coupon.
    private fun manageQrIsNotBlank(buttonType: CouponButtonType, coupon: CouponGenerated) {
        if (buttonType.isInformative() && couponIsGeneratedFromQR) {
            if (_state.value.couponAlreadyGenerated) {
                showGeneratedCouponData(coupon, buttonType)
            } else {
                generateCoupon(buttonType)
            }
        } else {
            showGeneratedCouponData(coupon, buttonType)
        }
    }

    // Analytics are sent first, and nothing is shown when the coupon has no campaign. The QR
    // dialog also needs a non-blank qr, and each time it opens, timesOpenedDetailCoupon goes up by
    // one.
    private fun showGeneratedCouponData(couponGenerated: CouponGenerated, buttonType: CouponButtonType) {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_DETAIL_ISSUED)
        sendAnalyticsActionEvents(buttonType)
        sendQrScreenViewEvent(campaignId.orEmpty())
        couponGenerated.campaign?.let {
            when (buttonType) {
                CouponButtonType.QR -> {
                    if (couponGenerated.qr.isNotBlank()) {
                        preferences.timesOpenedDetailCoupon = preferences.timesOpenedDetailCoupon + 1
                        dispatchAction(CampaignDetailViewContract.UiAction.ShowQrDialog(couponGenerated))
                    }
                }
                CouponButtonType.INFORMATIVE -> {
                    dispatchAction(CampaignDetailViewContract.UiAction.OpenLink(it.informative))
                }
            }
        }
    }

    // Shown only when both the preference and the campaign's restaurantsLink are enabled; a null
    // campaign or link counts as disabled. Choosing the negative option runs loadUser.
    private fun checkShowParticipantRestaurantAlert(campaign: Campaign?) {
        if (preferences.restaurantsAlertEnabled &&
            campaign?.restaurantsLink?.isEnabled == true
        ) {
            dispatchAction(CampaignDetailViewContract.UiAction.ShowParticipantRestaurantAlert(negativeCallback = { loadUser() }))
        }
    }

    // The label separates QR presses from informative ones, while the category and action are
    // fixed.
    private fun sendAnalyticsActionEvents(buttonType: CouponButtonType) {
        val action: ActionAnalytics = ActionAnalytics.COUPON_CLICK
        val label: LabelAnalytics = when (buttonType) {
            CouponButtonType.QR -> LabelAnalytics.RESTAURANT_OPTION
            CouponButtonType.INFORMATIVE -> LabelAnalytics.ONLINE_OPTION
        }

        analyticsManager.sendGAAction(category = "coupons", action = action, label = label)
    }

    // Reloads the user with true, clears isShowCouponAlert and saves the user back; on failure,
    // only the error is shown. Loading is turned off in either case.
    private fun loadUser() = viewModelScope.launch {
        setState { copy(isLoading = true) }
        retrieveUser(true).fold({ failure ->
            manageError(failure)
            null
        }, { it }).also {
            it?.isShowCouponAlert = false
            it?.let { user ->
                saveUserUseCase.invoke(user)
            }
            setState { copy(isLoading = false) }
        }
    }

    // Loading stays on until checkIfShowQR returns, which covers the whole generation call. The
    // poll and phone-verification callbacks re-enter here.
    private fun generateCoupon(buttonType: CouponButtonType) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            checkIfShowQR(buttonType)
            setState { copy(isLoading = false) }
        }
    }

    // Gates are checked in a fixed order: login, enrollment, loyalty register, then phone
    // verification. The first gate that applies dispatches its action and ends the call. A coupon
    // is generated only when none applies.
    private suspend fun checkIfShowQR(buttonType: CouponButtonType) {
        if (!preferences.isIdentifiedUser) {
            dispatchAction(
                CampaignDetailViewContract.UiAction.NavigateToLoginView(
                    campaignDetailParcel.getCouponDetailSchemeUrl(preferences.sessionCountry),
                    buttonType
                )
            )
        } else {
            when {
                checkIfShowEnrollment(buttonType) -> {
                    dispatchAction(CampaignDetailViewContract.UiAction.ShowEnrollment(buttonType))
                }
                checkIfShowLoyaltyRegister(buttonType) -> {
                    // The preference is cleared before the register screen is dispatched.
                    loyaltyPreferencesHandler.showSignUpFromCoupons = false
                    dispatchAction(CampaignDetailViewContract.UiAction.ShowLoyaltyRegister(buttonType))
                }
                checkIfShowPhoneVerification(buttonType) -> {
                    dispatchAction(
                        CampaignDetailViewContract.UiAction.VerifyPhoneNumber(
                            args = PhoneEmailVerificationArgs(PhoneVerificationFrom.CartPhone),
                            onPhoneValidated = { onPhoneValidated(buttonType) },
                            onBackHome = { dispatchAction(CampaignDetailViewContract.UiAction.GoToHome) }
                        )
                    )
                }
                else -> {
                    // A missing campaign id or restaurant code is sent as an empty string.
                    // cacheableHost is true only for deep-link parcels, and clubVipAutoMac is
                    // false while no user is cached.
                    _state.value.let { uiState ->
                        generateCouponUseCase(
                            campaignId = campaignDetailParcel?.campaignId ?: "",
                            restaurantInitials = uiState.restaurantSelected?.code ?: "",
                            cacheableHost = campaignDetailParcel?.typeView == GeneratedCouponFrom.DEEP_LINK,
                            isInformative = buttonType.isInformative(),
                            clubVipAutoMac = user?.clubVipAutomac ?: false
                        ).fold({ failure ->
                            manageError(failure)
                            null
                        }, {
                            it
                        }).also { response ->
                            couponGenerated = response
                            dispatchAction(CampaignDetailViewContract.UiAction.SetEmptyView(false))
                        }
                    }
                    // The user is reloaded after generation. Analytics need that user, but the
                    // response is processed even when the user is missing.
                    couponGenerated?.let { coupon ->
                        val user = retrieveUser(false).getOrNull()
                        user?.let {
                            sendQrScreenViewEvent(campaignDetailParcel?.campaignId ?: "")
                            sendAnalyticWithCouponGenerated(coupon, buttonType.isInformative(), user)
                        }
                        processResponseDetailCoupon(coupon, buttonType)
                    }
                }
            }
        }
    }

    // Reloads the user with true before running the gates again. Because the enrollment check asks
    // its use case again, data that is still incomplete leads to the enrollment action once more
    // while enrollment is active.
    private suspend fun updateUserAfterEnrollAndCheckIfShowQR(buttonType: CouponButtonType) {
        setState { copy(isLoading = true) }
        user = retrieveUser(true).getOrNull()
        checkIfShowQR(buttonType)
        setState { copy(isLoading = false) }
    }

    // True only for a non-informative press when required personal data is missing and enrollment
    // for coupons is active; a null configuration counts as inactive.
    private suspend fun checkIfShowEnrollment(buttonType: CouponButtonType): Boolean =
        allOf(
            !buttonType.isInformative(),
            !checkFilledAllRequiredPersonalData(preferences.sessionCountry),
            configuration?.enrollment?.configurationFlows?.activeEnrollCoupons ?: false
        )

    // True only for a non-informative press when the loyalty use case, asked with "release",
    // answers true.
    private suspend fun checkIfShowLoyaltyRegister(buttonType: CouponButtonType): Boolean =
        allOf(
            !buttonType.isInformative(),
            checkIfShouldShowLoyaltyRegisterInCampaignDetail("release")
        )

    // Needs three things: phone validation required by the country or by the held coupon's
    // campaign, a non-informative press, and a phone not yet confirmed. For example, country flag
    // off, a campaign requiring confirmation, a QR press and an unverified user give true; once
    // onPhoneValidated sets phoneValidated, the result is false. The campaign is read from
    // couponGenerated, so with no coupon held, only the country flag counts.
    private fun checkIfShowPhoneVerification(buttonType: CouponButtonType): Boolean =
        allOf(
            anyOf(
                countryConfiguration?.phoneValidationCouponsActive ?: false,
                couponGenerated?.campaign?.phoneNumberConfirmation ?: false
            ),
            !buttonType.isInformative(),
            !(phoneValidated || (user?.phoneVerified ?: false))
        )

    // Also serves as the onPhoneValidated callback of the VerifyPhoneNumber action. The user is
    // reloaded with the use case's default argument before generation starts again.
    internal fun onPhoneValidated(buttonType: CouponButtonType) {
        viewModelScope.launch {
            // The verification that just finished is recorded, so the phone check does not
            // repeat even if the reloaded user does not reflect it yet.
            phoneValidated = true
            user = retrieveUser().getOrNull()
            generateCoupon(buttonType)
        }
    }

    // Stores the coupon and which button produced it, which later presses read through
    // couponIsGeneratedFromQR. A push is scheduled only when isSendPush is set and both the code
    // and the hours until the notification are present.
    private fun processResponseDetailCoupon(couponGenerated: CouponGenerated, buttonType: CouponButtonType) {
        this.couponGenerated = couponGenerated
        couponDeeplinkIsGenerated = buttonType.isInformative()
        couponIsGeneratedFromQR = buttonType.isQr()
        if (couponGenerated.isSendPush) {
            val code = couponGenerated.code ?: return
            val hoursUntilNotification = couponGenerated.calculateHoursFromNow() ?: return
            dispatchAction(CampaignDetailViewContract.UiAction.ScheduleNotification(code, hoursUntilNotification))
        }
        showGeneratedCouponData(couponGenerated, buttonType)
        dispatchAction(CampaignDetailViewContract.UiAction.ChangeViewWhenCodeIsObtained)
    }

    // An informative coupon reports GET_ONLINE with GetOffer, and a QR coupon reports GET_QR with
    // GetQR. Only QR coupons send the campaign params event, while both kinds send the two
    // Facebook add-to-cart events carrying the coupon value.
    private fun sendAnalyticWithCouponGenerated(couponGenerated: CouponGenerated, isInformative: Boolean, user: User) {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_DETAIL_ISSUED)

        val (events, firebaseEvent) = isInformative.case_({
            Pair(AnalyticsEvents.GET_ONLINE, FirebaseAnalyticsEvents.GetOffer)
        }, {
            Pair(AnalyticsEvents.GET_QR, FirebaseAnalyticsEvents.GetQR)
        })

        analyticsManager.sendFirebaseEcommerceEvents(
            firebaseEvent,
            getFirebaseCampaignAnalyticsData(couponGenerated.campaign, ecommerceRestaurant, couponGenerated.code)
        )
        // Without a category id the ad block tag is reported instead
        val adTagId = campaignDetailParcel?.categoryId.orEmpty().ifEmpty { "adManager_block" }

        if (events == AnalyticsEvents.GET_QR) {
            analyticsManager.sendAppsflyersEvent(
                events,
                getAppFlyersCampaignParams(
                    user,
                    couponGenerated.campaign,
                    selectedRestaurant,
                    couponGenerated.code,
                    adTagId
                )
            )
        }

        analyticsManager.trackFAEvent(
            FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_ADDED_TO_CART),
            couponGenerated.campaign?.couponValue,
            couponGenerated.campaign?.getFacebookDetailCouponParams(preferences)
        )
        analyticsManager.trackFAEvent(FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_ADD_TO_CART_COUPON))
    }

    // NotAuthorized and AnotherSessionActive end the session, and each coupon-limit or
    // coupon-state failure has its own dialog text. TooManyRequests reuses the timeout text, and
    // GenericFailure and any unlisted failure show the expired-coupon text.
    private fun manageError(error: Failure) {
        when (error) {
            is Failure.NotAuthorized, is AopFailure.AnotherSessionActive -> {
                handleNotAuthorizedFailure()
            }
            is AopFailure.CouponExpired -> {
                dispatchAction(
                    CampaignDetailViewContract.UiAction.ShowErrorDialog(
                        message = R.string.coupons_error_expired_coupon
                    )
                )
            }
            is AopFailure.CouponDownloadUserMaxReached -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_alert_maximum_reached))
            }
            is AopFailure.CouponUserMaxReached -> {
                dispatchAction(
                    CampaignDetailViewContract.UiAction.ShowErrorDialog(
                        R.string.coupons_alert_user_maximum_reached_with_cpf_limit
                    )
                )
            }
            is AopFailure.CouponOnlyForUserClubVipAutoMac -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_alert_user_not_club_vip_automac))
            }
            is AopFailure.CouponGeneralLimitMaxReached -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_alert_user_maximum_reached))
            }
            is AopFailure.CouponRestaurantMaxReached -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_restaurant_alert_maximum_reached))
            }
            is NetworkFailure.Timeout -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.error_timeout))
            }
            is NetworkFailure.NoInternetConnection -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.error_no_internet))
            }
            is AopFailure.CouponMcIdEmpty -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_error_mc_id))
            }
            is AopFailure.ErrorDeliveringMcIdCoupon -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_error_mc_id_generate_coupon))
            }
            is AopFailure.CampaignNotLongerAvailable -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_error_campaign_not_available))
            }
            is NetworkFailure.TooManyRequests -> {
                dispatchAction(
                    CampaignDetailViewContract.UiAction.ShowErrorDialog(
                        message = R.string.error_timeout
                    )
                )
            }
            is Failure.GenericFailure -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_error_expired_coupon))
            }
            else -> {
                dispatchAction(CampaignDetailViewContract.UiAction.ShowErrorDialog(R.string.coupons_error_expired_coupon))
            }
        }
    }

    // Sent with empty analytics data.
    private fun sendWarningLoginEvent() {
        analyticsManager.sendFirebaseWarningLoginEvent(
            FirebaseAnalyticsData()
        )
    }

    // The dialog's confirm sends the go-login event, then opens login with the coupon detail
    // scheme URL for the session country and the pressed button type.
    private fun handleAnonymousUserFailure(buttonType: CouponButtonType) {
        sendWarningLoginEvent()
        dispatchAction(
            CampaignDetailViewContract.UiAction.ShowAnonymousUserError(
                title = stringsProvider(R.string.alert_login_section_coupon_required_title),
                onConfirm = {
                    sendGoLoginAnalytics()
                    dispatchAction(
                        CampaignDetailViewContract.UiAction.NavigateToLoginView(
                            campaignDetailParcel.getCouponDetailSchemeUrl(preferences.sessionCountry),
                            buttonType
                        )
                    )
                }
            )
        )
    }

    // Ends the session locally by clearing the identified flag and the stored token before the
    // session error is shown. Dismissing that error goes to home.
    private fun handleNotAuthorizedFailure() = viewModelScope.launch {
        preferences.isIdentifiedUser = false
        saveCustomerToken("")
        // Unlike the anonymous prompt, this login navigation passes no button type.
        dispatchAction(
            CampaignDetailViewContract.UiAction.ShowSessionError(
                onConfirm = {
                    sendGoLoginAnalytics()
                    dispatchAction(
                        CampaignDetailViewContract.UiAction.NavigateToLoginView(
                            campaignDetailParcel.getCouponDetailSchemeUrl(preferences.sessionCountry)
                        )
                    )
                },
                onCancel = {
                    dispatchAction(CampaignDetailViewContract.UiAction.GoToHome)
                }
            )
        )
    }
}

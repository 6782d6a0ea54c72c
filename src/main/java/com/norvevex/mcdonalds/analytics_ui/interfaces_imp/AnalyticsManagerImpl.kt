/*
 * Routes the app's analytics calls to the Firebase, Facebook, AppsFlyer and Google Analytics
 * handlers behind the AnalyticsManager interface. Most methods hand off to one handler, but some
 * send to several: setUserIdentifier reaches all four, and trackAppsFlyerEvent reaches both
 * Firebase and AppsFlyer. Each Firebase event sent here carries the session country read from
 * PreferencesHandler at send time, and a few methods also force errorCode or warningType.
 * Restaurant and address selection update the Firebase handler's restaurant code and delivery type
 * before sending the event. Screen views replace the default event parameters before the
 * screen_view event is sent.
 */
package com.norvevex.mcdonalds.analytics_ui.interfaces_imp

import com.google.firebase.analytics.FirebaseAnalytics
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.actions.ActionAnalytics
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorCode
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsRestaurantType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWarningType
import com.norvevex.mcdonalds.analytics_domain.funnel.EcoCustomDimensionParams
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseDefaultParameters
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.analytics_domain.labels.LabelAnalytics
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.params.FacebookAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics
import com.norvevex.mcdonalds.analytics_ui.extensions.toAnalytics
import com.norvevex.mcdonalds.analytics_ui.extensions.toBundle
import com.norvevex.mcdonalds.analytics_ui.extensions.toFirebaseAnalyticsEvent
import com.norvevex.mcdonalds.analytics_ui.handlers.AppsFlyerAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.handlers.FacebookAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.handlers.FirebaseAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.handlers.GoogleAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.mappers.toAnalytics
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider

/**
 * Longest screen name passed to the Google handler by this class; take keeps the first 40
 * characters of anything longer.
 */
private const val MAX_NUM_CHAR_NAME = 40

class AnalyticsManagerImpl(
  private val currentActivityProvider: CurrentActivityProvider,
  private val fireBaseAH: FirebaseAnalyticsHandler,
  private val facebookAH: FacebookAnalyticsHandler,
  private val appsFlyerAH: AppsFlyerAnalyticsHandler,
  private val googleAH: GoogleAnalyticsHandler,
  private val preferencesHandler: PreferencesHandler,
) : AnalyticsManager {

  /**
   * Firebase, Facebook and AppsFlyer handlers are initialised once, when this manager is built, so
   * later calls reach handlers that are already set up; the Google handler gets no init call here.
   */
  init {
    fireBaseAH.init()
    facebookAH.init()
    appsFlyerAH.init()
  }

  /**
   * Goes to Firebase only; trackAppsFlyerEvent sends the same event to AppsFlyer as well.
   */
  override fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams) {
    fireBaseAH.setEvent(event, params.toBundle())
  }

  override fun trackAppsFlyerEvent(event: AnalyticsEvents, params: AnalyticsParams) {
    fireBaseAH.setEvent(event, params.toBundle())
    // The event must also be a TagAnalytics; any other AnalyticsEvents makes this cast throw
    // ClassCastException after the Firebase event has already been sent.
    appsFlyerAH.trackEvent(event as TagAnalytics, params.toMap())
  }

  override fun trackFAEvent(event: FacebookDataEvents, valueToSum: Double?, params: Map<FacebookAnalyticParam, String>?) {
    facebookAH.setEvent(event, valueToSum, params)
  }

  override fun sendRetargetingData() {
    // With no current activity, no retargeting data is sent and no error is raised.
    currentActivityProvider.activity?.let {
      appsFlyerAH.sendRetargetingData(it)
    }
  }

  override fun setDeliveryTypeAnalytics(deliveryType: AnalyticsDeliveryType?) = fireBaseAH.setDeliveryType(deliveryType)

  override fun setRestaurantTypeAnalytics(restaurantType: AnalyticsRestaurantType?) = fireBaseAH.setRestaurantType(restaurantType.toAnalytics())

  override fun setGAScreenEvent(event: TagAnalytics, trackEvent: Boolean) {
    googleAH.setScreenEvent(event, trackEvent)
  }

  override fun setGAScreenEvent(event: TagAnalytics, params: Map<String, String>) {
    // Keys are ignored, and each non-blank value becomes its own screen event; for example,
    // eventName "menu" with values "combo" and " " sends only "menu_COMBO", and a joined name of
    // 45 characters keeps its first 40.
    params.entries.forEach { entry ->
      if (entry.value.isNotBlank()) {
        googleAH.setScreenEvent("${event.eventName}_${entry.value.uppercase()}".take(MAX_NUM_CHAR_NAME))
      }
    }
  }

  override fun setGAScreenEvent(event: TagAnalytics, params: EcoCustomDimensionParams) {
    googleAH.setScreenEventWithHits(event = event, hits = params.toAnalytics())
  }

  /**
   * Cut to the same 40-character limit as the names built from a map.
   */
  override fun setScreenEvent(eventName: String) { googleAH.setScreenEvent(eventName.take(MAX_NUM_CHAR_NAME)) }

  override fun sendGAAction(category: String, action: ActionAnalytics, label: LabelAnalytics) = googleAH.sendAction(category, action, label)

  /**
   * A null mcId goes to the AppsFlyer, Google and Firebase handlers as null, while Facebook
   * receives an empty string for a missing id or email.
   */
  override fun setUserIdentifier(mcId: String?, email: String?) {
    appsFlyerAH.setCustomerUserId(mcId)
    googleAH.setUserId(mcId)
    fireBaseAH.setUserId(mcId)
    facebookAH.setUserData(mcId.orEmpty(), email.orEmpty())
  }

  override fun setUserCountry(country: String?) {
    fireBaseAH.setUserCountry(country)
  }

  override fun setMarketingCommunication(marketingCommunicationEnabled: Boolean) {
    fireBaseAH.setMarketingCommunication(marketingCommunicationEnabled)
  }

  override fun setIsLoyaltyUser(isLoyaltyUser: Boolean) {
    fireBaseAH.setIsLoyaltyUser(isLoyaltyUser)
  }

  override fun setIsClubVipAutoMacUser(isClubVip: Boolean) {
    fireBaseAH.setIsClubVipAutoMacUser(isClubVip)
  }

  override fun setRestaurantCodeWithDeliveryType(restaurantCode: String?, deliveryType: AnalyticsDeliveryType?) {
    // Null arguments are skipped, so the values already held by the Firebase handler stay in
    // place; setDeliveryTypeAnalytics, by contrast, passes null through.
    if (restaurantCode != null) fireBaseAH.setRestaurantCode(restaurantCode)
    if (deliveryType != null) fireBaseAH.setDeliveryType(deliveryType)
  }

  override fun setUserIdAppFlyer(userId: String) {
    fireBaseAH.setUserIdAppFlyer(userId)
  }

  override fun setUserGeolocation(hasGeolocation: Boolean) {
    fireBaseAH.setUserGeolocation(hasGeolocation)
  }

  override fun clearAppsflyersCustomerUserId() {
    appsFlyerAH.clearCustomerUserId()
  }

  override fun getAppsflyersId(): String = appsFlyerAH.getAppFlyersId()

  /**
   * Every Firebase event path overwrites country in a copy of the data with the stored
   * session country. The caller's object stays as it was, and any country it set is ignored.
   */
  override fun sendFirebaseCustomErrorEvent(data: FirebaseAnalyticsData) {
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.CustomError.eventName,
      data = data.copy(country = preferencesHandler.getSessionCountry()),
    )
  }

  override fun sendFirebaseErrorFormEvent(data: FirebaseAnalyticsData) {
    // Any errorCode set by the caller is replaced with the validation error code.
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.FormError.eventName,
      data = data.copy(
        country = preferencesHandler.getSessionCountry(),
        errorCode = AnalyticsCustomErrorCode.ValidationErrorCode.code,
      ),
    )
  }

  override fun setIsRestaurantClosed(isRestaurantClosed: Boolean) {
    fireBaseAH.setIsRestaurantClosed(isRestaurantClosed)
  }

  override fun sendFirebaseEcommerceEvents(event: FirebaseSDKEvent, data: FirebaseAnalyticsData) {
    fireBaseAH.sendFirebaseEvent(
      event = event.toFirebaseAnalyticsEvent(),
      data = data.copy(country = preferencesHandler.getSessionCountry()),
    )
  }

  override fun sendAutoSelectRestaurantEvent(data: FirebaseAnalyticsData) {
    // A null restaurant code leaves the handler's code unchanged, but the delivery type is passed
    // even when null, and both are set before the event is sent.
    data.restaurantCode?.let { fireBaseAH.setRestaurantCode(it) }
    fireBaseAH.setDeliveryType(data.deliveryType)
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.SelectRestaurantAutomatic.eventName,
      data = data.copy(country = preferencesHandler.getSessionCountry()),
    )
  }

  override fun sendFirebaseEcommerceEvents(event: FirebaseEvent, data: FirebaseAnalyticsData) {
    fireBaseAH.sendFirebaseEvent(
      event = event.eventName,
      data = data.copy(country = preferencesHandler.getSessionCountry()),
    )
  }

  override fun sendClosedRestaurantEvent(data: FirebaseAnalyticsData) {
    // Any warningType set by the caller is replaced with the closed-restaurant description.
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.ClosedRestaurant.eventName,
      data = data.copy(
        country = preferencesHandler.getSessionCountry(),
        warningType = AnalyticsWarningType.RestaurantClosed.description,
      ),
    )
  }

  override fun sendSelectRestaurantEvent(data: FirebaseAnalyticsData) {
    // Same order of steps as sendAutoSelectRestaurantEvent, with a different event name.
    data.restaurantCode?.let { fireBaseAH.setRestaurantCode(it) }
    fireBaseAH.setDeliveryType(data.deliveryType)
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.SelectRestaurant.eventName,
      data = data.copy(country = preferencesHandler.getSessionCountry()),
    )
  }

  override fun sendSelectAddressEvent(data: FirebaseAnalyticsData) {
    // Same order of steps as sendSelectRestaurantEvent, with the address event name.
    data.restaurantCode?.let { fireBaseAH.setRestaurantCode(it) }
    fireBaseAH.setDeliveryType(data.deliveryType)
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.SelectAddress.eventName,
      data = data.copy(country = preferencesHandler.getSessionCountry()),
    )
  }

  override fun sendFirebaseWarningLoginEvent(data: FirebaseAnalyticsData) {
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.SinLogin.eventName,
      data = data.copy(country = preferencesHandler.getSessionCountry()),
    )
  }

  override fun sendFirebaseClickUrlEvent(linkUrl: String) {
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalyticsEvents.Click.eventName,
      data = FirebaseAnalyticsData(
        linkUrl = linkUrl,
        country = preferencesHandler.getSessionCountry(),
        outbound = true,
      ),
    )
  }

  override fun sendAppsflyersEvent(event: TagAnalytics, params: Map<EcoAnalyticParam, String>?) {
    // Each enum key is replaced by its param string, and a null map is passed on as null; if two
    // keys share a param string, mapKeys keeps the value of the later entry.
    appsFlyerAH.trackEvent(event, params?.mapKeys { it.key.param })
  }

  override fun getFirebaseInternalData(): FirebaseInternalData = fireBaseAH.getFirebaseInternalData()

  override fun getRandomSessionId(): String = fireBaseAH.getRandomSessionId()

  override fun sendScreenViewEvent(params: ScreenViewAnalyticsParams) {
    // Default parameters are replaced first, so the screen_view event that follows, and later
    // events, carry this screen's content groups and country.
    fireBaseAH.changeDefaultEventParams(
      defaultParameters = FirebaseDefaultParameters(
        contentGroup = params.contentGroup?.screenName,
        contentGroup2 = params.contentGroup2,
        contentGroup3 = params.contentGroup3,
        country = preferencesHandler.getSessionCountry(),
      ),
    )
    fireBaseAH.sendFirebaseEvent(
      event = FirebaseAnalytics.Event.SCREEN_VIEW,
      data = FirebaseAnalyticsData(
        country = preferencesHandler.getSessionCountry(),
        screenName = params.screenName,
      ),
    )
  }
}

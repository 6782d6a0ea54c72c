/*
 * Implements the app's AnalyticsManager by forwarding each call, mostly unchanged, to the data
 * layer's manager or to the Firebase, Facebook, AppsFlyer or Google handler. It holds no state
 * beyond these five collaborators, so its calls can come in any order. Only a few methods reshape
 * their input: the custom dimension map, the AppsFlyer parameter keys and the products mapped to
 * funnel products.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import android.app.Activity
import android.util.Log
import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcoAnalyticParam
import com.torravio.domain.analitycs.EcommerceFunnelProduct
import com.torravio.domain.analitycs.FacebookDataEvents
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseSDKEvent
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.domain.analitycs.SalesforceDMPParams
import com.torravio.domain.analitycs.SalesforceDMPScreen
import com.torravio.domain.analitycs.TagAnalytics
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Product
import com.torravio.data.analytics.AnalyticsManager as DataAnalyticsManager

/**
 * The older screens' analytics: what it shares with the data layer's manager (AnalyticsManagerImpl, which starts the
 * SDKs) goes through that one, the rest to the app's analytics handlers. The app carries no Salesforce DMP SDK: its
 * page views and events are only logged.
 */
class ScreensAnalyticsManager(
    private val dataAnalyticsManager: DataAnalyticsManager,
    private val fireBaseAH: FirebaseAnalyticsHandler,
    private val facebookAH: FacebookAnalyticsHandler,
    private val appsFlyerAH: AppsFlyerAnalyticsHandler,
    private val googleAH: GoogleAnalyticsHandler
) : AnalyticsManager {

    override fun setScreenEvent(eventName: String) = dataAnalyticsManager.setScreenEvent(eventName)

    /**
     * Of the three setGAScreenEvent overloads, this one and the Map one go to the data manager,
     * while the EcoCustomDimensionParams one builds its hits here for the Google handler.
     */
    override fun setGAScreenEvent(event: TagAnalytics, trackEvent: Boolean) =
        dataAnalyticsManager.setGAScreenEvent(event, trackEvent)

    /** Custom dimensions 4, 5 and 6 carry the McId, the country and the area, as the data layer's manager sends them. */
    override fun setGAScreenEvent(event: TagAnalytics, params: EcoCustomDimensionParams) =
        googleAH.setScreenEventWithHits(
            event,
            params.run { listOfNotNull(mcId?.let { 4 to it }, country?.let { 5 to it }, area?.let { 6 to it }).toMap() }
        )

    /**
     * The map is forwarded as is. In the params overload above, null values are dropped: for
     * example, mcId "abc", a null country and area "x" give {4="abc", 6="x"}.
     */
    override fun setGAScreenEvent(event: TagAnalytics, params: Map<String, String>) =
        dataAnalyticsManager.setGAScreenEvent(event, params)

    override fun sendGAAction(category: String, action: ActionAnalytics, label: LabelAnalytics) =
        dataAnalyticsManager.sendGAAction(category, action, label)

    /**
     * Each EcoAnalyticParam key is replaced by its param value. A null map stays null, and if two
     * keys share a param value, mapKeys keeps the later entry.
     */
    override fun sendAppFlyersEvent(event: TagAnalytics, params: Map<EcoAnalyticParam, String>?) =
        appsFlyerAH.trackEvent(event, params?.mapKeys { it.key.param })

    /**
     * Only a debug log under TAG; nothing is sent to an analytics service from here, and the same
     * holds for the fire event below.
     */
    override fun sendSalesforceTrackPageView(screenView: SalesforceDMPScreen, params: SalesforceDMPParams) {
        Log.d(TAG, "DMP page view ${screenView.screenName} ${params.eventValue}")
    }

    override fun sendSalesforceFireEvent(event: SalesforceDMPScreen, params: SalesforceDMPParams) {
        Log.d(TAG, "DMP event ${event.screenName} ${params.eventValue}")
    }

    /** The country is a Firebase user property. */
    override fun sendCountry(value: String) = fireBaseAH.setUserProperty("country", value)

    /**
     * Goes through the data manager as a VIEW_ITEM_LIST event that carries only the mapped
     * products and the configuration's currency; the other FirebaseAnalyticsData fields keep their
     * defaults.
     */
    override fun sendFunnelImpressions(products: List<Product>, ecommerceConfiguration: EcommerceConfiguration) =
        dataAnalyticsManager.sendFirebaseEcommerceEvents(
            FirebaseSDKEvent.VIEW_ITEM_LIST,
            FirebaseAnalyticsData(
                products = products.map { it.toFunnelProduct() },
                currencyAcronym = ecommerceConfiguration.currencyAcronym
            )
        )

    /** One Firebase event of the step's name with its funnel values. */
    override fun sendEcommerceAnalytic(data: EcommerceFunnelData) = with(data) {
        // Unlike sendFunnelImpressions, this goes straight to the Firebase handler, with the
        // data's nameList sent as itemListName.
        fireBaseAH.sendFirebaseEvent(
            firebaseEvent,
            FirebaseAnalyticsData(
                products = products.map { it.toFunnelProduct() }, transactionId = transactionId,
                affiliation = affiliation, revenue = revenue, shipping = shipping, currencyAcronym = currencyAcronym,
                mcid = mcid, country = country, deliveryType = deliveryType, errorCode = errorCode,
                itemListName = nameList
            )
        )
    }

    override fun sendRetargetingData(activity: Activity) = appsFlyerAH.sendRetargetingData(activity)

    /**
     * The two id getters with similar names read from different places: getAppsFlyersId from the
     * data manager, and getAppFlyersId below from the AppsFlyer handler.
     */
    override fun getAppsFlyersId(): String = dataAnalyticsManager.getAppsflyersId()

    /**
     * The customer user id is set through the handler but cleared through the data manager below.
     */
    override fun setAppsFlyerMcId(mcId: String) = appsFlyerAH.setCustomerUserId(mcId)

    override fun getAppFlyersId(): String = appsFlyerAH.getAppFlyersId()

    override fun clearAppsFlyersCustomerUserId() = dataAnalyticsManager.clearAppsflyersCustomerUserId()

    override fun trackEvent(event: AnalyticsEvents) = dataAnalyticsManager.trackEvent(event)

    override fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams) = dataAnalyticsManager.trackEvent(event, params)

    override fun trackFAEvent(event: FacebookDataEvents) = facebookAH.setEvent(event)

    /**
     * A null name or categoryName becomes an empty string, and a missing price or amount becomes
     * 0. The amount is converted with no scaling, so 1250 gives 1250.0, not 12.5.
     */
    private fun Product.toFunnelProduct() =
        EcommerceFunnelProduct(identifier, name ?: "", (price?.amount ?: 0L).toDouble(), categoryName ?: "")

    private companion object {
        const val TAG = "ScreensAnalytics"
    }
}

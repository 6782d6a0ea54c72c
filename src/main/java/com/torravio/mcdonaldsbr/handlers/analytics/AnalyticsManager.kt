/*
 * Declares the app's analytics operations in one interface: GA screen and action tracking,
 * AppsFlyer events and user IDs, Salesforce DMP page views and events, e-commerce funnel
 * impressions and steps, retargeting, and generic or Facebook events. Callers depend only on these
 * signatures, and default arguments let the simpler screen and AppsFlyer calls omit their last
 * parameter.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import android.app.Activity
import com.torravio.domain.analitycs.ActionAnalytics
import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcoAnalyticParam
import com.torravio.domain.analitycs.FacebookDataEvents
import com.torravio.domain.analitycs.LabelAnalytics
import com.torravio.domain.analitycs.SalesforceDMPParams
import com.torravio.domain.analitycs.SalesforceDMPScreen
import com.torravio.domain.analitycs.TagAnalytics
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Product

interface AnalyticsManager {

    fun setScreenEvent(eventName: String)

    /**
     * A call with only the event passes trackEvent as false.
     */
    fun setGAScreenEvent(event: TagAnalytics, trackEvent: Boolean = false)

    fun setGAScreenEvent(event: TagAnalytics, params: EcoCustomDimensionParams)

    /**
     * This overload is chosen over the EcoCustomDimensionParams one by argument type, taking
     * free-form string pairs instead.
     */
    fun setGAScreenEvent(event: TagAnalytics, params: Map<String, String>)

    fun sendGAAction(category: String, action: ActionAnalytics, label: LabelAnalytics)

    /**
     * Omitting params passes null rather than an empty map.
     */
    fun sendAppFlyersEvent(event: TagAnalytics, params: Map<EcoAnalyticParam, String>? = null)

    /**
     * Both Salesforce calls take a screen entry plus a SalesforceDMPParams whose eventValue map
     * carries the key-value pairs.
     */
    fun sendSalesforceTrackPageView(screenView: SalesforceDMPScreen, params: SalesforceDMPParams)

    fun sendSalesforceFireEvent(event: SalesforceDMPScreen, params: SalesforceDMPParams)

    fun sendCountry(value: String)

    fun sendFunnelImpressions(products: List<Product>, ecommerceConfiguration: EcommerceConfiguration)
    fun sendEcommerceAnalytic(data: EcommerceFunnelData)

    fun sendRetargetingData(activity: Activity)

    fun getAppsFlyersId(): String
    fun setAppsFlyerMcId(mcId: String)
    fun getAppFlyersId(): String

    fun clearAppsFlyersCustomerUserId()

    fun trackEvent(event: AnalyticsEvents)

    fun trackEvent(event: AnalyticsEvents, params: AnalyticsParams)

    fun trackFAEvent(event: FacebookDataEvents)
}

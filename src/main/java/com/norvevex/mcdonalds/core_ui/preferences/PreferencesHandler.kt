/*
 * Declares the app's stored settings as mutable properties: how the app was run, usage counters,
 * notification switches and session data such as country, login type and selected city.
 */
package com.norvevex.mcdonalds.core_ui.preferences

import java.util.Date

interface PreferencesHandler {
    var runTypeApp: RunTypeApp
    var isIdentifiedUser: Boolean
    var couponCount: Int
    var timesOpenedDetailCoupon: Int
    var timesHomeIsOpened: Int
    var openCount: Int
    var openHomePhoneValidationCount: Int
    var comingBackFromWhatsapp: Boolean
    var sessionCountry: String?
    var firstTimeCouponsRetrieved:Boolean?
    var selectedHubCity: String?
    var versionCodeTimeRuns: Int
    var loginTypeUser: String?
    var dismissPhoneValidationAlertCount: Int
    var subscriptionFirebaseTopics: String?
    var updateDialogLastShow: Date?
    var showNotifications: Boolean?
    var showWhatsAppNotifications: Boolean?
    var showEmailNotifications: Boolean?
    var restaurantsAlertEnabled: Boolean
    var homeNotification: String?
}

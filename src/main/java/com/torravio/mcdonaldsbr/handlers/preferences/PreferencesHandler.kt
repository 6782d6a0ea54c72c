/*
 * Declares the app's stored settings and counters as read-write properties, so callers read and
 * write each value by property access without handling storage keys or defaults.
 */
package com.torravio.mcdonaldsbr.handlers.preferences

import java.util.Date

interface PreferencesHandler {

    var runTypeApp: RunTypeApp

    var isIdentifiedUser: Boolean

    var timesHomeIsOpened: Int

    var openCount: Int

    var couponCount: Int

    var openHomePhoneValidationCount: Int

    var dismissPhoneValidationAlertCount: Int

    var comingBackFromWhatsapp: Boolean

    var restaurantsAlertEnabled: Boolean

    /**
     * The nullable type only widens what callers may assign; an implementation decides what null
     * stores and what it reads back.
     */
    var showNotifications: Boolean?

    var showEmailNotifications: Boolean?

    var sessionCountry: String

    var homeNotification: String?

    var showWhatsAppNotifications: Boolean?

    var firstTimeCouponsRetrieved: Boolean?

    var timesOpenedDetailCoupon: Int

    var subscriptionFirebaseTopics: String?

    var selectedHubCity: String?

    var mustShowDistanceToast: Boolean

    var updateDialogLastShow: Date

    var versionCodeTimeRuns: Int
}

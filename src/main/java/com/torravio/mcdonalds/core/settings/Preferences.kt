/*
 * Declares the app's persisted settings as mutable properties grouped by feature: counters, flags,
 * cached data, notification settings, session and country selection, and alert timestamps, with
 * one clear() call for the whole set.
 */
package com.torravio.mcdonalds.core.settings

import java.util.Date

interface Preferences {
    fun clear()
    var imgIntro: String?
    var openCount: Int
    var orderCount: Int
    var firstTimeCouponsRetrieved: Boolean
    var runTypeApp: RunTypeApp
    var versionCodeTimeRuns: Int
    var cachedCoupons: Boolean
    var cityHub: String?
    var couponCount: Int
    var lastUserProfileUpdate: Date
    var dismissPhoneValidationAlertCount: Int
    var openHomePhoneValidationCount: Int
    var comingBackFromWhatsapp: Boolean
    var timesHomeIsOpened: Int
    var timesOpenedDetailCoupon: Int
    var cachedCouponList: String?
    var isCountrySelected: Boolean

    // Settings
    var showNotifications: Boolean?
    var showEmailNotifications: Boolean?
    var showWhatsAppNotifications: Boolean?

    var updateDialogLastShow: Date

    // Deeplink
    var deepLinkAnonymousUser: String?

    // MkAuth
    var sessionCookie: String?
    var isIdentifiedUser: Boolean

    // McDelivery
    var isMcDelivery: Boolean
    var isOpen: Boolean
    var tutorialSelfieId: Boolean

    // Country Selector
    var actualCountry: String?
    var sessionCountry: String?
    var sessionLanguage: String?

    // RestaurantsAlert
    var restaurantsAlertEnabled: Boolean

    // FirstOpenDisabledGpsAlert
    var disabledGpsAlertDateShownInMillis: Long

    var subscriptionFirebaseTopics: String?

    enum class RunTypeApp(val type: Int) {
        // Each constant carries an Int code, 0, 1 or 2, so a stored Int can be matched back to its
        // run type through the type property.
        NEW_INSTALLATION(0), ONCE_RUN(1), UPDATE(2),
    }
}

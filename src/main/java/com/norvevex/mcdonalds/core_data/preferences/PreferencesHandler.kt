package com.norvevex.mcdonalds.core_data.preferences

import com.norvevex.mcdonalds.core_domain.preferences.RunTypeApp

import java.util.Date

/**
 * Persisted app state such as counters, prompt flags and session values.
 */
interface PreferencesHandler {
    /**
     * Null means no session country has been stored.
     */
    fun getSessionCountry(): String?

    fun setSessionCountry(sessionCountry: String?)

    /**
     * App open count is a Long while the other counters are Int, so they are not interchangeable.
     */
    fun getAppOpenCount(): Long

    fun setAppOpenCount(count: Long)

    fun getSelectedHubCity(): String

    fun setSelectedHubCity(hubCity: String)

    fun getUserAppOpensCount(): Int

    fun setUserAppOpensCount(openCount: Int)

    fun getTimesHomeIsOpened(): Int

    fun setTimesHomeIsOpened(timesHomeIsOpened: Int)

    fun getCouponCount(): Int

    fun setCouponCount(count: Int)

    fun getSubscriptionFirebaseTopics(): String?

    fun setSubscriptionFirebaseTopics(topics: String?)

    fun isIdentifiedUser(): Boolean

    fun setIdentifiedUser(isIdentifiedUser: Boolean)

    var runTypeApp: RunTypeApp?

    var versionCodeTimeRuns: Int

    /**
     * Nullable notification choices let an unset value be told apart from an explicit false.
     */
    var showWhatsAppNotifications: Boolean?

    var showEmailNotifications: Boolean?

    var openHomePhoneValidationCount: Int

    var dismissPhoneValidationAlertCount: Int

    /**
     * Null means the update dialog has not been shown yet.
     */
    var updateDialogLastShow: Date?

    var showProfileWalkThrough: Boolean

    var showNotifications: Boolean?

    var timesOpenedDetailCoupon: Int

    var firstTimeCouponsRetrieved: Boolean?

    var showEcommerceWalkthrough: Boolean

    var homeNotification: String?

    var comingBackFromWhatsapp: Boolean

    var firstTimeInstallReferrerChecked: Boolean

    var restaurantsAlertEnabled: Boolean

    var showNotRegisteredUserLoyaltyCard: Boolean

    /**
     * Keyed by string, one entry per key records whether the registered-user loyalty card was
     * closed.
     */
    var loginTypeUser: String?

    var hasBeenClosedRegisteredUserLoyaltyCard: Map<String, Boolean>
}

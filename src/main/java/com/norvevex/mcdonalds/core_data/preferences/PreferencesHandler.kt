/*
 * Declares the app's stored preferences: session country, counts of app, home and coupon opens,
 * notification choices, login state and which prompts have been shown. Values come either as
 * get/set pairs or as properties, and implementers provide the storage. The property forms at the
 * end keep no state of their own and call the matching pair, so both styles read and write one
 * value. Nullable types let a preference stay unset, which is distinct from false or zero.
 */
package com.norvevex.mcdonalds.core_data.preferences

import com.norvevex.mcdonalds.core_domain.preferences.RunTypeApp

import java.util.Date

interface PreferencesHandler {
    fun getSessionCountry(): String?

    fun setSessionCountry(sessionCountry: String?)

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

    /**
     * Both the isIdentifiedUser and identifiedUser properties read this, so all three return the
     * same flag.
     */
    fun isIdentifiedUser(): Boolean

    fun saveAutoLogin(autoLogin: Boolean)

    fun setIdentifiedUser(isIdentifiedUser: Boolean)

    var runTypeApp: RunTypeApp?

    var versionCodeTimeRuns: Int

    var showWhatsAppNotifications: Boolean?

    var showEmailNotifications: Boolean?

    var openHomePhoneValidationCount: Int

    var dismissPhoneValidationAlertCount: Int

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

    var loginTypeUser: String?

    var hasBeenClosedRegisteredUserLoyaltyCard: Map<String, Boolean>

    /*
     * Property forms of the get/set pairs above, for the callers that read and write them as
     * properties; they keep no state of their own. Their JVM accessors are renamed so they do not
     * clash with the pairs.
     */

    /**
     * Empty until the user has picked a country.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    var sessionCountry: String
        @JvmName("sessionCountryProperty") get() = getSessionCountry().orEmpty()
        /**
         * The setter only takes a non-null string, so clearing the country back to null needs
         * setSessionCountry(null).
         */
        @JvmName("sessionCountryProperty") set(value) = setSessionCountry(value)

    @Suppress("INAPPLICABLE_JVM_NAME")
    var isIdentifiedUser: Boolean
        /**
         * On the JVM, the default accessor name isIdentifiedUser would clash with the function
         * above, so the getter and setter are renamed.
         */
        @JvmName("isIdentifiedUserProperty") get() = isIdentifiedUser()
        @JvmName("isIdentifiedUserProperty") set(value) = setIdentifiedUser(value)

    @Suppress("INAPPLICABLE_JVM_NAME")
    var identifiedUser: Boolean
        @JvmName("identifiedUserProperty") get() = isIdentifiedUser()
        @JvmName("identifiedUserProperty") set(value) = setIdentifiedUser(value)

    @Suppress("INAPPLICABLE_JVM_NAME")
    var couponCount: Int
        @JvmName("couponCountProperty") get() = getCouponCount()
        /**
         * Writes go through setCouponCount, so the property and getCouponCount report the same
         * count.
         */
        @JvmName("couponCountProperty") set(value) = setCouponCount(value)

    /**
     * The user's app opens, the same count as getUserAppOpensCount() (stored under "openCount").
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    var openCount: Int
        @JvmName("openCountProperty") get() = getUserAppOpensCount()
        @JvmName("openCountProperty") set(value) = setUserAppOpensCount(value)

    @Suppress("INAPPLICABLE_JVM_NAME")
    var timesHomeIsOpened: Int
        @JvmName("timesHomeIsOpenedProperty") get() = getTimesHomeIsOpened()
        /**
         * Reads and writes the same count as getTimesHomeIsOpened and setTimesHomeIsOpened.
         */
        @JvmName("timesHomeIsOpenedProperty") set(value) = setTimesHomeIsOpened(value)
}

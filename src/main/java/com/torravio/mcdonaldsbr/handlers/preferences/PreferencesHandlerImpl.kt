/*
 * Stores each PreferencesHandler property in the default SharedPreferences file, each under its
 * own string key from the companion object. Every getter reads the stored value on each access and
 * falls back to a fixed default when the key is absent. Every setter writes through an editor and
 * calls apply(), which updates the in-memory values at once and writes to disk in the background,
 * so a read right after a write sees the new value. Most setters reuse the single editor held in
 * edit, while updateDialogLastShow opens a fresh one.
 */
package com.torravio.mcdonaldsbr.handlers.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.util.Date

class PreferencesHandlerImpl(context: Context) : PreferencesHandler {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Created once and shared by clear() and most setters; each of them ends with apply(), so no
     * change waits on a later call.
     */
    private val edit: SharedPreferences.Editor = sharedPreferences.edit()

    // The getter always reads the persisted value; the field only keeps the last value set
    override var updateDialogLastShow: Date = Date(0)
        get() {
            // A missing key reads as 0, so before the first write the getter returns the epoch,
            // Date(0); after setting a Date whose time is 1000 ms it returns Date(1000).
            val l = sharedPreferences.getLong(UPDATE_DIALOG_SHOW, 0)
            return Date(l)
        }
        set(value) {
            field = value
            sharedPreferences.edit()?.putLong(UPDATE_DIALOG_SHOW, value.time)?.apply()
        }

    /**
     * Removes every entry in the default preferences file, not only the keys listed below, so
     * afterwards each property reads its default: runTypeApp becomes NEW_INSTALLATION, and
     * counters become 0 or -1.
     */
    fun clear() {
        edit.clear().apply()
    }

    /**
     * A missing key reads as an empty string, so this getter never returns null.
     */
    override var sessionCountry: String
        get() = sharedPreferences.getString(PreferencesHandlerImpl.SESSION_COUNTRY, "").orEmpty()
        set(value) {
            edit?.putString(PreferencesHandlerImpl.SESSION_COUNTRY, value)?.apply()
        }

    /**
     * Reads -1 when never written, which keeps it apart from any real count starting at 0.
     */
    override var versionCodeTimeRuns: Int
        get() = sharedPreferences.getInt(VERSION_CODE_TIME_RUNS, -1)
        set(value) {
            edit.putInt(VERSION_CODE_TIME_RUNS, value)?.apply()
        }

    /**
     * Stored as the enum's type number. 0 and 1 map back directly, and any other number, including
     * 2, reads as UPDATE. An absent key reads as 0, so a fresh install reports NEW_INSTALLATION.
     */
    override var runTypeApp: RunTypeApp
        get() = when (sharedPreferences.getInt(RUN_APP_TYPE, 0)) {
            0 -> RunTypeApp.NEW_INSTALLATION
            1 -> RunTypeApp.ONCE_RUN
            else -> RunTypeApp.UPDATE
        }
        set(value) {
            edit.putInt(RUN_APP_TYPE, value.type)?.apply()
        }

    override var isIdentifiedUser: Boolean
        get() = sharedPreferences.getBoolean(IDENTIFIED_USER, false)
        set(value) {
            edit?.putBoolean(IDENTIFIED_USER, value)?.apply()
        }

    /**
     * Counters only store what they are given. An increment such as timesHomeIsOpened++ reads the
     * current value, adds one and writes it back, starting from 0 when the key is absent.
     */
    override var timesHomeIsOpened: Int
        get() = sharedPreferences.getInt(TIMES_HOME_IS_OPENED, 0)
        set(value) {
            edit.putInt(TIMES_HOME_IS_OPENED, value)?.apply()
        }

    override var openCount: Int
        get() = sharedPreferences.getInt(OPEN_COUNT, 0)
        set(value) {
            edit.putInt(OPEN_COUNT, value)?.apply()
        }

    override var couponCount: Int
        get() = sharedPreferences.getInt(COUPON_COUNT, 0)
        set(value) {
            edit.putInt(COUPON_COUNT, value)?.apply()
        }

    override var openHomePhoneValidationCount: Int
        get() = sharedPreferences.getInt(TIMES_OPEN_PHONE_VALIDATION, 0)
        set(value) {
            edit.putInt(TIMES_OPEN_PHONE_VALIDATION, value)?.apply()
        }

    override var dismissPhoneValidationAlertCount: Int
        get() = sharedPreferences.getInt(DISMISS_PHONE_VALIDATION_ALERT_LIMIT, 0)
        set(value) {
            edit
                .putInt(DISMISS_PHONE_VALIDATION_ALERT_LIMIT, value)?.apply()
        }

    override var comingBackFromWhatsapp: Boolean
        get() = sharedPreferences.getBoolean(COMING_BACK_FROM_WHATSAPP, false)
        set(value) {
            edit
                .putBoolean(COMING_BACK_FROM_WHATSAPP, value)?.apply()
        }

    /**
     * Defaults to true, so the alert stays on until it is set to false.
     */
    override var restaurantsAlertEnabled: Boolean
        get() = sharedPreferences.getBoolean(RESTAURANTS_ALERT_ENABLED, true)
        set(value) {
            edit?.putBoolean(RESTAURANTS_ALERT_ENABLED, value)?.apply()
        }

    /**
     * The getter never yields null, and an absent key reads as true. Assigning null stores false,
     * so null reads back as false rather than as the absent default.
     */
    override var showNotifications: Boolean?
        get() = sharedPreferences.getBoolean(SHOW_NOTIFICATIONS, true)
        set(value) {
            edit?.putBoolean(SHOW_NOTIFICATIONS, value ?: false)?.apply()
        }

    /**
     * An absent key and an assigned null both read back as false.
     */
    override var showEmailNotifications: Boolean?
        get() = sharedPreferences.getBoolean(SHOW_EMAIL_NOTIFICATIONS, false)
        set(value) {
            edit?.putBoolean(SHOW_EMAIL_NOTIFICATIONS, value ?: false)?.apply()
        }

    /**
     * Reads null until a string is written.
     */
    override var homeNotification: String?
        get() = sharedPreferences.getString(CHECK_NOTIFICATIONS, null)
        set(value) {
            edit?.putString(CHECK_NOTIFICATIONS, value)?.apply()
        }

    override var showWhatsAppNotifications: Boolean?
        get() = sharedPreferences.getBoolean(SHOW_WHATSAPP_NOTIFICATIONS, false)
        set(value) {
            edit?.putBoolean(SHOW_WHATSAPP_NOTIFICATIONS, value ?: false)?.apply()
        }

    /**
     * Unlike the other nullable flags, null stores true here, which matches the absent default.
     */
    override var firstTimeCouponsRetrieved: Boolean?
        get() = sharedPreferences.getBoolean(FIRST_TIME_COUPONS_RETRIEVED, true)
        set(value) {
            edit?.putBoolean(FIRST_TIME_COUPONS_RETRIEVED, value ?: true)?.apply()
        }

    /**
     * Defaults to -1 when never written, unlike the 0 of the other counters.
     */
    override var timesOpenedDetailCoupon: Int
        get() = sharedPreferences.getInt(TIMES_OPENED_DETAIL_COUPON, -1)
        set(value) {
            edit.putInt(TIMES_OPENED_DETAIL_COUPON, value)?.apply()
        }

    override var subscriptionFirebaseTopics: String?
        get() = sharedPreferences.getString(SUBSCRIPTION_FIREBASE_TOPICS, null)
        set(value) {
            edit?.putString(SUBSCRIPTION_FIREBASE_TOPICS, value)?.apply()
        }

    override var selectedHubCity: String?
        get() = sharedPreferences.getString(SELECTED_HUB_CITY, null)
        set(value) {
            edit?.putString(SELECTED_HUB_CITY, value)?.apply()
        }

    override var mustShowDistanceToast: Boolean
        get() = sharedPreferences.getBoolean(SHOW_DISTANCE_TOAST, false)
        set(value) {
            edit?.putBoolean(SHOW_DISTANCE_TOAST, value)?.apply()
        }

    /**
     * Each key is the name stored on disk. Changing a key makes its property read its default,
     * because values saved under the old name are no longer found.
     */
    companion object {
        private const val VERSION_CODE_TIME_RUNS = "versionCodeTimeRuns"
        private const val RUN_APP_TYPE = "runTypeApp"
        private const val TIMES_HOME_IS_OPENED = "TIMES_HOME_IS_OPENED"
        private const val OPEN_COUNT = "openCount"
        private const val COUPON_COUNT = "couponCount"
        private const val TIMES_OPEN_PHONE_VALIDATION = "timesOpenPhoneValidation"
        private const val DISMISS_PHONE_VALIDATION_ALERT_LIMIT = "dismissPhoneValidationAlertLimit"
        private const val COMING_BACK_FROM_WHATSAPP = "coming back from whatsapp"
        private const val RESTAURANTS_ALERT_ENABLED = "restaurants_alert_enabled"
        private const val SHOW_NOTIFICATIONS = "show notifications"
        private const val SHOW_EMAIL_NOTIFICATIONS = "show email notifications"
        private const val SHOW_WHATSAPP_NOTIFICATIONS = "show whatsapp notifications"
        private const val FIRST_TIME_COUPONS_RETRIEVED = "firstTimeCouponsRetrieved"
        private const val CHECK_NOTIFICATIONS = "checkNotifications"
        private const val TIMES_OPENED_DETAIL_COUPON = "timesOpenedDetailCoupon"
        private const val SESSION_COUNTRY = "session_country"
        private const val IDENTIFIED_USER = "identified_user"
        private const val SUBSCRIPTION_FIREBASE_TOPICS = "subscriptionFirebaseTopics"
        private const val SELECTED_HUB_CITY = "selectedHubCity"
        private const val SHOW_DISTANCE_TOAST = "showDistanceToast"
        private const val UPDATE_DIALOG_SHOW = "UPDATE_DIALOG_SHOW"
        private const val DEEP_LINK_ANONYMOUS_USER = "deep_link_anonymous_user"
    }
}

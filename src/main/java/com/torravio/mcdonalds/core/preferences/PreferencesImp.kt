/*
 * Persists the app's settings, flags and counters in the default SharedPreferences file, and
 * implements Preferences with one property per stored key. Each getter reads straight from the
 * file and falls back to a fixed default, so values survive restarts. Setters write through an
 * editor and call apply(), which updates the in-memory values at once and saves to disk in the
 * background. Dates are stored either as formatted text or as epoch milliseconds, and the run type
 * is stored as an integer code.
 */
package com.torravio.mcdonalds.core.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.toDate
import com.torravio.mcdonalds.core.utils.toPattern
import java.util.Date

class PreferencesImp(context: Context) : Preferences {

    /**
     * These are the key names as stored on disk. Changing a value makes data saved under the old
     * name unreachable. Each key must stay distinct, or two properties would overwrite each other.
     */
    companion object {
        private const val LAST_USER_PROFILE_UPDATE = "LAST_USER_UPDATE"
        private const val UPDATE_DIALOG_SHOW = "UPDATE_DIALOG_SHOW"
        private const val FIRST_TIME_COUPONS_RETRIEVED = "firstTimeCouponsRetrieved"
        private const val ACTUAL_COUNTRY = "actual_country"
        private const val SESSION_COUNTRY = "session_country"
        private const val SESSION_LANGUAGE = "SESSION_LANGUAGE"
        private const val IDENTIFIED_USER = "identified_user"
        private const val SESSION_COOKIE = "session_cookie"
        private const val SHOW_NOTIFICATIONS = "show notifications"
        private const val SHOW_EMAIL_NOTIFICATIONS = "show email notifications"
        private const val SHOW_WHATSAPP_NOTIFICATIONS = "show whatsapp notifications"
        private const val COUNTRY_SELECTED = "country_selected"
        private const val DEEP_LINK_ANONYMOUS_USER = "deep_link_anonymous_user"
        private const val RESTAURANTS_ALERT_ENABLED = "restaurants_alert_enabled"
        private const val SUBSCRIPTION_FIREBASE_TOPICS = "SUBSCRIPTION_FIREBASE_TOPICS"
        private const val MC_DELIVERY = "MCENTREGA"
        private const val IMG_INTRO = "IMG_INTRO"
        private const val TIMES_HOME_IS_OPENED = "TIMES_HOME_IS_OPENED"
        private const val IS_OPEN = "ISOPEN"
        private const val TUTORIAL_SELFIE_ID = "TUTORIAL_MCID"
        private const val ORDER_COUNT = "orderCount"
        private const val COUPON_COUNT = "couponCount"
        private const val OPEN_COUNT = "openCount"
        private const val TIME_CONTROL_DISABLED_GPS_ALERT = "timeControlDisabledGpsAlert"
        private const val DISMISS_PHONE_VALIDATION_ALERT_LIMIT = "dismissPhoneValidationAlertLimit"
        private const val TIMES_OPEN_PHONE_VALIDATION = "timesOpenPhoneValidation"
        private const val COMING_BACK_FROM_WHATSAPP = "coming back from whatsapp"
        private const val RUN_APP_TYPE = "runTypeApp"
        private const val VERSION_CODE_TIME_RUNS = "versionCodeTimeRuns"

        //Coupons
        private const val KEY_CACHED_COUPONS = "cachedCoupons"
        private const val KEY_COUPONS_LIST = "cachedCouponsList"

        private const val TIMES_OPENED_DETAIL_COUPON = "timesOpenedDetailCoupon"
        private const val KEY_CITY_HUB = "cityHub"
    }

    /**
     * This is the app's default preferences file, so it is shared with any other code that uses
     * the same default file.
     */
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One editor is created at construction and reused by most setters. Each setter ends with
     * apply(), so its change is committed at once rather than batched with later puts.
     */
    private val edit = sharedPreferences.edit()

    /**
     * The date is stored as text in the pattern yyyy-MM-dd HH:mm:ss, so anything finer than a
     * second is lost on the round trip. With no stored value, or when toDate returns null, the
     * getter yields Date(0), the epoch.
     */
    override var lastUserProfileUpdate: Date = Date(0)
        get() = sharedPreferences.getString(LAST_USER_PROFILE_UPDATE, null)?.toDate("yyyy-MM-dd HH:mm:ss")
            ?: Date(0)
        set(value) {
            field = value
            edit?.putString(LAST_USER_PROFILE_UPDATE, value.toPattern("yyyy-MM-dd HH:mm:ss"))?.apply()
        }

    /**
     * The time is kept as epoch milliseconds, so a missing key reads as Date(0), which is earlier
     * than any real show time.
     */
    override var updateDialogLastShow: Date = Date(0)
        get() = Date(sharedPreferences.getLong(UPDATE_DIALOG_SHOW, 0))
        set(value) {
            field = value
            // This setter uses a fresh editor instead of the shared one, but it writes to the same
            // file either way.
            val editor: SharedPreferences.Editor? = sharedPreferences.edit()
            editor?.putLong(UPDATE_DIALOG_SHOW, value.time)?.apply()
        }

    /**
     * Removes every entry in the default preferences file, including keys not declared in this
     * class, and applies the change asynchronously.
     */
    override fun clear() {
        edit.clear().apply()
    }

    /**
     * Reads true until something stores false, so an install that never wrote this key counts as
     * not yet retrieved.
     */
    override var firstTimeCouponsRetrieved: Boolean
        get() = sharedPreferences.getBoolean(FIRST_TIME_COUPONS_RETRIEVED, true)
        set(value) {
            edit?.putBoolean(FIRST_TIME_COUPONS_RETRIEVED, value)?.apply()
        }

    /**
     * For these nullable strings, storing null removes the key, because SharedPreferences treats
     * putString with null as a remove. The getter then returns its null default again.
     */
    override var actualCountry: String?
        get() = sharedPreferences.getString(ACTUAL_COUNTRY, null)
        set(value) {
            edit?.putString(ACTUAL_COUNTRY, value)?.apply()
        }

    override var sessionCountry: String?
        get() = sharedPreferences.getString(SESSION_COUNTRY, null)
        set(value) {
            edit?.putString(SESSION_COUNTRY, value)?.apply()
        }

    override var sessionLanguage: String?
        get() = sharedPreferences.getString(SESSION_LANGUAGE, null)
        set(value) {
            edit?.putString(SESSION_LANGUAGE, value)?.apply()
        }

    override var isIdentifiedUser: Boolean
        get() = sharedPreferences.getBoolean(IDENTIFIED_USER, false)
        set(value) {
            edit?.putBoolean(IDENTIFIED_USER, value)?.apply()
        }

    override var sessionCookie: String?
        get() = sharedPreferences.getString(SESSION_COOKIE, null)
        set(value) {
            edit?.putString(SESSION_COOKIE, value)?.apply()
        }

    /**
     * The getter never returns null, and an absent key reads as true. The setter maps null to
     * false, so after showNotifications = null a read returns false, not the default true.
     */
    override var showNotifications: Boolean?
        get() = sharedPreferences.getBoolean(SHOW_NOTIFICATIONS, true)
        set(value) {
            edit?.putBoolean(SHOW_NOTIFICATIONS, value ?: false)?.apply()
        }

    /**
     * Null is handled the same way as in showNotifications, but the absent default is false, so
     * null and never-set both read as false.
     */
    override var showEmailNotifications: Boolean?
        get() = sharedPreferences.getBoolean(SHOW_EMAIL_NOTIFICATIONS, false)
        set(value) {
            edit?.putBoolean(SHOW_EMAIL_NOTIFICATIONS, value ?: false)?.apply()
        }

    override var showWhatsAppNotifications: Boolean?
        get() = sharedPreferences.getBoolean(SHOW_WHATSAPP_NOTIFICATIONS, false)
        set(value) {
            edit?.putBoolean(SHOW_WHATSAPP_NOTIFICATIONS, value ?: false)?.apply()
        }

    override var isCountrySelected: Boolean
        get() = sharedPreferences.getBoolean(COUNTRY_SELECTED, false)
        set(value) {
            edit?.putBoolean(COUNTRY_SELECTED, value)?.apply()
        }

    override var deepLinkAnonymousUser: String?
        get() = sharedPreferences.getString(DEEP_LINK_ANONYMOUS_USER, null)
        set(value) {
            edit.putString(DEEP_LINK_ANONYMOUS_USER, value)?.apply()
        }

    /**
     * The alert counts as enabled until false is stored.
     */
    override var restaurantsAlertEnabled: Boolean
        get() = sharedPreferences.getBoolean(RESTAURANTS_ALERT_ENABLED, true)
        set(value) {
            edit?.putBoolean(RESTAURANTS_ALERT_ENABLED, value)?.apply()
        }

    override var subscriptionFirebaseTopics: String?
        get() = sharedPreferences.getString(SUBSCRIPTION_FIREBASE_TOPICS, null)
        set(value) {
            edit?.putString(SUBSCRIPTION_FIREBASE_TOPICS, value)?.apply()
        }

    override var isMcDelivery: Boolean
        get() = sharedPreferences.getBoolean(MC_DELIVERY, false)
        set(value) {
            edit?.putBoolean(MC_DELIVERY, value)?.apply()
        }


    override var imgIntro: String?
        get() = sharedPreferences.getString(IMG_INTRO, null)
        set(value) {
            edit?.putString(IMG_INTRO, value)?.apply()
        }


    override var isOpen: Boolean
        get() = sharedPreferences.getBoolean(IS_OPEN, false)
        set(value) {
            edit?.putBoolean(IS_OPEN, value)?.apply()
        }

    override var tutorialSelfieId: Boolean
        get() = sharedPreferences.getBoolean(TUTORIAL_SELFIE_ID, false)
        set(value) {
            edit?.putBoolean(TUTORIAL_SELFIE_ID, value)?.apply()
        }

    /**
     * Counters read 0 when absent. The class only stores the number, so an increment is the
     * caller's job, done as a read followed by a write.
     */
    override var timesHomeIsOpened: Int
        get() = sharedPreferences.getInt(TIMES_HOME_IS_OPENED, 0)
        set(value) {
            edit.putInt(TIMES_HOME_IS_OPENED, value)
                ?.apply()
        }

    override var orderCount: Int
        get() = sharedPreferences.getInt(ORDER_COUNT, 0)
        set(value) {
            edit.putInt(ORDER_COUNT, value)?.apply()
        }

    override var couponCount: Int
        get() = sharedPreferences.getInt(COUPON_COUNT, 0)
        set(value) {
            edit.putInt(COUPON_COUNT, value)?.apply()
        }

    override var openCount: Int
        get() = sharedPreferences.getInt(OPEN_COUNT, 0)
        set(value) {
            edit.putInt(OPEN_COUNT, value)?.apply()
        }

    /**
     * Holds the epoch milliseconds of the last time the alert was shown. A value of 0 means no
     * time has been recorded.
     */
    override var disabledGpsAlertDateShownInMillis: Long
        get() = sharedPreferences.getLong(TIME_CONTROL_DISABLED_GPS_ALERT, 0L)
        set(value) {
            edit.putLong(TIME_CONTROL_DISABLED_GPS_ALERT, value)?.apply()
        }

    override var dismissPhoneValidationAlertCount: Int
        get() = sharedPreferences.getInt(DISMISS_PHONE_VALIDATION_ALERT_LIMIT, 0)
        set(value) {
            edit.putInt(DISMISS_PHONE_VALIDATION_ALERT_LIMIT, value)?.apply()
        }

    override var openHomePhoneValidationCount: Int
        get() = sharedPreferences.getInt(TIMES_OPEN_PHONE_VALIDATION, 0)
        set(value) {
            edit.putInt(TIMES_OPEN_PHONE_VALIDATION, value)?.apply()
        }

    override var comingBackFromWhatsapp: Boolean
        get() = sharedPreferences.getBoolean(COMING_BACK_FROM_WHATSAPP, false)
        set(value) {
            edit.putBoolean(COMING_BACK_FROM_WHATSAPP, value)?.apply()
        }

    /**
     * Maps the stored code to the enum. An absent key or 0 gives NEW_INSTALLATION, 1 gives
     * ONCE_RUN, and any other value, for example 2 or 7, gives UPDATE.
     */
    override var runTypeApp: Preferences.RunTypeApp
        get() = when (sharedPreferences.getInt(RUN_APP_TYPE, 0)) {
            0 -> Preferences.RunTypeApp.NEW_INSTALLATION
            1 -> Preferences.RunTypeApp.ONCE_RUN
            else -> Preferences.RunTypeApp.UPDATE
        }
        set(value) {
            // Stores the enum's type code. The value reads back unchanged only if
            // NEW_INSTALLATION's type is 0 and ONCE_RUN's is 1, because every other code reads
            // back as UPDATE.
            edit.putInt(RUN_APP_TYPE, value.type)?.apply()
        }

    /**
     * Defaults to -1, so a read of -1 tells "never stored" apart from a stored 0.
     */
    override var versionCodeTimeRuns: Int
        get() = sharedPreferences.getInt(VERSION_CODE_TIME_RUNS, -1)
        set(value) {
            edit.putInt(VERSION_CODE_TIME_RUNS, value)?.apply()
        }

    override var cachedCoupons: Boolean
        get() = sharedPreferences.getBoolean(KEY_CACHED_COUPONS, false)
        set(value) {
            edit.putBoolean(KEY_CACHED_COUPONS, value)?.apply()
        }

    /**
     * An absent key reads as an empty string, not null. Storing null removes the key, so the next
     * read is empty again rather than null.
     */
    override var cachedCouponList: String?
        get() = sharedPreferences.getString(KEY_COUPONS_LIST, "")
        set(value) {
            edit.putString(KEY_COUPONS_LIST, value)?.apply()
        }

    /**
     * Reads -1 when absent, which separates "no record" from a stored count of 0.
     */
    override var timesOpenedDetailCoupon: Int
        get() = sharedPreferences.getInt(TIMES_OPENED_DETAIL_COUPON, -1)
        set(value) {
            edit.putInt(TIMES_OPENED_DETAIL_COUPON, value)?.apply()
        }

    /**
     * Like cachedCouponList, an absent or null-removed value reads back as an empty string.
     */
    override var cityHub: String?
        get() = sharedPreferences.getString(KEY_CITY_HUB, "")
        set(value) {
            edit.putString(KEY_CITY_HUB, value)?.apply()
        }
}

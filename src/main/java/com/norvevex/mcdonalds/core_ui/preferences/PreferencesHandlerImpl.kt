/*
 * Stores app settings, counters and flags in the default SharedPreferences of the given context,
 * behind the PreferencesHandler interface. Each getter reads the preferences on every call and
 * supplies its own default when the key is missing. Setters mostly write through one editor made
 * at construction and call apply, which saves asynchronously. Two values, the loyalty-card map and
 * the walkthrough step map, are kept as Gson JSON strings and fall back to an empty map or an
 * all-false map when absent or unreadable. The companion key strings tie stored data to each
 * property, so changing one makes existing values unreachable.
 */
package com.norvevex.mcdonalds.core_ui.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.preferences.RunTypeApp
import java.lang.reflect.Type
import java.util.Date

class PreferencesHandlerImpl(context: Context) : PreferencesHandler {
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One editor is shared by every setter below, so each apply also writes any other change still
     * pending on it.
     */
    private val edit = sharedPreferences.edit()

    /**
     * Removes every key in the default preferences file, including keys not named in this class.
     */
    fun clear() {
        edit.clear().apply()
    }

    /**
     * The default and orEmpty both yield an empty string when nothing is stored, so this never
     * actually returns null despite its nullable type.
     */
    override fun getSessionCountry(): String? = sharedPreferences.getString(SESSION_COUNTRY, "").orEmpty()

    override fun setSessionCountry(value: String?) {
        edit?.putString(SESSION_COUNTRY, value)?.apply()
    }

    override var versionCodeTimeRuns: Int
        get() : Int {
            // A missing key reads as -1, which lets callers tell "never stored" apart from a
            // stored 0.
            return sharedPreferences.getInt(VERSION_CODE_TIME_RUNS, -1)
        }
        set(value) {
            edit?.putInt(VERSION_CODE_TIME_RUNS, value)?.apply()
        }

    override var runTypeApp: RunTypeApp?
        get() : RunTypeApp? {
            // The stored int maps 0 to NEW_INSTALLATION and 1 to ONCE_RUN; any other number, such
            // as 2 or 7, reads as UPDATE, and a missing key reads as 0, so a fresh install reports
            // NEW_INSTALLATION.
            return when (sharedPreferences.getInt(RUN_APP_TYPE, 0)) {
                0 -> RunTypeApp.NEW_INSTALLATION
                1 -> RunTypeApp.ONCE_RUN
                else -> RunTypeApp.UPDATE
            }
        }
        set(value) {
            // A null assignment is ignored and the previous stored type stays; otherwise the
            // enum's type number is written, and the getter above decodes it.
            value?.let { edit?.putInt(RUN_APP_TYPE, it.type)?.apply() }
        }

    override fun isIdentifiedUser(): Boolean {
        return sharedPreferences.getBoolean(IDENTIFIED_USER, false)
    }

    override fun saveAutoLogin(autoLogin: Boolean) {
        edit?.putBoolean(AUTO_LOGIN, autoLogin)?.apply()
    }

    override fun setIdentifiedUser(value: Boolean) {
        edit?.putBoolean(IDENTIFIED_USER, value)?.apply()
    }

    override var showNotRegisteredUserLoyaltyCard: Boolean
        get() : Boolean {
            // Defaults to true, so the card shows until something stores false.
            return sharedPreferences.getBoolean(SHOW_NOT_REGISTERED_USER_LOYALTY_CARD, true)
        }
        set(value) {
            edit?.putBoolean(SHOW_NOT_REGISTERED_USER_LOYALTY_CARD, value)?.apply()
        }

    override var hasBeenClosedRegisteredUserLoyaltyCard: Map<String, Boolean>
        get() : Map<String, Boolean> {
            // Null when the key was never written; Gson returns null for a null input, which the
            // elvis below turns into an empty map.
            val value =
                sharedPreferences.getString(HAS_BEEN_CLOSED_REGISTERED_USER_LOYALTY_CARD, null)
            // Malformed JSON throws inside fromJson; the catch turns that into null, so callers
            // always get a map (empty in both failure cases) and never an exception.
            return try {
                val type: Type = object : TypeToken<Map<String, Boolean>>() {}.type
                GsonBuilder().create().fromJson<Map<String, Boolean>>(value, type)
            } catch (e: Throwable) {
                null
            } ?: mutableMapOf()
        }
        set(value) {
            // The whole map is serialized and replaces the stored JSON, so callers must pass the
            // full map, not just changed entries.
            val gson = GsonBuilder().create()
            val json: String = gson.toJson(value)
            edit?.putString(HAS_BEEN_CLOSED_REGISTERED_USER_LOYALTY_CARD, json)?.apply()
        }

    override fun getUserAppOpensCount(): Int {
        // Uses key openCount as an Int; this is a different key and type from the Long under
        // appOpenCount read just below.
        return sharedPreferences.getInt(USER_APP_OPENS_COUNT, 0)
    }

    override fun setUserAppOpensCount(value: Int) {
        edit?.putInt(USER_APP_OPENS_COUNT, value)?.apply()
    }

    override fun getAppOpenCount(): Long {
        return sharedPreferences.getLong(APP_OPEN_COUNT, 0L)
    }

    /**
     * Stores the value as given; any incrementing is left to the caller.
     */
    override fun setAppOpenCount(value: Long) {
        edit?.putLong(APP_OPEN_COUNT, value)?.apply()
    }

    override fun getCouponCount(): Int {
        return sharedPreferences.getInt(COUPON_COUNT, 0)
    }

    override fun setCouponCount(value: Int) {
        edit?.putInt(COUPON_COUNT, value)?.apply()
    }

    override var openHomePhoneValidationCount: Int
        get() : Int {
            return sharedPreferences.getInt(TIMES_OPEN_PHONE_VALIDATION, 0)
        }
        set(value) {
            edit?.putInt(TIMES_OPEN_PHONE_VALIDATION, value)?.apply()
        }

    override var dismissPhoneValidationAlertCount: Int
        get() : Int {
            // Despite the constant's name, this property stores a running count, defaulting to 0.
            return sharedPreferences.getInt(DISMISS_PHONE_VALIDATION_ALERT_LIMIT, 0)
        }
        set(value) {
            edit?.putInt(DISMISS_PHONE_VALIDATION_ALERT_LIMIT, value)?.apply()
        }

    override var comingBackFromWhatsapp: Boolean
        get() : Boolean {
            return sharedPreferences.getBoolean(COMING_BACK_FROM_WHATSAPP, false)
        }
        set(value) {
            edit?.putBoolean(COMING_BACK_FROM_WHATSAPP, value)?.apply()
        }

    override fun getTimesHomeIsOpened(): Int = sharedPreferences.getInt(TIMES_HOME_IS_OPENED, 0)

    override fun setTimesHomeIsOpened(value: Int) {
        edit?.putInt(TIMES_HOME_IS_OPENED, value)?.apply()
    }

    override var restaurantsAlertEnabled: Boolean
        get() : Boolean = sharedPreferences.getBoolean(RESTAURANTS_ALERT_ENABLED, true)
        set(value) {
            edit?.putBoolean(RESTAURANTS_ALERT_ENABLED, value)?.apply()
        }

    override var showNotifications: Boolean?
        get() : Boolean? = sharedPreferences.getBoolean(SHOW_NOTIFICATIONS, true)
        set(value) {
            edit?.putBoolean(SHOW_NOTIFICATIONS, value.orFalse())?.apply()
        }

    override var showEmailNotifications: Boolean?
        get() : Boolean? = sharedPreferences.getBoolean(SHOW_EMAIL_NOTIFICATIONS, false)
        set(value) {
            edit?.putBoolean(SHOW_EMAIL_NOTIFICATIONS, value.orFalse())?.apply()
        }


    override var homeNotification: String?
        get() : String? = sharedPreferences.getString(CHECK_NOTIFICATIONS, null)
        set(value) {
            edit?.putString(CHECK_NOTIFICATIONS, value)?.apply()
        }


    /**
     * The backing field is set but never read; the getter always rebuilds the Date from the stored
     * milliseconds.
     */
    override var updateDialogLastShow: Date? = Date(0)
        get() {
            val value = sharedPreferences.getLong(UPDATE_DIALOG_SHOW, 0)
            // A missing key gives 0, so the result is Date(0) at the epoch, never null.
            return Date(value)
        }
        set(value) {
            field = value
            // A null date is stored as 0L and therefore reads back as Date(0); this setter uses a
            // fresh editor instead of the shared one.
            sharedPreferences.edit()?.putLong(UPDATE_DIALOG_SHOW, value?.time ?: 0L)?.apply()
        }

    override var showWhatsAppNotifications: Boolean?
        get() : Boolean? = sharedPreferences.getBoolean(SHOW_WHATSAPP_NOTIFICATIONS, false)
        set(value) {
            edit?.putBoolean(SHOW_WHATSAPP_NOTIFICATIONS, value.orFalse())?.apply()
        }

    override var firstTimeCouponsRetrieved: Boolean?
        get() : Boolean? = sharedPreferences.getBoolean(FIRST_TIME_COUPONS_RETRIEVED, true)
        set(value) {
            edit?.putBoolean(FIRST_TIME_COUPONS_RETRIEVED, value.orTrue())?.apply()
        }

    override var timesOpenedDetailCoupon: Int
        get() : Int {
            // Like versionCodeTimeRuns, -1 marks that nothing has been stored yet.
            return sharedPreferences.getInt(TIMES_OPENED_DETAIL_COUPON, -1)
        }
        set(value) {
            edit?.putInt(TIMES_OPENED_DETAIL_COUPON, value)?.apply()
        }

    override fun getSubscriptionFirebaseTopics(): String? {
        return sharedPreferences.getString(SUBSCRIPTION_FIREBASE_TOPICS, null)
    }

    override fun setSubscriptionFirebaseTopics(value: String?) {
        edit?.putString(SUBSCRIPTION_FIREBASE_TOPICS, value)?.apply()
    }

    override fun getSelectedHubCity(): String {
        // orEmpty makes a missing key come back as an empty string, matching the non-null return
        // type.
        return sharedPreferences.getString(SELECTED_HUB_CITY, null).orEmpty()
    }

    override fun setSelectedHubCity(value: String) {
        edit?.putString(SELECTED_HUB_CITY, value)?.apply()
    }

    override var loginTypeUser: String?
        get() : String? {
            return sharedPreferences.getString(TYPE_LOGIN_USER, null)
        }
        set(value) {
            edit?.putString(TYPE_LOGIN_USER, value)?.apply()
        }

    override var firstTimeInstallReferrerChecked: Boolean
        get() : Boolean {
            // Defaults to true, so the check counts as pending until false is stored.
            return sharedPreferences.getBoolean(FIRST_TIME_INSTALL_REFERRER_CHECKED, true)
        }
        set(value) {
            edit?.putBoolean(
                FIRST_TIME_INSTALL_REFERRER_CHECKED, value
            )?.apply()
        }

    override var showEcommerceWalkthrough: Boolean
        get() : Boolean {
            return sharedPreferences.getBoolean(SHOW_ECOMMERCE_WALKTHROUGH, true)
        }
        set(value) {
            edit?.putBoolean(
                SHOW_ECOMMERCE_WALKTHROUGH, value
            )?.apply()
        }

    override var showProfileWalkThrough: Boolean
        get() : Boolean {
            return sharedPreferences.getBoolean(SHOW_PROFILE_WALKTHROUGH, true)
        }
        set(value) {
            edit?.putBoolean(
                SHOW_PROFILE_WALKTHROUGH, value
            )?.apply()
        }

    /**
     * Recomputed from the preferences on every read; only this class can write it.
     */
    var walkThroughSteps: Map<WalkThroughPreferencesStep, Boolean>

        get() = getDefaultWalkThroughSteps()

        private set(value) {
            // Writes under the same key that getDefaultWalkThroughSteps reads, so the two must
            // stay in step.
            edit.putString("", GsonBuilder().create().toJson(value))?.apply()

        }

    /**
     * JSON of the all-false map, used as the getString default so a missing key still parses into
     * a full map.
     */
    private fun defaultWalkThroughSteps() =
        GsonBuilder().create().toJson(defaultWalkThroughStepsMap())

    private fun getDefaultWalkThroughSteps(): Map<WalkThroughPreferencesStep, Boolean> {

        // Any parse failure inside runCatching becomes null rather than an exception.
        val value = sharedPreferences.getString("", defaultWalkThroughSteps())?.let {
            runCatching {
                GsonBuilder().create().fromJson<Map<WalkThroughPreferencesStep, Boolean>>(
                    it,
                    object : TypeToken<Map<WalkThroughPreferencesStep, Boolean>?>() {}.type
                )
            }.getOrNull()
        }
        // When parsing gave nothing, every step falls back to false.
        val values: Map<WalkThroughPreferencesStep, Boolean> = value.orElse {
            defaultWalkThroughStepsMap()
        }

        // Stored steps that don't cover every step are completed with false
        return if (values.size == WalkThroughPreferencesStep.entries.size) {
            // A parsed map with one entry per enum value, four today, is returned unchanged.
            values
        } else {
            // Example: stored {START: true, CART: true} has size 2, so the result is {START: true,
            // HEADER: false, CART: true, FINISH: false}.
            buildMap {
                WalkThroughPreferencesStep.entries.forEach { key ->
                    put(key, values.getOrDefault(key, false))
                }
            }
        }
    }

    private fun defaultWalkThroughStepsMap(): Map<WalkThroughPreferencesStep, Boolean> {
        // Gives each enum entry the value false, so the map has exactly as many entries as the
        // enum.
        return buildMap {
            WalkThroughPreferencesStep.entries.forEach {
                put(it, false)
            }
        }
    }

    /**
     * These strings are the persisted key names; the spaces in some of them are valid in
     * SharedPreferences keys, and renaming any of them loses access to values already saved.
     */
    companion object {

        private const val SESSION_COUNTRY: String = "session_country"
        private const val VERSION_CODE_TIME_RUNS: String = "versionCodeTimeRuns"
        private const val RUN_APP_TYPE: String = "runTypeApp"

        private const val IDENTIFIED_USER: String = "identified_user"
        private const val AUTO_LOGIN: String = "autoLogin"
        private const val USER_APP_OPENS_COUNT: String = "openCount"

        private const val COUPON_COUNT: String = "couponCount"
        private const val TIMES_OPEN_PHONE_VALIDATION: String = "timesOpenPhoneValidation"
        private const val DISMISS_PHONE_VALIDATION_ALERT_LIMIT: String = "dismissPhoneValidationAlertLimit"
        private const val COMING_BACK_FROM_WHATSAPP: String = "coming back from whatsapp"
        private const val RESTAURANTS_ALERT_ENABLED: String = "restaurants_alert_enabled"
        private const val SHOW_NOTIFICATIONS = "show notifications"
        private const val SHOW_EMAIL_NOTIFICATIONS = "show email notifications"
        private const val CHECK_NOTIFICATIONS: String = "checkNotifications"
        private const val UPDATE_DIALOG_SHOW: String = "UPDATE_DIALOG_SHOW"
        private const val SHOW_WHATSAPP_NOTIFICATIONS: String = "show whatsapp notifications"
        private const val SHOW_NOT_REGISTERED_USER_LOYALTY_CARD: String = "showNotRegisteredUserLoyaltyCard"
        private const val HAS_BEEN_CLOSED_REGISTERED_USER_LOYALTY_CARD: String =
            "hasBeenClosedRegisteredUserLoyaltyCard"
        private const val FIRST_TIME_COUPONS_RETRIEVED: String = "firstTimeCouponsRetrieved"
        private const val TIMES_OPENED_DETAIL_COUPON: String = "timesOpenedDetailCoupon"
        private const val SUBSCRIPTION_FIREBASE_TOPICS: String = "subscriptionFirebaseTopics"
        private const val SELECTED_HUB_CITY: String = "selectedHubCity"
        private const val TYPE_LOGIN_USER: String = "typeLoginUser"
        private const val FIRST_TIME_INSTALL_REFERRER_CHECKED = "firstTimeInstallReferrerChecked"
        private const val SHOW_ECOMMERCE_WALKTHROUGH = "showEcommerceWalkThrough"
        private const val SHOW_PROFILE_WALKTHROUGH = "showProfileWalkThrough"
        private const val APP_OPEN_COUNT = "appOpenCount"
        private const val TIMES_HOME_IS_OPENED = "TIMES_HOME_IS_OPENED"
    }


    /**
     * Gson writes enum keys by their names, so renaming an entry drops its saved value, and adding
     * one sends stored maps through the completion path above.
     */
    enum class WalkThroughPreferencesStep {
        START, HEADER, CART, FINISH;
    }
}

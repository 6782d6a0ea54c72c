/*
 * Stores app settings, session values and counters as key-value pairs in the app's default
 * SharedPreferences, behind the Preferences interface. Each getter reads its key on every access,
 * so it always sees the latest stored value. Setters put through one editor created at
 * construction and call apply, which updates memory at once and writes to disk in the background.
 * Two Date properties are converted on the way in and out: one as formatted text, one as epoch
 * milliseconds. clear wipes the whole file.
 */
package com.torravio.mcdonaldsbr.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.utils.toDate
import com.torravio.mcdonalds.domain.utils.toPattern

import java.util.Date

class PreferencesImp(context: Context) : Preferences {

  /**
   * PreferenceManager returns the app-wide default file, not a file private to this class.
   */
  private val sharedPreferences: SharedPreferences =
      PreferenceManager.getDefaultSharedPreferences(context)

  /**
   * Most setters reuse this one editor, and each setter applies straight after its put.
   */
  private val edit = sharedPreferences.edit()

  /**
   * The key strings, not the constant names, are what sits on disk, and several differ from their
   * names (NUM_COUPONS is stored as NUM_COUPONS_INT); changing a string leaves values saved under
   * the old one unread.
   */
  companion object {

    private const val ACTUAL_COUNTRY = "actual_country"
    private const val SESSION_COUNTRY = "session_country"
    private const val IDENTIFIED_USER = "identified_user"
    private const val SESSION_COOKIE = "session_cookie"
    private const val SHOW_NOTIFICATIONS = "show notifications"
    private const val INSTITUTIONAL_URL = "INSTITUTIONAL_URL"
    private const val ABOUT_URL = "ABOUT_URL"
    private const val NUM_COUPONS = "NUM_COUPONS_INT"
    private const val COUNTRY_SELECTED = "country_selected"
    private const val DEEP_LINK_ANONYMOUS_USER = "deep_link_anonymous_user"
    private const val RESTAURANTS_ALERT_ENABLED = "restaurants_alert_enabled"
    private const val SUBSCRIPTION_FIREBASE_TOPICS = "SUBSCRIPTION_FIREBASE_TOPICS"
    private const val MC_DELIVERY = "MCENTREGA"
    private const val IMG_INTRO = "IMG_INTRO"
    private const val IS_OPEN = "ISOPEN"
    private const val TUTORIAL_SELFIE_ID = "TUTORIAL_MCID"
    private const val LAST_USER_PROFILE_UPDATE = "LAST_USER_UPDATE"
    private const val UPDATE_DIALOG_SHOW = "UPDATE_DIALOG_SHOW"
    private const val ALWAYS_ON_SECRET = "ALWAYS_ON_SECRET"
    private const val RATE_APP_SKIPPED_VERSION = "rateAppVersion"
    private const val RATE_APP_SKIPPED_FOREVER = "rateAppSkippedForever"

    private const val PRIVILEGE_TOKEN_DELIVERY = "PRIVILEGE_TOKEN_DELIVERY"
    private const val ORDER_COUNT = "orderCount"
    private const val COUPON_COUNT = "couponCount"
    private const val OPEN_COUNT = "openCount"
  }

  /**
   * Nullable strings read as null when unset, and putting null removes the key.
   */
  override var actualCountry: String?
    get() {
      return sharedPreferences.getString(ACTUAL_COUNTRY, null)
    }
    set(value) {
      edit?.putString(ACTUAL_COUNTRY, value)?.apply()
    }

  override var sessionCountry: String?
    get() {
      return sharedPreferences.getString(SESSION_COUNTRY, null)
    }
    set(value) {
      edit?.putString(SESSION_COUNTRY, value)?.apply()
    }

  /**
   * Booleans here default to false when never written, except the two noted below.
   */
  override var isIdentifiedUser: Boolean
    get() {
      return sharedPreferences.getBoolean(IDENTIFIED_USER, false)
    }
    set(value) {
      edit?.putBoolean(IDENTIFIED_USER, value)?.apply()
    }

  override var sessionCookie: String?
    get() {
      return sharedPreferences.getString(SESSION_COOKIE, null)
    }
    set(value) {
      edit?.putString(SESSION_COOKIE, value)?.apply()
    }

  /**
   * Defaults to true when never written.
   */
  override var showNotifications: Boolean
    get() {
      return sharedPreferences.getBoolean(SHOW_NOTIFICATIONS, true)
    }
    set(value) {
      edit?.putBoolean(SHOW_NOTIFICATIONS, value)?.apply()
    }

  override var institutionalUrl: String?
    get() {
      return sharedPreferences.getString(INSTITUTIONAL_URL, null)
    }
    set(value) {
      edit?.putString(INSTITUTIONAL_URL, value)?.apply()
    }

  override var aboutUrl: String?
    get() {
      return sharedPreferences.getString(ABOUT_URL, null)
    }
    set(value) {
      edit?.putString(ABOUT_URL, value)?.apply()
    }

  override var numCoupons: Int
    get() {
      return sharedPreferences.getInt(NUM_COUPONS, 0)
    }
    set(value) {
      edit?.putInt(NUM_COUPONS, value)?.apply()
    }

  override var isCountrySelected: Boolean
    get() {
      return sharedPreferences.getBoolean(COUNTRY_SELECTED, false)
    }
    set(value) {
      edit?.putBoolean(COUNTRY_SELECTED, value)?.apply()
    }

  override var deepLinkAnonymousUser: String?
    get() {
      return sharedPreferences.getString(DEEP_LINK_ANONYMOUS_USER, null)
    }
    set(value) {
      edit.putString(DEEP_LINK_ANONYMOUS_USER, value)?.apply()
    }

  /**
   * Also defaults to true when never written.
   */
  override var restaurantsAlertEnabled: Boolean
    get() {
      return sharedPreferences.getBoolean(RESTAURANTS_ALERT_ENABLED, true)
    }
    set(value) {
      edit?.putBoolean(RESTAURANTS_ALERT_ENABLED, value)?.apply()
    }

  override var subscriptionFirebaseTopics: String?
    get() {
      return sharedPreferences.getString(SUBSCRIPTION_FIREBASE_TOPICS, null)
    }
    set(value) {
      edit?.putString(SUBSCRIPTION_FIREBASE_TOPICS, value)?.apply()
    }

  override var isMcDelivery: Boolean
    get() {
      return sharedPreferences.getBoolean(MC_DELIVERY, false)
    }
    set(value) {
      edit?.putBoolean(MC_DELIVERY, value)?.apply()
    }

  override var imgIntro: String?
    get() {
      return sharedPreferences.getString(IMG_INTRO, null)
    }
    set(value) {
      edit?.putString(IMG_INTRO, value)?.apply()
    }

  override var isOpen: Boolean
    get() {
      return sharedPreferences.getBoolean(IS_OPEN, false)
    }
    set(value) {
      edit?.putBoolean(IS_OPEN, value)?.apply()
    }

  override var tutorialSelfieId: Boolean
    get() {
      return sharedPreferences.getBoolean(TUTORIAL_SELFIE_ID, false)
    }
    set(value) {
      edit?.putBoolean(TUTORIAL_SELFIE_ID, value)?.apply()
    }

  /**
   * The getter ignores the backing field, so the stored string is the only source; an absent key
   * reads as Date(0), the epoch.
   */
  override var lastUserProfileUpdate: Date = Date(0)
    get() {
      val lastUserUpdate = sharedPreferences.getString(LAST_USER_PROFILE_UPDATE, null)
      return lastUserUpdate?.toDate("yyyy-MM-dd HH:mm:ss") ?: Date(0)
    }
    set(value) {
      field = value
      // The pattern stops at seconds, so a Date at 10:15:30.750 reads back as 10:15:30.
      edit?.putString(LAST_USER_PROFILE_UPDATE, value.toPattern("yyyy-MM-dd HH:mm:ss"))?.apply()
    }

  /**
   * Stored as epoch milliseconds, so the round trip keeps full precision; unset reads 0, giving
   * Date(0).
   */
  override var updateDialogLastShow: Date = Date(0)
    get() {
      val time = sharedPreferences.getLong(UPDATE_DIALOG_SHOW, 0)
      return Date(time)
    }
    set(value) {
      field = value
      // This setter opens its own editor rather than the shared one, and applies only this put
      // through it.
      sharedPreferences.edit()?.putLong(UPDATE_DIALOG_SHOW, value.time)?.apply()
    }

  /**
   * Never returns null: an unset key comes back as an empty string, so callers test for emptiness.
   */
  override var customerAccessTokenMcDonalds: String
    get() {
      return sharedPreferences.getString(ALWAYS_ON_SECRET, "") ?: ""
    }
    set(value) {
      edit?.putString(ALWAYS_ON_SECRET, value)?.apply()
    }

  /**
   * Same non-null contract as the token above.
   */
  override var customerAccessTokenMcDelivery: String
    get() {
      return sharedPreferences.getString(PRIVILEGE_TOKEN_DELIVERY, "") ?: ""
    }
    set(value) {
      edit.putString(PRIVILEGE_TOKEN_DELIVERY, value)?.apply()
    }

  /**
   * Counters read 0 when unset; incrementing is a read followed by a write in the caller.
   */
  override var orderCount: Int
    get() {
      return sharedPreferences.getInt(ORDER_COUNT, 0)
    }
    set(value) {
      edit.putInt(ORDER_COUNT, value)?.apply()
    }

  override var couponCount: Int
    get() {
      return sharedPreferences.getInt(COUPON_COUNT, 0)
    }
    set(value) {
      edit.putInt(COUPON_COUNT, value)?.apply()
    }

  override var openCount: Int
    get() {
      return sharedPreferences.getInt(OPEN_COUNT, 0)
    }
    set(value) {
      edit.putInt(OPEN_COUNT, value)?.apply()
    }

  /**
   * Removes every entry in the default file, not only this class's keys; afterwards each getter
   * returns its default, e.g. showNotifications reads true again.
   */
  override fun clear() {
    edit.clear().apply()
  }
}

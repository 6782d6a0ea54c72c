/*
 * Logs Firebase Analytics events and user properties, tagging each event with a session id that is
 * drawn once per handler instance. init should run first: it reads the Firebase application id and
 * the Google Analytics client id from GoogleAnalyticsHandler. The app instance id arrives later
 * through an asynchronous listener, so it can still be null just after init.
 * getFirebaseInternalData returns these identifiers, together with the user id from setUserId, as
 * they stand at the moment of the call.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import android.content.Context
import android.os.Bundle
import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseInternalData
import com.torravio.domain.utils.randomId
import com.torravio.mcdonaldsbr.di.annotations.AndroidId
import com.torravio.mcdonaldsbr.extensions.buildBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * These are user-property and parameter keys. Only APP_INSTANCE_ID, CLIENT_ID, USER_ID, TIME_STAMP
 * and SESSION_ID are used in this file.
 */
const val APP_INSTANCE_ID = "c_app_instance_id"
const val CLIENT_ID = "clientid"
const val USER_ID = "us_id"
const val MC_ID = "mcid"
const val PROMOTION_ID = "promotion_id"
const val PROMOTION_NAME = "promotion_name"
const val SEARCH_TERM = "search_term"
const val FORM_NAME = "form_name"
const val TIME_STAMP = "timeStamp"
const val SESSION_ID = "session_id"
const val ERROR_CODE = "error_code"
const val ERROR_TYPE = "error_type"
const val DELIVERY_TYPE = "delivery_type"
const val LINK = "link_url"
const val OUT_BOUND = "outbound"
const val ADDRESS_RESTAURANT = "addressRestaurant"
const val CITY = "city"
const val COUNTRY = "country"
const val TIP = "tip"
const val HOUR_CLOSE = "hourClose"
const val BILL = "bill"

class FirebaseAnalyticsHandler(
    context: Context,
    @AndroidId private val androidId: String,
    private val googleAnalyticsHandler: GoogleAnalyticsHandler
) {

    private var mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private var appInstanceId: String? = null
    private var firebaseInstanceId: String? = null
    private var ga3ClientId: String? = null
    private var userId: String? = null

    /**
     * It never changes after construction, so every event logged through one handler carries the
     * same session id.
     */
    private val sessionId: String = randomId()

    fun init() {
        // runBlocking holds the calling thread until the IO block ends, so the application id and
        // client id are set on return.
        runBlocking {
            withContext(Dispatchers.IO) {
                firebaseInstanceId = Firebase.app.options.applicationId
                ga3ClientId = googleAnalyticsHandler.getClientId()

                // The listener only runs if the task succeeds. If it fails, appInstanceId stays
                // null and getFirebaseInternalData reports null.
                mFirebaseAnalytics.appInstanceId.addOnSuccessListener { instanceId ->
                    appInstanceId = instanceId
                    setUserProperty(APP_INSTANCE_ID, appInstanceId)
                }
                // Unlike the instance id, this is set before init returns; a null client id
                // clears the property.
                setUserProperty(CLIENT_ID, ga3ClientId)
            }
        }
    }

    fun setUserId(userId: String?) {
        this.userId = userId
        mFirebaseAnalytics.setUserId(userId)
        setUserProperty(USER_ID, userId)
    }

    fun setEvent(event: AnalyticsEvents, bundle: Bundle?) {
        // With a null bundle both keys are skipped and the event is logged without parameters. The
        // timestamp is stored as decimal milliseconds text.
        bundle?.putString(TIME_STAMP, System.currentTimeMillis().toString())
        bundle?.putString(SESSION_ID, sessionId)
        // An event name of "add to cart" is logged as "add_to_cart". sendFirebaseEvent passes its
        // name through unchanged.
        mFirebaseAnalytics.logEvent(replaceWhiteSpaceToUnderscore(event.eventName), bundle)
    }

    fun <T> setUserProperty(userProperty: String, value: T) {
        // A null value clears the property.
        mFirebaseAnalytics.setUserProperty(userProperty, value?.toString())
    }

    private fun replaceWhiteSpaceToUnderscore(value: String): String =
        value.replace(" ", "_")

    fun sendFirebaseEvent(event: String, data: FirebaseAnalyticsData){
        // The handler's sessionId is set on data before the bundle is built, replacing any
        // sessionId the caller supplied.
        mFirebaseAnalytics.logEvent(event, data.copy(sessionId = sessionId).buildBundle())
    }

    /**
     * Before init, every field except sessionId is null. mcId is whatever setUserId last stored.
     */
    fun getFirebaseInternalData(): FirebaseInternalData {
        return FirebaseInternalData(
            sessionId = this.sessionId,
            mcId = this.userId,
            appInstanceId = this.appInstanceId,
            firebaseInstanceId = this.firebaseInstanceId,
            clientId = this.ga3ClientId
        )
    }
}

/*
 * Connects the app's push-notification data source to the Marketing Cloud SDK. It configures the
 * push module for a country business unit, then manages registration tags, profile attributes and
 * id, push opt-in, and geofence and in-app messaging, all through SFMCSdk.requestSdk callbacks.
 * Setup runs in configureSdkMarketingCloud, whose success callback registers this object for
 * registration and geofence events and, when given one, reapplies a snapshot of the earlier
 * contact key, attributes, tags and token. Switching business unit clears the tags and calls
 * initMarketingCloud, which takes that snapshot before configuring again. The one mutable field,
 * blockedMessageId, is written by the in-app listener when it holds a message back and read by
 * showInAppMessages.
 */
package com.norvevex.mcdonalds.push_notification_ui.datasource_imp

import android.Manifest
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import androidx.core.app.ActivityCompat

import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.handlers.NavigatorLifecycle
import com.norvevex.mcdonalds.core_ui.utils.hasQuinceTart29
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesForceDataSource
import com.norvevex.mcdonalds.push_notification_domain.location.PushPoint
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu
import com.norvevex.mcdonalds.push_notification_domain.salesforce.MCGeofence
import com.norvevex.mcdonalds.push_notification_ui.R
import com.norvevex.mcdonalds.push_notification_ui.activities.OpenDeepLinkActivity
import com.norvevex.mcdonalds.push_notification_ui.manager.MCLocationManager
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.geofence.GeofenceMessageResponse
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener

import java.util.Random

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * Implements SalesForceDataSource and also serves as the registration-event and geofence-response
 * listener that registrationEvents gives to the SDK, so those callbacks reach this same instance.
 */
class SalesForceDataSourceImpl(
    private val application: Context,
    internal val navigator: NavigatorLifecycle,
    @CoroutineIO private val defaultCoroutineContext: CoroutineContext
) : SalesForceDataSource, RegistrationManager.RegistrationEventListener, RegionMessageManager.GeofenceMessageResponseListener {

    /**
     * Id of the last in-app message that shouldShowMessage refused because the foreground activity
     * was not MainActivity. Only the latest refused id is kept, since each new refusal overwrites
     * it, and showInAppMessages resets it to null.
     */
    private var blockedMessageId: String? = null

    /**
     * A blank unit code returns at once, so configuration never runs with an empty unit. Otherwise
     * it reads the running SDK's registration state and passes it to configureSdkMarketingCloud,
     * so the new configuration gets the same contact key, attributes, tags and token.
     */
    override suspend fun initMarketingCloud(countryCode: String, addTag: Boolean, bu: CountryMarketingCloudBu) {
        if (bu.code.isBlank()){
            return
        }

        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                // The snapshot and the new configuration run in a coroutine launched on the IO
                // dispatcher that this function does not wait for.
                CoroutineScope(Dispatchers.IO).launch {
                    // A null contact key or token becomes an empty string so the snapshot holds
                    // non-null values. Reading tags can throw, and in that case an empty set is
                    // used so the switch still goes ahead.
                    val contactKey = it.registrationManager.contactKey ?: ""
                    val attributes = it.registrationManager.attributes
                    val tags = try { it.registrationManager.tags } catch (e: Exception) { emptySet<String>() }
                    val systemToken = it.registrationManager.systemToken ?: ""
                    val currentConfig = CurrentSFMCSdkConfig(contactKey, attributes, tags, systemToken)
                    configureSdkMarketingCloud(bu, countryCode, addTag, currentConfig)
                }
            }
        }
    }

    /**
     * A null unit ends the block without configuring anything, and a null country becomes an empty
     * string. addTag is true, so on success the country is added as a tag and the in-app listener
     * is installed. No snapshot is passed.
     */
    override suspend fun loadMarketingCloudBus(sessionCountry: String?, marketingCloudBu: CountryMarketingCloudBu?) {
        withContext(defaultCoroutineContext) {
            configureSdkMarketingCloud(marketingCloudBu ?: return@withContext, sessionCountry.orEmpty(), true)
        }
    }

    /**
     * Does nothing for a null unit or a blank unit code.
     */
    override suspend fun changeBUMarketingCloud(newCountryCode: String?, bu: CountryMarketingCloudBu?) {
        withContext(defaultCoroutineContext) {
            if (bu != null && !bu.code.isBlank()) {
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp {
                        // Clears the old tags and re-initialises with the new business unit
                        it.registrationManager.edit().run {
                            // runBlocking lets the suspend initMarketingCloud run from the
                            // non-suspend requestSdk callback. clearTags and commit happen first,
                            // so the snapshot that initMarketingCloud takes already holds the
                            // cleared tag set.
                            runBlocking {
                                clearTags()
                                commit()
                                // addTag is false here, so this path does not add the country tag
                                // or install the in-app listener.
                                initMarketingCloud(newCountryCode.orEmpty(), false, bu)
                            }
                        }
                        it.pushMessageManager.disablePush()
                    }
                }
            }
        }
    }

    /**
     * Builds the push module config from the unit's fields and calls SFMCSdk.configure, and all
     * work after a successful start happens in the status callback. currentSFMCSdkConfig is null
     * on a fresh load and holds the earlier registration state when called from
     * initMarketingCloud.
     */
    internal suspend fun configureSdkMarketingCloud(bu: CountryMarketingCloudBu, countryCode: String, addTag: Boolean, currentSFMCSdkConfig: CurrentSFMCSdkConfig? = null){
        withContext(defaultCoroutineContext) {
            SFMCSdk.setLogging(LogLevel.ERROR, LogListener.AndroidLogger())
            MarketingCloudSdk.setLogLevel(Log.VERBOSE)
            MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())

            // Logs the current push state. The casts require the PUSH entry and its nested keys to
            // be present as JSON objects and arrays, and a cast throws inside the callback if one
            // is missing or of another type.
            SFMCSdk.requestSdk { sdk ->
                val pushSdk = sdk.sdkState["PUSH"] as JSONObject
                Timber.i("~#SdkState", "initConfig: ${pushSdk["initConfig"]}")
                Timber.i("~#SdkState", "initStatus: ${pushSdk["initStatus"]}")
                Timber.i("~#SdkState", "PushMessageManager: ${(pushSdk["PushMessageManager"] as JSONObject).toString(2)}")
                Timber.i("~#SdkState", "RegistrationManager: ${(pushSdk["RegistrationManager"] as JSONObject).toString(2)}")
                Timber.i("~#SdkState", "InAppMessageManager: ${(pushSdk["InAppMessageManager"] as JSONObject).toString(2)}")
                Timber.i("~#SdkState", "InApp Messages: ${((pushSdk["InAppMessageManager"] as JSONObject)["messages"] as JSONArray).toString(2)}")
                Timber.i("~#SdkState", "InApp Events: ${(pushSdk["Event"] as JSONObject).toString(2)}")
            }

            val applicationContext: Context = application
            val alertModuleSdkConfig: SFMCSdkModuleConfig = SFMCSdkModuleConfig.Builder().apply {
                setPushModuleConfig(
                    MarketingCloudConfig
                        .builder()
                        .apply {
                            setApplicationId(bu.applicationId)
                            setAccessToken(bu.accessToken)
                            setSenderId("YOUR_SENDER_ID")
                            setMid(bu.mid)
                            setMarketingCloudServerUrl(bu.marketingCloudServerUrl)
                            setProximityEnabled(false)
                            setGeofencingEnabled(true)
                            setAnalyticsEnabled(bu.etanalytics)
                            setPiAnalyticsEnabled(bu.pianalytics)
                            setInboxEnabled(bu.inbox)
                            setDelayRegistrationUntilContactKeyIsSet(true)

                            setNotificationCustomizationOptions(
                                NotificationCustomizationOptions.create { context, message ->
                                    val notificationId = Random().nextInt()
                                    // A random notification id is also the PendingIntent request
                                    // code, so with FLAG_UPDATE_CURRENT notifications seldom share
                                    // an intent. A message without a URL opens
                                    // OpenDeepLinkActivity, and a message with one opens a VIEW
                                    // intent for that URL.
                                    val intent = when {
                                        message.url().isNullOrEmpty() -> {
                                            PendingIntent.getActivity(
                                                context, notificationId,
                                                Intent(application, OpenDeepLinkActivity::class.java),
                                                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                                            )
                                        }
                                        else -> {
                                            PendingIntent.getActivity(
                                                context, notificationId,
                                                Intent(Intent.ACTION_VIEW, Uri.parse(message.url())),
                                                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                                            )
                                        }
                                    }
                                    // Uses the default builder with the default channel and the
                                    // app's small icon, and sets as the content intent the intent
                                    // chosen above wrapped by redirectIntentForAnalytics.
                                    NotificationManager.getDefaultNotificationBuilder(
                                        context,
                                        message,
                                        NotificationManager.createDefaultNotificationChannel(context),
                                        R.drawable.ic_notification_small
                                    ).setContentIntent(NotificationManager.redirectIntentForAnalytics(application, intent, message, true))
                                }
                            )

                            // Every URL the SDK opens here uses request code 1, so with
                            // FLAG_UPDATE_CURRENT a new URL intent replaces the earlier pending
                            // one instead of adding another.
                            setUrlHandler { context, url, _ ->
                                PendingIntent.getActivity(
                                    context, 1,
                                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                                )
                            }
                        }
                        .build(application))
            }.build()

            // Only status 1 continues the setup. Status -1 is logged, and any other status is
            // ignored.
            SFMCSdk.configure(applicationContext, alertModuleSdkConfig) { initializationStatus: InitializationStatus ->
                when (initializationStatus.status) {
                    // Success
                    1 -> {
                        Timber.d("Marketing Cloud init was successful")
                        SFMCSdk.requestSdk { sdk ->
                            Timber.d("Marketing Cloud ${sdk.sdkState}")
                        }

                        //Configure with currentSFMCSdkConfig
                        CoroutineScope(defaultCoroutineContext).launch { registrationEvents() }
                        // registrationEvents was launched in its own coroutine just before this,
                        // so listener setup does not block the callback. The snapshot is then
                        // applied in order: the profile id from the contact key, each attribute
                        // and all tags through one editor committed once, and then the saved push
                        // token.
                        currentSFMCSdkConfig?.let {currentConfig ->
                            SFMCSdk.requestSdk { sdk ->
                                sdk.identity.setProfileId(currentConfig.contactKey)
                                sdk.mp{
                                    val editor = it.registrationManager.edit()
                                    currentConfig.attributes.forEach { (key, value) ->
                                        editor.setAttribute(key, value)
                                    }
                                    // The editor is committed once the attributes and tags are set.
                                    editor.addTags(currentConfig.tags)
                                    editor.commit()
                                    it.pushMessageManager.setPushToken(currentConfig.systemToken)
                                }
                            }
                        }

                        // When addTag is true, the country code is committed as a tag and the
                        // in-app message listener is installed. Both happen only after a
                        // successful start.
                        if(addTag) {
                            SFMCSdk.requestSdk { sdk ->
                                sdk.mp {
                                    val editor = it.registrationManager.edit()
                                    editor.addTags(countryCode)
                                    editor.commit()

                                    it.inAppMessageManager.setInAppMessageListener(object : InAppMessageManager.EventListener {
                                        override fun shouldShowMessage(message: InAppMessage): Boolean {
                                            // A message is shown only when the navigator's current
                                            // activity has the simple class name MainActivity, and
                                            // a null activity compares as an empty string and is
                                            // refused. For example, on any other screen the id is
                                            // stored and false is returned, and a later
                                            // showInAppMessages call shows it.
                                            return if (navigator.getActivity()?.javaClass?.simpleName ?: "" == "MainActivity") {
                                                true
                                            } else {
                                                blockedMessageId = message.id()
                                                false
                                            }
                                        }

                                        override fun didShowMessage(message: InAppMessage) {
                                            Log.v("SalesForceManager", "${message.id()} was displayed.")
                                        }

                                        override fun didCloseMessage(message: InAppMessage) {
                                            Log.v("SalesForceManager", "${message.id()} was closed.")
                                        }
                                    })
                                }
                            }
                        }
                    }
                    // Failure
                    -1 -> Timber.e("Marketing Cloud failed to initialize.  Status: $initializationStatus")
                    else -> {}
                }
            }
        }
    }

    /**
     * Registers this instance for registration events and geofence message responses, switching to
     * defaultCoroutineContext first.
     */
    internal suspend fun registrationEvents(){
        withContext(defaultCoroutineContext) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    it.registrationManager
                        .registerForRegistrationEvents(this@SalesForceDataSourceImpl)
                    it.regionMessageManager
                        .registerGeofenceMessageResponseListener(this@SalesForceDataSourceImpl)
                    it.regionMessageManager
                        .registerProximityMessageResponseListener { response ->
                        }
                }
            }
        }
    }

    /**
     * Each registration event only logs the whole SDK state.
     */
    override fun onRegistrationReceived(registration: Registration) {
        SFMCSdk.requestSdk { sdk ->
            Timber.d(sdk.sdkState.toString())
        }
    }

    /**
     * Adds one tag through addTag, which commits at once. removeTagMarketingCloud does the same
     * with removeTags.
     */
    override fun addTagMarketingCloud(tag: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                addTag(it.registrationManager, tag)
            }
        }

    }
    private fun addTag(registrationManager: RegistrationManager, tag: String) {
        val editor = registrationManager.edit()
        editor.addTags(tag)
        editor.commit()
    }

    override fun removeTagMarketingCloud(tag: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                removeTag(it.registrationManager, tag)
            }
        }
    }
    private fun removeTag(registrationManager: RegistrationManager, tag: String) {
        val editor = registrationManager.edit()
        editor.removeTags(tag)
        editor.commit()
    }

    override fun disableProximityMessaging() {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.regionMessageManager.disableProximityMessaging()
            }
        }
    }

    /**
     * Attributes are set and cleared on the SDK identity profile, not through the registration
     * editor that handles tags.
     */
    override fun addAttributeMarketingCloud(attributeKey: String, attributeValue: String) {
        SFMCSdk.requestSdk {
            it.identity.setProfileAttribute(attributeKey, attributeValue)
        }
    }

    override fun removeAttributeMarketingCloud(attributeKey: String) {
        SFMCSdk.requestSdk {
            it.identity.clearProfileAttribute(attributeKey)
        }
    }

    /**
     * Returns without a word when a required location permission is missing. Otherwise it turns
     * geofence messaging on only if it is off, so repeat calls do not enable it again or log
     * again.
     */
    override fun enableGeofenceMessaging() {
        if (!checkLocationPermissionGranted())
            return

        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                if (!it.regionMessageManager.isGeofenceMessagingEnabled) {
                    it.regionMessageManager.enableGeofenceMessaging()
                    Timber.d("MarketingCloud geofence messaging enabled")
                }
            }
        }
    }

    /**
     * When hasQuinceTart29 is true, fine, coarse and background location must all be granted, and
     * otherwise only fine location is checked. The loop returns false at the first permission not
     * granted. For example, fine and coarse granted with background denied gives false.
     */
    private fun checkLocationPermissionGranted(): Boolean {
        val permissions = if (hasQuinceTart29())
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        else
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        for(permission in permissions) {
            if (ActivityCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }

    override fun disableGeofenceMessaging() {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.regionMessageManager.disableGeofenceMessaging()
            }
        }
    }

    /**
     * Does nothing when no message was held back. Otherwise it asks the SDK to show the stored id
     * and clears it in the callback, so this path shows each held message at most once.
     */
    override fun showInAppMessages() {
        blockedMessageId?.let {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { mp ->
                    mp.inAppMessageManager.showMessage(it)
                    blockedMessageId = null
                }
            }
        }
    }

    /**
     * true enables push and false disables it, after switching to defaultCoroutineContext.
     */
    override suspend fun sendPushOptin(enabled: Boolean) {
        withContext(defaultCoroutineContext) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    if (enabled)
                        it.pushMessageManager.enablePush()
                    else
                        it.pushMessageManager.disablePush()
                }
            }
        }
    }

    /**
     * A null contact key is sent as an empty profile id.
     */
    override suspend fun sendContactKey(contactKey: String?) {
        withContext(defaultCoroutineContext) {
            SFMCSdk.requestSdk {
                it.identity.setProfileId(contactKey.orEmpty())
            }
        }
    }

    /**
     * Each fence becomes an MCGeofence holding its centre as a PushPoint, its radius and its name,
     * and is added to the geofences collection of MCLocationManager's instance. The fence is
     * skipped when getInstance or the collection is null. Fences are added, never replaced, so
     * repeated responses grow the same collection.
     */
    override fun onGeofenceMessageResponse(response: GeofenceMessageResponse) {
        for (fence in response.fences()) {
            val geofence = MCGeofence().apply {
                coordenates = PushPoint(fence.center().latitude(), fence.center().longitude())
                radius = fence.radius()
                name = fence.name()
            }

            MCLocationManager.getInstance()?.geofences?.add(geofence)
        }
    }
}

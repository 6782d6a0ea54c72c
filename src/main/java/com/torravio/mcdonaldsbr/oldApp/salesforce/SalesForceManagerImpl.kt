/*
 * Connects the app to the Marketing Cloud SDK: it picks a business-unit configuration by country,
 * builds the SDK config and forwards tag, attribute, contact-key, push and geofence changes to the
 * SDK. Configurations are first loaded into MarketingCloudBusUtils from JSON, and findBu then
 * looks one up by country code. Every SDK operation goes through MarketingCloudSdk.requestSdk, so
 * its body runs in a callback once the SDK instance is delivered rather than inline. The class
 * also acts as the SDK's registration and geofence listener. It keeps one piece of state, the id
 * of an in-app message held back while another screen is shown, which showInAppMessages later
 * replays.
 */
package com.torravio.mcdonaldsbr.oldApp.salesforce

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.util.Log
import androidx.core.app.ActivityCompat.checkSelfPermission
import androidx.core.app.NotificationCompat
import com.torravio.mcdonalds.core.domain.entities.configuration.MarketingCloudConfiguration
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.hasMarshmallow23
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.push_notification_ui.manager.MCLocationManager
import com.norvevex.mcdonalds.push_notification_domain.salesforce.MCGeofence
import com.torravio.mcdonaldsbr.oldApp.utils.MarketingCloudBusUtils
import com.torravio.mcdonaldsbr.ui.App
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.norvevex.mcdonalds.push_notification_ui.activities.OpenDeepLinkActivity as OpenDirectDeepLinkActivity
import com.norvevex.mcdonalds.push_notification_domain.location.PushPoint
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.Region
import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.geofence.GeofenceMessageResponse
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.proximity.ProximityMessageResponse
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager.createDefaultNotificationChannel
import com.salesforce.marketingcloud.notifications.NotificationManager.getDefaultNotificationBuilder
import com.salesforce.marketingcloud.notifications.NotificationManager.redirectIntentForAnalytics
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager
import timber.log.Timber
import java.util.Random
import javax.inject.Inject

/**
 * Implements the app's SalesForceManager contract and receives SDK registration and geofence
 * events itself, because registrationEvents registers this instance as the listener.
 */
class SalesForceManagerImpl @Inject constructor(
    private val application: App,
) : SalesForceManager, RegistrationManager.RegistrationEventListener,
    RegionMessageManager.GeofenceMessageResponseListener {

    /**
     * Holds only the most recent in-app message refused by shouldShowMessage; a later refusal
     * overwrites it, and showInAppMessages resets it to null after replaying it.
     */
    private var blockedMessageId: String? = null

    /**
     * The addTag flag is not read here; the result of the country lookup is discarded.
     */
    override fun initMarketingCloud(countryCode: String, addTag: Boolean) {
        findBu(countryCode)
    }

    /**
     * Loads the business-unit configurations from a single JSON string, then re-runs
     * initialisation for the country stored in preferences.
     */
    override fun loadMarketingCloudBus(preferences: Preferences, jsonConfigStr: String) {
        MarketingCloudBusUtils.instance.loadMarketingCloudBus(jsonConfigStr)
        initMarketingCloudFromCountrySelected(preferences)
    }

    /**
     * Same as the single-string overload, but loads configurations from several JSON strings
     * before initialising for the stored country.
     */
    override fun loadMarketingCloudBus(preferences: Preferences, jsonConfigStrList: List<String>) {
        MarketingCloudBusUtils.instance.loadMarketingCloudBus(jsonConfigStrList)
        initMarketingCloudFromCountrySelected(preferences)
    }

    /**
     * When no session country is stored, nothing is initialised, so the SDK stays as it was.
     */
    private fun initMarketingCloudFromCountrySelected(preferences: Preferences) {
        val country = preferences.sessionCountry
        if (country != null) {
            initMarketingCloud(country, false)
        }
    }

    /**
     * Acts only when the new country has a loaded configuration. A null lookup leaves tags, push
     * state and the current business unit untouched.
     */
    override fun changeBUMarketingCloud(newCountryCode: String) {
        val bu = findBu(newCountryCode)
        if (bu != null) {
            // Inside the SDK callback, tags are cleared and committed first, then initialisation
            // runs for the new country, and finally push is disabled.
            MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
                marketingCloudSdk.registrationManager.edit().clearTags().commit()
                initMarketingCloud(newCountryCode, true)
                marketingCloudSdk.pushMessageManager.disablePush()
            }
        }
    }

    /**
     * Returns null when no loaded configuration matches the country code, for example before
     * either loadMarketingCloudBus overload has run.
     */
    private fun findBu(country: String): MarketingCloudConfiguration? =
        MarketingCloudBusUtils.instance.getMarketingCloudBu(country)

    /**
     * Builds the SDK configuration from one business-unit entry and starts the SDK. The country
     * tag and in-app listener are only installed when isRequestSdk is true and initialisation
     * succeeds.
     */
    private fun configureSdkMarketingCloud(
        bu: MarketingCloudConfiguration,
        countrySelected: String,
        isRequestSdk: Boolean
    ) {

        // Sets SDK logging to errors only and sends it to the Android log.
        MarketingCloudSdk.setLogLevel(Log.ERROR)
        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())

        val mcApp = application

        val builder = MarketingCloudConfig.builder()

        builder.apply {
            setApplicationId(bu.applicationId)
            setAccessToken(bu.accessToken)
            setSenderId("YOUR_SENDER_ID")
            setMid(bu.mid)
            setMarketingCloudServerUrl(bu.marketingCloudServerUrl)
            setProximityEnabled(true)
            setGeofencingEnabled(bu.locationEnabled)
            setAnalyticsEnabled(bu.etanalytics)
            setPiAnalyticsEnabled(bu.pianalytics)
            setInboxEnabled(bu.inbox)
            // The SDK holds back device registration until sendContactKey commits a contact key.
            setDelayRegistrationUntilContactKeyIsSet(true);
        }

        // Customize the notification to display in the status bar
        val notificationOptions = NotificationCustomizationOptions.create { context, message ->
            val notificationId = Random().nextInt()
            // The random notificationId is used as the PendingIntent request code, so each
            // notification normally gets its own PendingIntent instead of replacing an earlier one
            // under FLAG_UPDATE_CURRENT.
            val uri = message.url()

            // A null or empty message URL opens the in-app deep-link activity; any other value is
            // opened with a VIEW intent on the parsed URI.
            val pendingIntent = if (uri.isNullOrEmpty()) {
                var intent = Intent(application, OpenDirectDeepLinkActivity::class.java)
                PendingIntent.getActivity(
                    context, notificationId, intent, FLAG_UPDATE_CURRENT
                )
            } else {
                val urlIntent = Intent(ACTION_VIEW, Uri.parse(uri))
                PendingIntent.getActivity(context, notificationId, urlIntent, FLAG_UPDATE_CURRENT)
            }

            // Starts from the SDK's default builder on the SDK's default channel, so only the
            // small icon and the content intent are customised.
            val b: NotificationCompat.Builder = getDefaultNotificationBuilder(
                context, message, createDefaultNotificationChannel(context), R.drawable.ic_notification_small
            )

            // Passes the chosen PendingIntent through the SDK's analytics redirect, so a tap goes
            // through the SDK before reaching the target activity or URL.
            return@create b.setContentIntent(
                redirectIntentForAnalytics(application, pendingIntent, message, true)
            )
        }

        // Open urls coming from the SDK with a VIEW intent
        builder.setUrlHandler() { context: Context, uri: String, _: String ->
            PendingIntent.getActivity(context, 1, Intent(ACTION_VIEW, Uri.parse(uri)), FLAG_UPDATE_CURRENT)
        }

        builder.setNotificationCustomizationOptions(notificationOptions)
        // Initialisation reports its result asynchronously. Only SUCCESS goes on to register
        // listeners; degraded and failed outcomes are just logged, and other statuses are ignored.
        MarketingCloudSdk.init(
            mcApp, builder.build(application),
            { status: InitializationStatus ->
                when (status.status()) {
                    InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY -> Timber.d("Marketing Cloud COMPLETED_WITH_DEGRADED_FUNCTIONALITY")
                    InitializationStatus.Status.FAILED -> Timber.e("Marketing Cloud failed to initialize.  Status: $status")
                    // The registration, geofence and proximity listeners are attached only after a
                    // successful initialisation.
                    InitializationStatus.Status.SUCCESS -> {
                        Timber.d("Marketing Cloud init was successful")
                        registrationEvents()
                        // Tags the registration with the selected country code and installs the
                        // listener that holds in-app messages back while other screens are shown.
                        if (isRequestSdk) {
                            MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
                                marketingCloudSdk.registrationManager?.edit()?.addTags(countrySelected)?.commit()
                                marketingCloudSdk.inAppMessageManager?.setInAppMessageListener(object :
                                    InAppMessageManager.EventListener {
                                    // Shows a message only while the navigator's current activity
                                    // is exactly MainActivity. A null activity or any other class
                                    // stores the message id in blockedMessageId and returns false.
                                    override fun shouldShowMessage(message: InAppMessage): Boolean {
                                        var shouldShownInAppMessage = true
                                        // The comparison is on the exact runtime class, so a null
                                        // activity gives a null class, which counts as not
                                        // MainActivity and blocks the message.
                                        if (application.navigator.activity?.javaClass != MainActivity::class.java) {
                                            blockedMessageId = message.id()
                                            shouldShownInAppMessage = false
                                        }
                                        return shouldShownInAppMessage
                                    }

                                    override fun didShowMessage(message: InAppMessage) {
                                        Log.v("SalesForceManager", String.format("%s was displayed.", message.id()))
                                    }

                                    override fun didCloseMessage(message: InAppMessage) {
                                        Log.v("SalesForceManager", String.format("%s was closed.", message.id()))
                                    }
                                })
                            }
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Registers this instance for registration and geofence events. The proximity listener
     * registered here does nothing with its response.
     */
    private fun registrationEvents() {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
            val registrationManager = marketingCloudSdk.registrationManager
            if (registrationManager != null) {
                registrationManager.registerForRegistrationEvents(this)
            }
            marketingCloudSdk.regionMessageManager?.registerGeofenceMessageResponseListener(this)
            marketingCloudSdk.regionMessageManager?.registerProximityMessageResponseListener { response: ProximityMessageResponse ->
                // handle proximity message response here
            }
        }
    }

    /**
     * Called by the SDK when a registration is received; it only logs the SDK state for debugging.
     */
    override fun onRegistrationReceived(registration: Registration) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
            val sdkState = marketingCloudSdk.sdkState
            Timber.d(sdkState.toString())
        }
    }

    /**
     * Committing a contact key is what releases the registration delayed by
     * setDelayRegistrationUntilContactKeyIsSet.
     */
    override fun sendContactKey(contactKey: String) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
            val manager: RegistrationManager = marketingCloudSdk.registrationManager
            val regBuilder = manager.edit()

            regBuilder.setContactKey(contactKey)
            regBuilder.commit()
        }
    }

    /**
     * Delegates to addTagMarketingCloud with the same tag.
     */
    override fun sendTagAudioBooks(tag: String) {
        addTagMarketingCloud(tag)
    }

    override fun addTagMarketingCloud(tag: String) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
            val registrationManager = marketingCloudSdk.registrationManager
            addTag(registrationManager, tag)
        }
    }

    /**
     * Each call opens its own registration editor and commits one tag, so several tags mean
     * several commits.
     */
    private fun addTag(registrationManager: RegistrationManager, tag: String) {
        registrationManager.edit().addTags(tag).commit()
    }

    override fun removeTagMarketingCloud(tag: String) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
            val registrationManager = marketingCloudSdk.registrationManager
            removeTag(registrationManager, tag)
        }
    }

    private fun removeTag(registrationManager: RegistrationManager, tag: String) {
        registrationManager.edit().removeTags(tag).commit()
    }

    override fun disableProximityMessaging() {
        MarketingCloudSdk.requestSdk { marketingCloudSdk ->
            marketingCloudSdk.regionMessageManager.disableProximityMessaging()
        }
    }

    /**
     * Sets one registration attribute and commits it; setting the same key again replaces its
     * value in the editor.
     */
    override fun addAttributeMarketingCloud(attributeKey: String, attributeValue: String) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
            val manager: RegistrationManager = marketingCloudSdk.registrationManager
            val regBuilder = manager.edit()

            regBuilder.setAttribute(attributeKey, attributeValue)
            regBuilder.commit()
        }
    }

    /**
     * Clears one attribute by key and commits the change.
     */
    override fun removeAttributeMarketingCloud(attributeKey: String) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
            val manager: RegistrationManager = marketingCloudSdk.registrationManager
            val regBuilder = manager.edit()

            regBuilder.clearAttribute(attributeKey)
            regBuilder.commit()
        }
    }

    /**
     * Enables geofence messaging only when location access is available.
     */
    override fun enableGeofenceMessaging() {
        // From API 23 onwards, fine-location permission is granted at runtime, so without it the
        // call silently does nothing.
        if (hasMarshmallow23()) {
            if (checkSelfPermission(application, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
                MarketingCloudSdk.requestSdk { marketingCloudSdk ->
                    marketingCloudSdk.regionMessageManager?.enableGeofenceMessaging()
                }
            }
        } else {
            // Below API 23, permissions are granted at install time, so geofencing is enabled with
            // no runtime check.
            MarketingCloudSdk.requestSdk { marketingCloudSdk ->
                marketingCloudSdk.regionMessageManager?.enableGeofenceMessaging()
            }
        }
    }

    override fun disableGeofenceMessaging() {
        MarketingCloudSdk.requestSdk { marketingCloudSdk ->
            marketingCloudSdk.regionMessageManager.disableGeofenceMessaging()
        }
    }

    /**
     * Replays the message that shouldShowMessage held back. When nothing was blocked, the SDK is
     * not requested at all.
     */
    override fun showInAppMessages() {
        val messageId = blockedMessageId
        if (messageId != null) {
            MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->
                marketingCloudSdk.inAppMessageManager.showMessage(messageId)
                // Cleared inside the callback, after showMessage, so the same id is not shown
                // again by a later call.
                blockedMessageId = null
            }
        }
    }

    /**
     * Maps the user's opt-in flag directly to enabling or disabling push in the SDK.
     */
    override fun sendPushOptin(enabled: Boolean) {
        MarketingCloudSdk.requestSdk { marketingCloudSdk: MarketingCloudSdk ->

            if (enabled)
                marketingCloudSdk.getPushMessageManager().enablePush()
            else
                marketingCloudSdk.getPushMessageManager().disablePush()

        }
    }

    /**
     * Converts each fence in the response to an MCGeofence and appends it to MCLocationManager's
     * list. This method does not remove earlier entries.
     */
    override fun onGeofenceMessageResponse(response: GeofenceMessageResponse) {
        // handle geofence message response here
        val geofenceRegions: List<Region> = response.fences()

        for (region in geofenceRegions) {
            val geofence = MCGeofence()
            val centerLatLong = region.center()
            // The SDK region center is converted to a PushPoint with the same latitude and
            // longitude.
            geofence.coordenates = PushPoint(centerLatLong.latitude(), centerLatLong.longitude())
            // Radius and name are copied unchanged from the SDK region.
            geofence.radius = region.radius()
            geofence.name = region.name()
            // When the manager instance or its geofence list is null, the safe calls drop the
            // fence without error.
            MCLocationManager.getInstance()?.geofences?.add(geofence)
        }
    }
}

/*
 * Connects the app's marketing data-source interface to the Marketing Cloud SDK. It builds a push
 * module config from the cached country business-unit settings, configures the SDK, and passes
 * tag, attribute, contact, push opt-in and region-messaging calls on to it. Every SDK call runs
 * inside an SFMCSdk.requestSdk callback, so the work happens when the SDK hands back an instance,
 * not at the call site. initMarketingCloud snapshots the current registration before
 * reconfiguring, and configureSdkMarketingCloud replays that snapshot once configuration succeeds.
 * The only mutable state is the id of an in-app message held back while MainActivity was not in
 * front, which showInAppMessages later displays.
 */
package com.torravio.mcdonaldsbr.services.salesforce

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.app.ActivityCompat
import com.torravio.data.salesforce.datasource.SalesForceDataSource
import com.torravio.domain.app.CacheData
import com.torravio.domain.middleware.configuration.CountryMarketingCloudBu
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.push_notification_ui.manager.MCLocationManager
import com.norvevex.mcdonalds.push_notification_domain.salesforce.MCGeofence
import com.torravio.mcdonaldsbr.ui.App
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.norvevex.mcdonalds.push_notification_ui.activities.OpenDeepLinkActivity as OpenDirectDeepLinkActivity
import com.norvevex.mcdonalds.push_notification_domain.location.PushPoint
import com.norvevex.mcdonalds.push_notification_ui.datasource_imp.CurrentSFMCSdkConfig
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.geofence.GeofenceMessageResponse
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig
import timber.log.Timber
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Serves as the data source and also as the registration and geofence listener. registrationEvents
 * registers this same instance with the SDK after each successful configure.
 */
class SalesForceDataSourceImpl(
    private val application: App,
    private val cacheData: CacheData
) : SalesForceDataSource, RegistrationManager.RegistrationEventListener,
    RegionMessageManager.GeofenceMessageResponseListener {

    /**
     * Set by shouldShowMessage whenever a message is suppressed, and cleared by showInAppMessages
     * after it asks the SDK to show it. Only the latest suppressed id is kept, because each
     * suppression overwrites the previous one; null means nothing is pending.
     */
    private var blockedMessageId: String? = null

    /**
     * Does nothing when the cached business unit has a blank code. Otherwise the work is launched
     * in a new IO scope, so this suspend function returns before the SDK is reconfigured. addTag
     * is passed on as isFirstInit.
     */
    override suspend fun initMarketingCloud(countryCode: String, addTag: Boolean) {
        cacheData.configuration.countryConfiguration.countryMarketingCloudBu.let {
            if (it.code.isNotBlank()){
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp { pushModule ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // A missing contact key or system token becomes an empty string in the
                            // snapshot, so CurrentSFMCSdkConfig always gets non-null values.
                            val applicationKey = pushModule.registrationManager.contactKey ?: ""
                            val attributes = pushModule.registrationManager.attributes
                            // Reading tags is wrapped so that a failure yields an empty set
                            // instead of stopping the re-initialisation.
                            val tags = try{
                                pushModule.registrationManager.tags
                            }catch (e : Exception){
                                emptySet()
                            }
                            val token = pushModule.registrationManager.systemToken
                            // The snapshot lets the contact key, attributes, tags and token be
                            // restored after configure succeeds. The flag decides whether the
                            // country tag is added and the in-app listener installed.
                            configureSdkMarketingCloud(
                                it,
                                countryCode,
                                addTag,
                                CurrentSFMCSdkConfig(applicationKey, attributes, tags, token ?: "")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Configures with the given business unit and session country, with isFirstInit set to true
     * and no snapshot. Unlike initMarketingCloud, it does not check for a blank code and replays
     * no earlier registration.
     */
    override suspend fun loadMarketingCloudBus(
        sessionCountry: String,
        marketingCloudBu: CountryMarketingCloudBu
    ) {
        withContext(Dispatchers.IO) {
            configureSdkMarketingCloud(marketingCloudBu, sessionCountry, true)
        }
    }

    /**
     * The guard checks the currently cached business unit, not the new country. runBlocking
     * bridges from the non-suspending requestSdk callback to the suspending initMarketingCloud.
     */
    override suspend fun changeBUMarketingCloud(newCountryCode: String) {
        withContext(Dispatchers.IO) {
            if (cacheData.configuration.countryConfiguration.countryMarketingCloudBu.code.isNotBlank()) {
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp { pushModule ->
                        val registrationEditor = pushModule.registrationManager.edit()
                        runBlocking {
                            // The tag clear is committed before initMarketingCloud reads the
                            // registration for its snapshot. The re-init passes false, so no
                            // country tag is added and no in-app listener is installed on this
                            // path.
                            registrationEditor.clearTags()
                            registrationEditor.commit()
                            initMarketingCloud(newCountryCode, false)
                        }
                        // Push is disabled after the re-init call returns; sendPushOptin(true) is
                        // the way to turn it back on.
                        pushModule.pushMessageManager.disablePush()
                    }
                }
            }
        }
    }

    /**
     * Builds the push config from the business-unit fields, configures the SDK, then handles the
     * status in the callback. currentSFMCSdkConfig is null on the loadMarketingCloudBus path, so
     * nothing is replayed there.
     */
    private suspend fun configureSdkMarketingCloud(
        countryMarketingCloudBu: CountryMarketingCloudBu,
        code: String,
        isFirstInit: Boolean,
        currentSFMCSdkConfig: CurrentSFMCSdkConfig? = null
    ) {
        withContext(Dispatchers.IO) {
            SFMCSdk.setLogging(LogLevel.ERROR, LogListener.AndroidLogger())
            val builder = MarketingCloudConfig.builder()
                .apply {
                    setApplicationId(countryMarketingCloudBu.applicationId)
                    setAccessToken(countryMarketingCloudBu.accessToken)
                    setSenderId("YOUR_SENDER_ID")
                    setMid(countryMarketingCloudBu.mid)
                    setMarketingCloudServerUrl(countryMarketingCloudBu.marketingCloudServerUrl)
                    setProximityEnabled(false)
                    setGeofencingEnabled(false)
                    setAnalyticsEnabled(countryMarketingCloudBu.etanalytics)
                    setPiAnalyticsEnabled(countryMarketingCloudBu.pianalytics)
                    setInboxEnabled(countryMarketingCloudBu.inbox)
                    // Registration waits for a contact key, which is set through setProfileId in
                    // the snapshot replay below or in sendContactKey.
                    setDelayRegistrationUntilContactKeyIsSet(true)
                    setNotificationCustomizationOptions(
                        NotificationCustomizationOptions.create { context, message ->
                            val notificationMessage = message
                            // The random id is used as the PendingIntent request code, so each
                            // notification gets its own PendingIntent. With FLAG_UPDATE_CURRENT, a
                            // repeated code would update the intent of an earlier notification.
                            val notificationId = Random().nextInt()
                            // A message with a null or empty URL opens the deep-link activity. A
                            // message with a URL gets an ACTION_VIEW intent for that URI.
                            val intent = if (notificationMessage.url().isNullOrEmpty()) {
                                PendingIntent.getActivity(
                                    context,
                                    notificationId,
                                    Intent(
                                        application,
                                        OpenDirectDeepLinkActivity::class.java
                                    ), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                                )
                            } else {
                                PendingIntent.getActivity(
                                    context,
                                    notificationId,
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            notificationMessage.url()
                                        )
                                    ),
                                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }
                            val notificationChannel =
                                NotificationManager.createDefaultNotificationChannel(
                                    context
                                )
                            // Builds on the SDK's default notification with the app's small icon.
                            // The tap intent is wrapped by redirectIntentForAnalytics, so the SDK
                            // sees the open before the chosen intent runs.
                            NotificationManager.getDefaultNotificationBuilder(
                                context, notificationMessage, notificationChannel, R.drawable.ic_notification_small
                            ).setContentIntent(
                                NotificationManager.redirectIntentForAnalytics(
                                    application,
                                    intent,
                                    notificationMessage, true
                                )
                            )
                        })
                    // The request code is fixed at 1 here, so with FLAG_UPDATE_CURRENT each URL
                    // replaces the intent held in that same PendingIntent slot. The third handler
                    // argument is ignored.
                    setUrlHandler { context: Context, url: String, _: String ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                }
            // builder.build(application) is cast to PushModuleConfig so it can be set as the push
            // module of the SDK module config.
            val sfMCSdkModuleConfig = SFMCSdkModuleConfig.Builder()
                .setPushModuleConfig(builder.build(application) as PushModuleConfig)
                .build()
            // The callback branches on status: 1 logs success and carries on with the setup, -1
            // logs the failure, and any other value is ignored.
            SFMCSdk.configure(
                application,
                sfMCSdkModuleConfig
            ) { status ->
                when (status.status) {
                    1 -> {
                        Timber.d("Marketing Cloud init was successful")
                        SFMCSdk.requestSdk { sdk ->
                            Timber.d("Marketing Cloud ${sdk.sdkState}")
                        }
                        // Runs in a new IO scope on every successful configure, so the listeners
                        // are registered again each time the SDK is reconfigured.
                        CoroutineScope(Dispatchers.IO).launch { registrationEvents() }
                        // Replays the snapshot taken in initMarketingCloud. The profile id is set
                        // to the saved contact key, which may be an empty string. Attributes are
                        // then copied one by one, tags added, and the system token handed back to
                        // the push manager.
                        if (currentSFMCSdkConfig != null) {
                            SFMCSdk.requestSdk { sdk ->
                                sdk.identity.setProfileId(currentSFMCSdkConfig.contactKey)
                                sdk.mp { pushModule ->
                                    val editRegistration =
                                        pushModule.registrationManager.edit()
                                    currentSFMCSdkConfig.attributes.forEach { (k, v) ->
                                        editRegistration.setAttribute(k, v)
                                    }
                                    // The editor is committed once the attributes and tags are set.
                                    editRegistration.addTags(currentSFMCSdkConfig.tags)
                                    editRegistration.commit()
                                    pushModule.pushMessageManager.setPushToken(currentSFMCSdkConfig.systemToken)
                                }
                            }
                        }
                        // Tags the registration with the code passed in and installs the in-app
                        // listener. For example, initMarketingCloud("BR", true) ends up adding the
                        // tag "BR".
                        if (isFirstInit) {
                            SFMCSdk.requestSdk { sdk ->
                                sdk.mp { pushModule ->
                                    pushModule.registrationManager.edit().run {
                                        addTags(code)
                                        commit()
                                    }
                                    pushModule.inAppMessageManager.setInAppMessageListener(object :
                                        InAppMessageManager.EventListener {
                                        override fun shouldShowMessage(message: InAppMessage): Boolean {
                                            // A message is shown only when the navigator's current
                                            // activity class is exactly MainActivity. A null
                                            // activity or any other class stores the id and
                                            // suppresses the message.
                                            return if (application.navigator.activity?.javaClass == MainActivity::class.java) {
                                                true
                                            } else {
                                                blockedMessageId = message.id()
                                                false
                                            }
                                        }

                                        override fun didShowMessage(message: InAppMessage) {
                                            Log.v(
                                                "SalesForceManager",
                                                message.id() + " was displayed."
                                            )
                                        }

                                        override fun didCloseMessage(message: InAppMessage) {
                                            Log.v(
                                                "SalesForceManager",
                                                message.id() + " was closed."
                                            )
                                        }
                                    })
                                }
                            }
                        }
                    }
                    -1 -> Timber.e("Marketing Cloud failed to initialize.  Status: $status")
                    else -> {}
                }
            }
        }
    }

    /**
     * Registers this instance for registration and geofence responses. The proximity listener is
     * an empty lambda, so proximity responses are received and dropped.
     */
    private suspend fun registrationEvents() {
        withContext(Dispatchers.IO) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { pushModuleInterface ->
                    pushModuleInterface.registrationManager.registerForRegistrationEvents(this@SalesForceDataSourceImpl)
                    pushModuleInterface.regionMessageManager.registerGeofenceMessageResponseListener(
                        this@SalesForceDataSourceImpl
                    )
                    pushModuleInterface.regionMessageManager.registerProximityMessageResponseListener {
                    }
                }
            }
        }
    }

    /**
     * Only logs the SDK state; the registration itself is not read.
     */
    override fun onRegistrationReceived(registration: Registration) {
        SFMCSdk.requestSdk { sdk ->
            Timber.d(sdk.sdkState.toString())
        }
    }

    /**
     * Sets the identity's profile id, which supplies the contact key that the delayed registration
     * is waiting for.
     */
    override suspend fun sendContactKey(contactKey: String) {
        withContext(Dispatchers.IO){
            SFMCSdk.requestSdk { sdk ->
                sdk.identity.setProfileId(contactKey)
            }
        }
    }


    /**
     * Each tag change uses its own editor and is committed at once, without being batched with
     * other edits.
     */
    override fun addTagMarketingCloud(tag: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModule ->
                addTag(pushModule.registrationManager, tag)
            }
        }
    }

    private fun addTag(registrationInterface: RegistrationManager, tag: String) {
        registrationInterface.edit().run {
            addTags(tag)
            commit()
        }
    }

    override fun removeTagMarketingCloud(tag: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModule ->
                removeTag(pushModule.registrationManager, tag)
            }
        }
    }

    /**
     * Mirrors addTag: it opens a fresh editor, removes the single tag and commits right away.
     */
    private fun removeTag(registrationInterface: RegistrationManager, tag: String) {
        registrationInterface.edit().run {
            removeTags(tag)
            commit()
        }
    }

    override fun disableProximityMessaging() {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModuleInterface ->
                pushModuleInterface.regionMessageManager.disableProximityMessaging()
            }
        }
    }

    /**
     * Attributes go through the identity profile here, whereas the snapshot replay writes
     * attributes through the registration editor.
     */
    override fun addAttributeMarketingCloud(attributeKey: String, attributeValue: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileAttribute(attributeKey, attributeValue)
        }
    }

    override fun removeAttributeMarketingCloud(attributeKey: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.clearProfileAttribute(attributeKey)
        }
    }

    /**
     * Does nothing unless fine location permission has been granted, and reports no failure in
     * that case.
     */
    override fun enableGeofenceMessaging() {
        if (ActivityCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { pushModuleInterface ->
                    pushModuleInterface.regionMessageManager.enableGeofenceMessaging()
                }
            }
        }
    }

    override fun disableGeofenceMessaging() {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModuleInterface ->
                pushModuleInterface.regionMessageManager.disableGeofenceMessaging()
            }
        }
    }

    /**
     * Does nothing when no message is pending. The id is cleared only inside the SDK callback,
     * after showMessage, so it stays set until the SDK instance is delivered.
     */
    override fun showInAppMessages() {
        blockedMessageId?.let { messageId ->
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { pushModule ->
                    pushModule.inAppMessageManager.showMessage(messageId)
                    blockedMessageId = null
                }
            }
        }

    }

    /**
     * Switches push on or off in the push message manager according to the flag.
     */
    override suspend fun sendPushOptin(enabled: Boolean) {
        withContext(Dispatchers.IO) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { pushModuleInterface ->
                    if (enabled) {
                        pushModuleInterface.pushMessageManager.enablePush()
                    } else {
                        pushModuleInterface.pushMessageManager.disablePush()
                    }
                }
            }
        }
    }

    /**
     * Converts each fence's centre, radius and name into an MCGeofence and appends it to the
     * location manager's shared list. If either the manager instance or its list is null, the safe
     * calls skip the add.
     */
    override fun onGeofenceMessageResponse(response: GeofenceMessageResponse) {
        response.fences().forEach { geoFence ->
            val mcGeofence = MCGeofence().also {
                it.coordenates = PushPoint(geoFence.center().latitude(), geoFence.center().longitude())
                it.radius = geoFence.radius()
                it.name = geoFence.name()
            }
            MCLocationManager.getInstance()?.geofences?.add(
                mcGeofence
            )
        }
    }

}

/*
 * Sets up the Marketing Cloud SDK for the business unit that matches a country code, and routes
 * the app's tag, attribute, contact key, push, geofence and in-app requests to that SDK. Business
 * unit configurations are loaded into MarketingCloudBusUtils first, and initialization then starts
 * from the country saved in Preferences. Almost every operation runs inside
 * MarketingCloudSdk.requestSdk, so it takes effect only once the SDK reports ready. After a
 * successful init, this class registers itself for registration and geofence events. The
 * blockedMessageId field links the in-app message filter, which holds a message back, to
 * showInAppMessages, which shows it later.
 */
package com.torravio.mcdonaldsbr.salesforce

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.torravio.mcdonalds.core.domain.entities.configuration.MarketingCloudConfiguration
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.hasMarshmallow23
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.App
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.norvevex.mcdonalds.push_notification_ui.activities.OpenDeepLinkActivity as OpenDirectDeepLinkActivity
import com.norvevex.mcdonalds.push_notification_domain.salesforce.MCGeofence
import com.norvevex.mcdonalds.push_notification_ui.manager.MCLocationManager
import com.torravio.mcdonaldsbr.utils.MarketingCloudBusUtils
import com.norvevex.mcdonalds.push_notification_domain.location.PushPoint
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.InitializationStatus.Status
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.MarketingCloudSdk.WhenReadyListener
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.messages.Region
import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.geofence.GeofenceMessageResponse
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager
import java.util.Random
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected App is the Context for SDK init, notifications and permission checks, and its
 * navigator tells whether the main screen is showing.
 */
class SalesForceManagerImpl @Inject constructor(
    private val application: App
) : SalesForceManager, RegistrationManager.RegistrationEventListener,
    RegionMessageManager.GeofenceMessageResponseListener{

  /**
   * Holds the id of the last in-app message that was held back because the main screen was not
   * showing. A newer blocked message replaces it, and showInAppMessages clears it.
   */
  private var blockedMessageId: String? = null

  /**
   * If no business unit is configured for countryCode, findBu returns null and nothing happens.
   * When addTag is true, a successful init also adds countryCode as a tag and installs the in-app
   * message filter.
   */
  override fun initMarketingCloud(countryCode: String, addTag: Boolean) {
    val buSalesForce: MarketingCloudConfiguration = findBu(countryCode) ?: return
    configureSdkMarketingCloud(buSalesForce, countryCode, addTag)
  }

  /**
   * Loads the business unit configurations from the JSON string before starting init, because
   * findBu reads from the same MarketingCloudBusUtils instance.
   */
  override fun loadMarketingCloudBus(preferences: Preferences, jsonConfigStr: String) {
    MarketingCloudBusUtils.getInstance().loadMarketingCloudBus(jsonConfigStr)
    initMarketingCloudFromCountrySelected(preferences)
  }

  /**
   * Same as the single-string overload, with the list copied into a mutable list for
   * MarketingCloudBusUtils.
   */
  override fun loadMarketingCloudBus(preferences: Preferences, jsonConfigStrList: List<String>) {
    MarketingCloudBusUtils.getInstance().loadMarketingCloudBus(jsonConfigStrList.toMutableList())
    initMarketingCloudFromCountrySelected(preferences)
  }

  /**
   * Without a saved session country, the SDK is not initialized. Init from here passes false, so
   * no country tag is added and no in-app filter is installed on this path.
   */
  private fun initMarketingCloudFromCountrySelected(preferences: Preferences) {
    val code = preferences.sessionCountry
    code?.let {
      initMarketingCloud(code,false)
    }
  }

  /**
   * Checks that the new country has a business unit before touching the SDK, so an unknown code
   * leaves the current tags and push state as they are. Tags are cleared first, the new init is
   * started with tagging enabled, and push is then disabled on the SDK instance that was ready.
   */
  override fun changeBUMarketingCloud(newCountryCode: String) {
    findBu(newCountryCode) ?: return
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        sdk.registrationManager.edit().clearTags().commit()
        initMarketingCloud(newCountryCode, true)
        sdk.pushMessageManager.disablePush()
      }
    })
  }

  private fun findBu(code: String): MarketingCloudConfiguration? {
    return MarketingCloudBusUtils.getInstance().getMarketingCloudBu(code)
  }

  /**
   * Builds the SDK config from the business unit and starts asynchronous init. The result arrives
   * only through the InitializationListener below, and follow-up work depends on that status.
   */
  private fun configureSdkMarketingCloud(bu: MarketingCloudConfiguration, code: String, isChangeBU: Boolean) {

    // Only error-level SDK logs are forwarded, through the Android log listener.
    MarketingCloudSdk.setLogLevel(Log.ERROR)
    MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
    val context = application as Context

    val builder = MarketingCloudConfig.builder().apply {
      setApplicationId(bu.applicationId)
      setAccessToken(bu.accessToken)
      setSenderId("YOUR_SENDER_ID")
      setMid(bu.mid)
      setMarketingCloudServerUrl(bu.marketingCloudServerUrl)
      // Proximity messaging is always enabled, while geofencing, both analytics flags and the
      // inbox follow the business unit's settings.
      setProximityEnabled(true)
      setGeofencingEnabled(bu.locationEnabled)
      setAnalyticsEnabled(bu.etanalytics)
      setPiAnalyticsEnabled(bu.pianalytics)
      setInboxEnabled(bu.inbox)
      // Registration waits until a contact key is set, and sendContactKey is where that key is
      // supplied.
      setDelayRegistrationUntilContactKeyIsSet(true)
      val notificationCustomizationOptions = NotificationCustomizationOptions.create(object : NotificationManager.NotificationBuilder {
        override fun setupNotificationBuilder(context: Context, notificationMessage: NotificationMessage): NotificationCompat.Builder {

          // Without a URL the notification opens the deep link screen; otherwise it views the URL.
          val requestId = Random().nextInt()
          // Each notification gets a random request code, so its PendingIntent is kept apart from
          // those of earlier notifications instead of being merged into one through
          // FLAG_UPDATE_CURRENT.
          val redirectIntent = if (notificationMessage.url().isNullOrEmpty()) {
            PendingIntent.getActivity(
              context,
              requestId,
              Intent(application, OpenDirectDeepLinkActivity::class.java),
              PendingIntent.FLAG_UPDATE_CURRENT
            )
          } else {
            PendingIntent.getActivity(
              context,
              requestId,
              Intent(Intent.ACTION_VIEW, Uri.parse(notificationMessage.url())),
              PendingIntent.FLAG_UPDATE_CURRENT
            )
          }

          // Starts from the SDK's default builder, with the default channel and the app's small
          // icon. The redirect is wrapped with redirectIntentForAnalytics so the SDK sees the
          // notification open before the chosen screen or URL is launched.
          return NotificationManager.getDefaultNotificationBuilder(context, notificationMessage, NotificationManager.createDefaultNotificationChannel(context), R.drawable.ic_notification_small).setContentIntent(
            NotificationManager.redirectIntentForAnalytics(
              application,
              redirectIntent,
              notificationMessage,
              true
            )
          )
        }
      })

      setNotificationCustomizationOptions(notificationCustomizationOptions)

      // URLs opened from SDK messages go to an ACTION_VIEW intent. The request code is fixed at 1,
      // but intents with different URIs are still separate PendingIntents because the data is part
      // of intent equality.
      setUrlHandler(object : UrlHandler {
        override fun handleUrl(context: Context, url: String, messageId: String): PendingIntent {
          return PendingIntent.getActivity(
            context,
            1,
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            PendingIntent.FLAG_UPDATE_CURRENT
          )
        }
      })
    }

    MarketingCloudSdk.init(context, builder.build(context), object : MarketingCloudSdk.InitializationListener {
      override fun complete(status: InitializationStatus) {
        when {
          // Degraded and failed init are only logged. Listener registration and tagging happen
          // only on SUCCESS.
          status.status() == Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY -> Timber.d("Marketing Cloud COMPLETED_WITH_DEGRADED_FUNCTIONALITY")
          status.status() == Status.SUCCESS -> {
            Timber.d("Marketing Cloud init was successful")
            // Runs after every successful init, including the one started by a business unit
            // change.
            registrationEvents()
            // isChangeBU carries the addTag argument from initMarketingCloud.
            if (isChangeBU){
              MarketingCloudSdk.requestSdk(object : WhenReadyListener {
                override fun ready(sdk: MarketingCloudSdk) {
                  // Adds the country code as a tag on the newly configured business unit. Each
                  // manager call is null-guarded, so a missing manager skips the step.
                  sdk.registrationManager?.edit()?.addTags(code)?.commit()
                  // In-app messages are only shown on the main screen; others are kept to show later
                  sdk.inAppMessageManager?.setInAppMessageListener(object : InAppMessageManager.EventListener {
                    override fun shouldShowMessage(message: InAppMessage): Boolean {
                      // A null current activity also counts as not being on the main screen, so
                      // the message is blocked.
                      return if (application.navigator.activity?.javaClass == MainActivity::class.java) {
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
              })
            }
          }
          status.status() == Status.FAILED -> Timber.e("Marketing Cloud failed to initialize.  Status: $status")
        }
      }
    })
  }

  /**
   * Registers this class for registration and geofence responses. It also installs an empty
   * proximity listener, so proximity responses are received and dropped.
   */
  internal fun registrationEvents() {

    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        // We can request a ready SDK instance anywhere in our app. Using this Pattern can ensure access to
        // a SDK instance that is ready
        val registrationManager = sdk.registrationManager
        registrationManager?.registerForRegistrationEvents(this@SalesForceManagerImpl)
        sdk.regionMessageManager?.registerGeofenceMessageResponseListener(this@SalesForceManagerImpl)
        sdk.regionMessageManager?.registerProximityMessageResponseListener {  }
      }
    })
  }

  /**
   * Registration events only log the SDK state.
   */
  override fun onRegistrationReceived(registration: Registration) {

    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        Timber.d(sdk.sdkState.toString())
      }
    })
  }

  /**
   * The edit is committed inside the ready callback, so a key sent before init finishes is applied
   * once the SDK becomes ready.
   */
  override fun sendContactKey(contactKey: String) {

    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        val editor = sdk.registrationManager?.edit()

        editor!!.setContactKey(contactKey)
        editor.commit()
      }
    })
  }

  override fun sendTagAudioBooks(tag: String) {
    addTagMarketingCloud(tag)
  }

  /**
   * Adds one tag through a separate edit and commit. sendTagAudioBooks uses the same path.
   */
  override fun addTagMarketingCloud(tag: String) {
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        addTag(sdk.registrationManager, tag)
      }
    })
  }

  private fun addTag(registrationManager: RegistrationManager, tag: String) {
    val editor = registrationManager.edit()
    editor.addTags(tag).commit()
  }

  /**
   * Removes one tag through its own edit and commit. Other tags stay untouched.
   */
  override fun removeTagMarketingCloud(tag: String) {
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        removeTag(sdk.registrationManager, tag)
      }
    })
  }

  private fun removeTag(registrationManager: RegistrationManager, tag: String) {
    val editor = registrationManager.edit()
    editor.removeTags(tag).commit()
  }

  /**
   * Turns proximity messaging off at runtime, even though the config always enables it.
   */
  override fun disableProximityMessaging() {
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        marketingCloudSdk.regionMessageManager.disableProximityMessaging()
      }
    })
  }

  /**
   * Sets one attribute, and commits it straight away.
   */
  override fun addAttributeMarketingCloud(attributeKey: String, attributeValue: String) {
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        val editor = sdk.registrationManager.edit()
        editor.setAttribute(attributeKey, attributeValue)
        editor.commit()
      }
    })
  }

  /**
   * Clears one attribute by key through its own edit and commit.
   */
  override fun removeAttributeMarketingCloud(attributeKey: String) {
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        val editor = sdk.registrationManager.edit()
        editor.clearAttribute(attributeKey)
        editor.commit()
      }
    })
  }

  override fun enableGeofenceMessaging() {
    // From API 23 on, location is a runtime permission, so geofencing is enabled only when fine
    // location is already granted. Otherwise the call does nothing and does not ask for
    // permission.
    if (hasMarshmallow23()) {
      if (ActivityCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
        MarketingCloudSdk.requestSdk(object : WhenReadyListener {
          override fun ready(marketingCloudSdk: MarketingCloudSdk) {
            marketingCloudSdk.regionMessageManager?.enableGeofenceMessaging()
          }
        })
      }
    } else {
      // Below API 23, location permission is granted at install time, so no check is made.
      MarketingCloudSdk.requestSdk(object : WhenReadyListener {
        override fun ready(marketingCloudSdk: MarketingCloudSdk) {
          marketingCloudSdk.regionMessageManager?.enableGeofenceMessaging()
        }
      })
    }
  }

  /**
   * Runs without a permission check, because it only turns geofencing off.
   */
  override fun disableGeofenceMessaging() {
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        marketingCloudSdk.regionMessageManager.disableGeofenceMessaging()
      }
    })
  }

  /**
   * Does nothing when no message was blocked. The id is cleared only after showMessage is called
   * in the ready callback.
   */
  override fun showInAppMessages() {
    blockedMessageId?.let { messageId ->
      MarketingCloudSdk.requestSdk(object : WhenReadyListener {
        override fun ready(sdk: MarketingCloudSdk) {
          sdk.inAppMessageManager.showMessage(messageId)
          blockedMessageId = null
        }
      })
    }
  }

  /**
   * Maps the user's opt-in choice to enabling or disabling push on the ready SDK.
   */
  override fun sendPushOptin(enabled: Boolean) {
    MarketingCloudSdk.requestSdk(object : WhenReadyListener {
      override fun ready(sdk: MarketingCloudSdk) {
        if (enabled) {
          sdk.pushMessageManager.enablePush()
        } else {
          sdk.pushMessageManager.disablePush()
        }
      }
    })
  }

  /**
   * Converts each fence in the response into an MCGeofence with center point, radius and name.
   * Each response adds its fences to the shared list, and nothing here removes entries that are
   * already there.
   */
  override fun onGeofenceMessageResponse(response: GeofenceMessageResponse) {
    for (region: Region in response.fences()){
      val geofence = MCGeofence()
      geofence.coordenates = PushPoint(region.center().latitude(),region.center().longitude())
      geofence.radius = region.radius()
      geofence.name = region.name()

      val locationManager = MCLocationManager.getInstance()
      // If the location manager instance or its list is null, the fence is skipped.
      locationManager?.geofences?.add(geofence)
    }
  }

}

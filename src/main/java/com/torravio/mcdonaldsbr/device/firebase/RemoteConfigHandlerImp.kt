/*
 * Fetches Firebase Remote Config, waits for the fetch to finish and maps the active values into
 * RemoteConfigValues. The constructor applies fetch settings once to the shared
 * FirebaseRemoteConfig instance. Each fetchAndActivate call then tags the analytics user with the
 * session country, starts the fetch and blocks the caller until the completion listener passes the
 * parsed result back through a channel.
 */
package com.torravio.mcdonaldsbr.device.firebase

import arrow.core.Either
import arrow.core.right
import com.torravio.mcdonalds.core.domain.entities.configuration.RemoteConfigValues
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.extensions.case
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.firebase.RemoteConfigHandler
import com.torravio.mcdonaldsbr.BuildConfig
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RemoteConfigHandlerImp(
    val fireBaseAnalyticsManager: FireBaseAnalyticsManager,
    val preferences: Preferences
) : RemoteConfigHandler {

    /**
     * These are the Remote Config parameter keys that parseRemoteConfig reads, so renaming one
     * changes which server parameter is read.
     */
    companion object {
        private const val MIN_VERSION = "min_version"
        private const val LAST_VERSION = "last_version"
        private const val TIME_VERSION = "time_version"
        private const val STORE_URL = "store_url"
        private const val UPDATE_VERSION_TEXT = "update_version_text"
        private const val ABOUT_URL = "about"
        private const val INSTITUTIONAL_URL = "institutional"
        private const val PHONE_VERIFICATION = "phoneverification"
        private const val MARKETING_CLOUD_BU = "marketing_cloud_bu"
    }

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val builder = FirebaseRemoteConfigSettings.Builder()
        // case picks, by BuildConfig.DEBUG, between a builder with a 60-second minimum fetch
        // interval and the untouched builder, which keeps the Firebase default interval.
        val configSettings = BuildConfig.DEBUG.case(
                { builder.setMinimumFetchIntervalInSeconds(60) },
                { builder }
        ).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * The completion listener fires on both success and failure, so the result is always Right and
     * holds whatever values are active.
     */
    override fun fetchAndActivate(): Either<Failure, RemoteConfigValues> = runBlocking {
        fireBaseAnalyticsManager.setUserProperty("country", preferences.getSessionCountry())
        // The channel is unbuffered: receive suspends inside runBlocking until the listener's
        // coroutine sends, and the calling thread stays blocked meanwhile.
        val channel = Channel<Either<Failure, RemoteConfigValues>>()
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener {
                    // send suspends, so the plain Firebase callback launches a coroutine in the
                    // runBlocking scope to deliver the value.
                    launch { channel.send(parseRemoteConfig().right()) }
                }
        channel.receive()
    }

    /**
     * timeVersion is read as a Long and narrowed with toInt, so values outside the Int range wrap
     * around.
     */
    private fun parseRemoteConfig() = RemoteConfigValues(
            minVersion = remoteConfig.getString(MIN_VERSION),
            lastVersion = remoteConfig.getString(LAST_VERSION),
            timeVersion = remoteConfig.getLong(TIME_VERSION).toInt(),
            storeUrl = remoteConfig.getString(STORE_URL),
            updateVersionText = remoteConfig.getString(UPDATE_VERSION_TEXT),
            aboutUrl = remoteConfig.getString(ABOUT_URL),
            institutionalUrl = remoteConfig.getString(INSTITUTIONAL_URL),
            dialogPhoneVal = remoteConfig.getBoolean(PHONE_VERIFICATION),
            marketingCloudBu = remoteConfig.getString(MARKETING_CLOUD_BU)
    )
}

package com.torravio.mcdonaldsbr.ui

import com.torravio.mcdonaldsbr.BuildConfig
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.applivery.AppliveryManager
import com.torravio.mcdonaldsbr.providers.TimberBootstrap
import com.norvevex.mcdonalds.core_ui.providers.Bootstrap
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.valrenix.payments.core.Yuno
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

/**
 * The Application named by the manifest. Hilt_App builds the singleton component and injects the
 * fields below before onCreate runs.
 */
@HiltAndroidApp
class App : Hilt_App() {

    /**
     * The current-activity provider; it tracks nothing until init registers it. Read as
     * navigator.activity by code that needs the foreground activity.
     */
    @Inject
    lateinit var navigator: CurrentActivityProvider

    /**
     * The start-up hook that BootstrapModule provides (the locale set-up).
     */
    @Inject
    lateinit var bootstrap: Bootstrap

    @Inject
    lateinit var appliveryManager: AppliveryManager

    /**
     * Plants the Timber tree that tags each log line with the cached user.
     */
    @Inject
    lateinit var timberBootstrap: TimberBootstrap

    override fun onCreate() {
        super.onCreate()
        // The older token, user and coupon stores (core's Realm data sources) build their configurations after this.
        Realm.init(this)
        // Logging is planted only in debug builds, so release builds log nothing through Timber.
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        timberBootstrap.init(this)
        navigator.init(this)
        bootstrap.init(this)
        appliveryManager.init(this)
        // The payments SDK's key and environment, before any of its flows starts.
        Yuno.initialize(this, getString(R.string.yuno_public_api_key))
    }
}

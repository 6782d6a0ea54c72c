/*
 * Runs the launch screen: it attaches itself as the presenter's view, asks for fine location
 * through Dexter, and then starts the splash animation and the presenter's background task. The
 * presenter reports back through the SplashView callbacks: error snackbars with retry, a
 * forced-update dialog, maintenance, or configurationDone, which schedules navigation. startTime
 * is shared state: initAnimation sets it and configurationDone reads it, so the splash stays
 * visible for a minimum time. presenter.view must be assigned in initApp before the presenter
 * calls into the view, and navigation ends in continueToApp or openMaintenance, each of which
 * finishes this activity.
 */
package com.torravio.mcdonaldsbr.modules.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.presentation.modules.main.splash.SplashPresenter
import com.torravio.mcdonalds.presentation.modules.main.splash.SplashView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.maintenance.MaintenanceActivity
import com.torravio.mcdonaldsbr.ui.animations.AnimationsContainer
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashView {

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var couponsCache: CouponsCache

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Once Dexter reports a permanent denial, later checkLocationPermission calls skip the request
     * and go straight to continueInitUI.
     */
    var isPermanentlyDenied = false


    /**
     * Stays 0 until initAnimation runs; if configurationDone comes first, the elapsed time is
     * huge, so its delay clamps to 0.
     */
    private var startTime: Long = 0
    /**
     * Created with no arguments on the main thread, so it posts to the main looper; it is kept as
     * a field so onDestroy can cancel a pending navigation.
     */
    private val navigationHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        this.analyticsManager.setScreenEvent(TagAnalytics.NAV_SPLASH)
        AppsFlyerLib.getInstance().sendPushNotificationData(this)

        hideSystemUI()
        initApp()

        // For each signing certificate of the named package, this computes a SHA digest and logs
        // it in Base64 under the "KeyHash:" tag; a missing package or algorithm is swallowed and
        // never blocks startup.
        try {
            val info = packageManager.getPackageInfo(
                "com.norvevex.mcdonalds",
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d(
                    "KeyHash:",
                    Base64.encodeToString(md.digest(), Base64.DEFAULT)
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Re-runs initApp so the presenter gets this instance back as its view and the label is set
     * again.
     */
    override fun onRestart() {
        super.onRestart()

        initApp()
    }
    /**
     * Binding the view is the step that must precede any presenter work that calls back into this
     * activity.
     */
    private fun initApp() {
        presenter.view = this

        setAppVersionLabel()
    }

    private fun setAppVersionLabel() {
        val labelVersion =
            findViewById<View>(R.id.tv_app_version) as TextView
        labelVersion.text =
            "2.30.0(33920)"
    }

    /**
     * Replacing the stored intent makes checkInvalidateCoupons and the intent forwarded in
     * continueToApp see the newest launch data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        initApp()
    }

    /**
     * Immersive sticky mode makes bars revealed by a swipe show only briefly and then hide again.
     */
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Launches on the main dispatcher in a freshly created scope; resetApp also comes through here
     * to restart the permission and startup flow.
     */
    override fun initUi() {
        val context = this
        CoroutineScope(Dispatchers.Main).launch {
            checkLocationPermission(context)
        }
    }

    /**
     * Switches to Main so Dexter and the rationale dialog always run on the UI thread. Every
     * listener outcome ends in continueInitUI: grant, denial, or cancel in the rationale dialog;
     * accepting resumes the system prompt, which then reports grant or denial.
     */
    suspend fun checkLocationPermission(
        context: Context?
    ) {
        withContext(Dispatchers.Main) {
            if (isPermanentlyDenied) {
                continueInitUI()
            } else {
                Dexter.withContext(context)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            Timber.d("SplashActivity: Location onPermissionGranted")
                            continueInitUI()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            Timber.d("SplashActivity: Location onPermissionDenied")
                            // Remembering the permanent flag stops the next call from showing the
                            // prompt again.
                            isPermanentlyDenied = response.isPermanentlyDenied
                            continueInitUI()
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            val message = getString(R.string.coupon_gps_alert_message)
                            val option = getString(R.string.coupon_gps_alert_accept_option)
                            val cancelOption = getString(R.string.coupon_gps_alert_cancel_option)
                            // The first callback resumes the paused system request through the
                            // token; the second carries on without location.
                            dialogManager.showTwoOptionDialog(
                                message,
                                option,
                                cancelOption,
                                { token.continuePermissionRequest() },
                                { continueInitUI() }
                            )
                        }
                    }).check()
            }
        }
    }

    /**
     * May run several times, for example after resetApp; initAnimation guards itself, but
     * doBackgroundTask runs on every call.
     */
    fun continueInitUI() {
        initAnimation()
        presenter.doBackgroundTask()
    }

    private var isAnimationStarter = false
    /**
     * The flag makes startTime and the animation happen once; the animation is posted after
     * TIME_TO_START (500 ms) and skipped if the layout has no imageView.
     */
    private fun initAnimation() {
        if (!isAnimationStarter) {
            isAnimationStarter = true
            startTime = System.currentTimeMillis()
            Handler().postDelayed({
                if (findViewById<View?>(R.id.imageView) != null) {
                    val animation = AnimationsContainer()
                    val imageView =
                        findViewById<View>(R.id.imageView) as ImageView
                    animation.createSplashAnim(imageView).start()
                }
            }, TIME_TO_START.toLong())
        }
    }

    /**
     * The indefinite snackbar stays until the user taps retry, which asks the presenter for
     * configuration again; the next two errors work the same way.
     */
    override fun showNoConnectionError() {
        Snackbar.make(
            findViewById<RelativeLayout>(R.id.mainLayout),
            R.string.error_no_internet,
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
            .setAction(R.string.action_retry) { presenter.configuration() }.setActionTextColor(
                resources.getColor(R.color.white)
            )
            .show()
    }

    override fun showGetConfigurationDataError() {
        Snackbar.make(
            findViewById<RelativeLayout>(R.id.mainLayout),
            R.string.error_unexpected,
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
            .setAction(R.string.action_retry) { presenter.configuration() }
            .setActionTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            .show()
    }

    override fun showTimeoutError() {
        Snackbar.make(
            findViewById<RelativeLayout>(R.id.mainLayout),
            R.string.error_no_internet,
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
            .setAction(R.string.action_retry) { presenter.configuration() }
            .setActionTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            .show()
    }

    /**
     * Routing: country selected and open goes to MainActivity, selected but not open goes to
     * IntroActivity with imgIntro, and no country goes to CountriesActivity whatever isOpen is.
     * The launch intent is passed on, and finish drops the splash from the back stack.
     */
    override fun continueToApp(
        isCountrySelected: Boolean,
        isOpen: Boolean,
        imgIntro: String?
    ) {
        if (isCountrySelected && isOpen) {
            MainActivity.open(this, intent = intent)
        } else if (isCountrySelected && !isOpen) {
            IntroActivity.open(this, imgIntro, intent)
        } else {
            CountriesActivity.open(this, intent)
        }

        finish()
    }

    /**
     * Any exception while opening the store link is ignored, for example when no app can handle
     * the URI.
     */
    override fun showForceUpdate(updateText: String, storeUrl: String) {
        dialogManager
            .showUpdateForceDialog(updateText) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                } catch (ex: Exception) {
                    // ignored
                }
            }
    }

    /**
     * Worked example: if the animation started at t and configuration ends at t+1200 ms, the delay
     * is 3000-1200 = 1800 ms; at t+3500 ms it is -500, clamped to 0.
     */
    override fun configurationDone() {
        var delayTimeToStart = TIME_TO_WAIT - (System.currentTimeMillis() - startTime)
        if (delayTimeToStart < 0) {
            delayTimeToStart = 0
        }

        navigationHandler.postDelayed({
            presenter.navigateToApp()
        }, delayTimeToStart)
    }

    /**
     * Cached coupons are cleared only for a launch without a data URI; a launch carrying a URI
     * keeps the cache.
     */
    override fun checkInvalidateCoupons() {
        val dataString = intent.dataString
        if (dataString == null || dataString.isEmpty()) {
            couponsCache.invalidateCoupons()
        }
    }

    override fun resetApp() {
        initUi()
    }

    /**
     * While finishing, pending navigation posts are removed, so a closed splash never calls
     * navigateToApp.
     */
    override fun onDestroy() {
        if (isFinishing) {
            navigationHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    /**
     * Finishing here keeps back navigation from returning to the splash.
     */
    override fun openMaintenance() {
        MaintenanceActivity.open(this)
        finish()
    }

    override fun sendAnalytics(sessionCountry: String) {
        analyticsEventsWrapper.sendCountry(sessionCountry)
    }

    /**
     * TIME_TO_START delays the animation start; TIME_TO_WAIT is the minimum time from animation
     * start until navigation.
     */
    companion object {
        const val TIME_TO_START: Long = 500
        const val TIME_TO_WAIT: Long = 3000 // 3 seconds to wait
    }
}

/*
 * Runs the splash screen that starts the app. onCreate hides the system bars and binds the
 * activity to SplashPresenter as its SplashView. When initUi is called back, it requests fine
 * location through Dexter. Whatever the user decides, it then starts the logo animation and the
 * presenter's background task. The later callbacks show retry snackbars, a force-update dialog,
 * maintenance, or configurationDone, which holds navigation until the splash has shown for
 * TIME_TO_WAIT ms and then routes through continueToApp. startTime and isAnimationStarter are
 * shared by initAnimation and configurationDone, so the animation must start before the elapsed
 * time is measured.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.splash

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
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache
import com.torravio.mcdonalds.presentation.modules.main.splash.SplashPresenter
import com.torravio.mcdonalds.presentation.modules.main.splash.SplashView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.animations.AnimationsContainer
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.ui.activities.mantenance.MaintenanceActivity
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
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

  companion object {
    /**
     * TIME_TO_WAIT is the minimum splash time in milliseconds, counted from when the animation
     * starts; TIME_TO_START is the delay before the animation itself begins.
     */
    const val TIME_TO_WAIT: Long = 3000L
    const val TIME_TO_START: Long = 500L
  }

  @Inject lateinit var presenter: SplashPresenter
  @Inject lateinit var couponsCache: CouponsCache
  @Inject lateinit var dialogManager: DialogManager
  @Inject lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
  @Inject lateinit var analyticsManager: AnalyticsManager

  /**
   * Set once per activity instance, so later passes through continueInitUI (for example from
   * resetApp) never restart the animation or reset startTime.
   */
  private var isAnimationStarter = false

  /**
   * Once true, checkLocationPermission skips Dexter entirely and continues startup straight away.
   */
  private var isPermanentlyDenied = false
  /**
   * Stays 0 until initAnimation runs; if configurationDone came first, the elapsed time would be
   * huge and the delay would clamp to 0.
   */
  private var startTime = 0L
  /**
   * Kept as a field so onDestroy can cancel the pending navigation posted by configurationDone.
   */
  private val navigationHandler = Handler()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_splash)
    analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_SPLASH)
    AppsFlyerLib.getInstance().sendPushNotificationData(this)

    hideSystemUI()
    initApp()
    // Logs the hash of each signing certificate of the installed package
    try {
      val info =
        packageManager.getPackageInfo("com.norvevex.mcdonalds", PackageManager.GET_SIGNATURES)
      for (signature in info.signatures) {
        val md = MessageDigest.getInstance("SHA")
        md.update(signature.toByteArray())
        Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
      }
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: NoSuchAlgorithmException) {
    }
  }

  override fun onRestart() {
    super.onRestart()
    initApp()
  }

  private fun initApp() {
    // Rebinding here, and from onRestart and onNewIntent, keeps the presenter pointed at this
    // instance after the activity comes back.
    presenter.view = this
    setAppVersionLabel()
  }

  private fun setAppVersionLabel() {
    tv_app_version.text = "3.0.6(35158)"
  }

  public override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replacing the stored intent means continueToApp and checkInvalidateCoupons read the newest
    // launch data rather than the first one.
    setIntent(intent)
    initApp()
  }

  private fun hideSystemUI() {
    val decorView = window.decorView
    val uiOptions = (
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN
        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
      )

    // IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again without the
    // flags being reapplied.
    decorView.systemUiVisibility = uiOptions
  }

  override fun initUi() {
    CoroutineScope(Dispatchers.Main).launch {
      checkLocationPermission(this@SplashActivity)
    }
  }

  /**
   * Runs on Main because Dexter's callbacks and the rationale dialog touch the UI.
   */
  private suspend fun checkLocationPermission(context: Context) = withContext(Dispatchers.Main) {
    if (isPermanentlyDenied) {
      continueInitUI()
    } else {
      Dexter.withContext(context).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        .withListener(object : PermissionListener {
          override fun onPermissionGranted(response: PermissionGrantedResponse) {
            Timber.d("SplashActivity: Location onPermissionGranted")
            continueInitUI()
          }

          override fun onPermissionDenied(response: PermissionDeniedResponse) {
            Timber.d("SplashActivity: Location onPermissionDenied")
            // Only a permanent denial sets the flag, so an ordinary denial is asked again on the
            // next initUi.
            isPermanentlyDenied = response.isPermanentlyDenied
            continueInitUI()
          }

          // Accepting the dialog resumes the system request, which then ends in
          // onPermissionGranted or onPermissionDenied.
          override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest,
            token: PermissionToken
          ) {
            (dialogManager as BaseDialogManager).showTwoOptionDialog(
              getString(R.string.coupon_gps_alert_message),
              getString(R.string.coupon_gps_alert_accept_option),
              getString(R.string.coupon_gps_alert_cancel_option),
              {
                token.continuePermissionRequest()
              },
              {
                // Declining the rationale cancels the request; startup then continues through
                // onPermissionDenied without the permission.
                token.cancelPermissionRequest()
              }
            )
          }
        }).check()
    }
  }

  /**
   * Every permission outcome reaches here, so startup never depends on getting location.
   */
  private fun continueInitUI() {
    initAnimation()
    presenter.doBackgroundTask()
  }

  private fun initAnimation() {
    if (!isAnimationStarter) {
      isAnimationStarter = true
      startTime = System.currentTimeMillis()
      // The animation is posted TIME_TO_START ms after startTime is recorded, so the wait in
      // configurationDone includes this delay.
      Handler().postDelayed({
        if (imageView != null) {
          AnimationsContainer().createSplashAnim(imageView!!).start()
        }
      }, TIME_TO_START)
    }
  }

  override fun showNoConnectionError() {
    // Retrying asks the presenter for configuration again, and the indefinite snackbar stays
    // visible until the action is tapped.
    Snackbar.make(mainLayout, R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
      .setAction(R.string.action_retry) { presenter.configuration() }
      .setActionTextColor(resources.getColor(R.color.white))
      .show()
  }

  override fun showGetConfigurationDataError() {
    Snackbar.make(mainLayout, R.string.error_unexpected, Snackbar.LENGTH_INDEFINITE)
      .setAction(R.string.action_retry) {
        presenter.configuration()
      }
      .setActionTextColor(ContextCompat.getColor(this, R.color.white))
      .show()
  }

  override fun showTimeoutError() {
    Snackbar.make(mainLayout, R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
      .setAction(R.string.action_retry) {
        presenter.configuration()
      }
      .setActionTextColor(ContextCompat.getColor(this, R.color.white))
      .show()
  }

  /**
   * A selected country with isOpen goes to MainActivity on the home menu item. A selected country
   * without isOpen goes to IntroActivity with imgIntro. Anything else goes to CountriesActivity.
   * Each route passes the current intent on.
   */
  override fun continueToApp(isCountrySelected: Boolean, isOpen: Boolean, imgIntro: String?) {
    if (isCountrySelected && isOpen) {
      MainActivity.open(this, StaticMenuItems.MENU_HOME, intent)
    } else if (isCountrySelected && !isOpen) {
      IntroActivity.open(this, imgIntro, intent)
    } else {
      CountriesActivity.open(this, intent)
    }
    // Finishing removes the splash from the back stack, so Back from the next screen does not
    // return here.
    finish()
  }

  override fun showForceUpdate(updateText: String, storeUrl: String) {
    dialogManager.showUpdateForceDialog(updateText) {
      // Any exception from launching the store URL, such as having no app to view it, is caught
      // and ignored, so the dialog action does nothing in that case.
      try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
      } catch (e: Exception) {
      }
    }
  }

  override fun configurationDone() {
    val elapsedTime = System.currentTimeMillis() - startTime
    // For example, if 1200 ms have passed the wait is 1800 ms, and if 3500 ms have passed the
    // result is -500, which clamps to 0.
    val timeWaiting = TIME_TO_WAIT - elapsedTime
    val delay = if (timeWaiting < 0) 0L else timeWaiting
    navigationHandler.postDelayed({
      presenter.navigateToApp()
    }, delay)
  }

  override fun onDestroy() {
    // Callbacks are cleared only when the activity is actually finishing, so a pending navitoApp
    // cannot fire after the splash has closed.
    if (isFinishing) {
      navigationHandler.removeCallbacksAndMessages(null)
    }
    super.onDestroy()
  }

  override fun checkInvalidateCoupons() {
    // The cache is invalidated when the intent has no data string or an empty one; a non-empty
    // data URI leaves cached coupons in place.
    intent.dataString?.let {
      if (it.isEmpty()) {
        couponsCache.invalidateCoupons()
      }
    } ?: couponsCache.invalidateCoupons()
  }

  override fun resetApp() {
    // Reruns the permission flow; if the user has permanently denied it, startup skips straight to
    // continueInitUI.
    initUi()
  }

  override fun openMaintenance() {
    MaintenanceActivity.open(this)
    finish()
  }

  override fun sendAnalytics(sessionCountry: String) {
    // Forwards the session country to the analytics wrapper unchanged.
    analyticsEventsWrapper.sendCountry(sessionCountry)
  }
}

/**
 * Each access calls findViewById again with a non-null assertion, so the layout set in onCreate
 * must contain these ids.
 */
private val android.app.Activity.tv_app_version: android.widget.TextView get() = findViewById(R.id.tv_app_version)!!
private val android.app.Activity.imageView: android.widget.ImageView get() = findViewById(R.id.imageView)!!
private val android.app.Activity.mainLayout: android.widget.RelativeLayout get() = findViewById(R.id.mainLayout)!!

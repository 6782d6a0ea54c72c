/*
 * Hosts the sign-up flow as an activity that shows one fragment at a time in R.id.container,
 * starting with RegisterFragment and switching to OptInFragment when goToOptIn is called. Callers
 * launch it through the companion open, which writes login data, the menu section and the
 * on-result flag into the intent, and onCreate reads the flag and section back before building the
 * UI. The RegisterView callbacks then drive the progress view and navigation. goToHome ends the
 * flow either by returning the email to the caller or by opening MainActivity.
 */
package com.torravio.mcdonaldsbr.modules.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.modules.main.register.RegisterView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.terms.navigateToTermsConditionsView
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity(), RegisterView {

  @Inject
  lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

  @Inject
  lateinit var dialogManager: DialogManager

  /**
   * Menu position handed to MainActivity when no anonymous-user deep link is stored; it is
   * MENU_HOME when the launch intent has no such extra.
   */
  private var menuSection: Int = StaticMenuItems.MENU_HOME.position
  /**
   * True when open started this screen with startActivityForResult, in which case goToHome returns
   * the email instead of opening MainActivity.
   */
  private var extraOnResult: Boolean = false

  @Inject
  lateinit var preferences: Preferences

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_register_layout)

    // This key is a literal repeated in open rather than a shared constant, so both places must
    // keep the same spelling.
    extraOnResult = intent.getBooleanExtra("EXTRA_ON_RESULT", false)
    menuSection = intent.getIntExtra(EXTRA_MENU_SECTION, StaticMenuItems.MENU_HOME.position)

    initUi()
  }

  // region INITIAL CONFIG
  override fun initUi() {
    initToolbar()
    // changeFragment also puts this first fragment on the back stack.
    changeFragment(RegisterFragment.newInstance())
  }

  private fun initToolbar() {
    // The toolbar is set up and then passed to visible(false); showToolbar can change that later.
    mcToolbar.setTitleToolbar(getString(R.string.login_text_register)).setLogo(
        R.drawable.toolbar_space_between_logo_title).setNavigationIconId(R.drawable.ic_arrow_back_white)
        .visible(false)

    // Making the inner toolbar the action bar is what routes its navigation icon to
    // onOptionsItemSelected as android.R.id.home.
    setSupportActionBar(mcToolbar.toolbar)
  }
  // endregion

  // Social login results are forwarded to the fragment currently shown
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    // Both listed request codes are handed to the first fragment in the manager rather than
    // handled here; any other code goes to the default handling.
    when (requestCode) {
      64207 -> supportFragmentManager.fragments[0].onActivityResult(requestCode,
          resultCode, data)
      REQUEST_CODE_FACEBOOK_LOGIN -> supportFragmentManager.fragments[0].onActivityResult(
          requestCode, resultCode, data)
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun goToNewLogin() {
    LoginMainActivity.open(this, true, intent)
    finish()
  }

  override fun showLoading() {
    register_progress.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    register_progress.visibility = View.GONE
  }

  /**
   * Tracks SIGN_UP on every call, including the one from onBackPressed on the opt-in screen. With
   * extraOnResult the caller gets RESULT_OK and the email under LOGGED_EMAIL. Otherwise a stored
   * anonymous-user deep link takes precedence over menuSection. Both branches finish this
   * activity.
   */
  override fun goToHome(currentEmail: String) {
    analyticsEventsWrapper.trackEvent(AnalyticsEvents.SIGN_UP)

    if (extraOnResult) {
      setResult(Activity.RESULT_OK, Intent().putExtra(LOGGED_EMAIL, currentEmail))
      finish()
    } else {
      val deeplink: String? = preferences.deepLinkAnonymousUser
      if (deeplink != null) {
        MainActivity.open(this, navigateToDeeplink = deeplink)
      } else {
        // The launch intent is passed along with the section.
        MainActivity.open(this, menuSection, intent)
      }
      finish()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * On the opt-in screen, leaving counts as finishing sign-up when the presenter holds a user
   * email, and it simply closes when there is none. On any other screen the intro screen is opened
   * first if no country has been selected yet. The activity finishes in every case.
   */
  override fun onBackPressed() {

    if (supportFragmentManager.fragments[0] is OptInFragment) {
      (supportFragmentManager.fragments[0] as OptInFragment).presenter.user?.email?.let {
        goToHome(it)
      }
    } else {
      if (!preferences.isCountrySelected) {
        Utils.closeKeyboard(this)
        startActivity(Intent(this, IntroActivity::class.java))
      }
    }
    finish()
  }

  override fun showGenericError() {
    showBaseError(Failure.GenericFailure())
  }

  override fun goToOptIn(isSocialLogin: Boolean) {
    changeFragment(OptInFragment.newInstance(isSocialLogin))
  }

  /**
   * Every swap goes on the back stack under an empty name. Nothing is committed once the activity
   * is finishing. commitAllowingStateLoss lets the swap go through even after state has been
   * saved, and any exception is logged and dropped.
   */
  private fun changeFragment(fragment: Fragment) {
    try {
      val fragmentTransaction = supportFragmentManager.beginTransaction().addToBackStack("")
      if (!isFinishing) {
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commitAllowingStateLoss()
      }
    } catch (e: Exception) {
      Timber.e(e, "changeToCurrentFragment()")
    }
  }

  override fun goToTermsConditions(url: String) {
    // The application context is passed here, not the activity.
    navigateToTermsConditionsView(this.applicationContext, url)
  }

  fun showToolbar(visible: Boolean) {
    mcToolbar.visible(visible)
  }

  companion object {
    const val REQUEST_CODE_FACEBOOK_LOGIN: Int = 64206
    const val REQUEST_CODE_REGISTER: Int = 1245
    /**
     * Result extra key under which goToHome returns the registered email when open was called with
     * extraOnResult.
     */
    const val LOGGED_EMAIL: String = "LOGGED_EMAIL"

    /**
     * Does nothing when activity is null. A passed-in intent is reused and retargeted, so every
     * extra this screen reads is removed first, which clears values left from an earlier launch,
     * and only the non-null arguments are put back. Example: open(a, true, 2, typeLogin = EMAIL)
     * gives an intent holding section 2, type EMAIL and the flag true, started for result with
     * REQUEST_CODE_REGISTER.
     */
    fun open(
      activity: Activity?,
      extraOnResult: Boolean,
      menuSection: Int,
      accessToken: String? = null,
      tokenSecret: String? = null,
      socialId: String? = null,
      typeLogin: TypeLogin,
      email: String? = null,
      firstName: String? = null,
      lastName: String? = null,
      intent: Intent? = null
    ) {
      activity?.let {
        val finalIntent = if (intent != null) {
          intent.setClass(activity, RegisterActivity::class.java)
        } else {
          Intent(activity, RegisterActivity::class.java)
        }

        finalIntent.removeExtra(EXTRA_ACCESS_TOKEN)
        finalIntent.removeExtra(EXTRA_TOKEN_SECRET)
        finalIntent.removeExtra(EXTRA_SOCIAL_ID)
        finalIntent.removeExtra(EXTRA_EMAIL)
        finalIntent.removeExtra(EXTRA_FIRST_NAME)
        finalIntent.removeExtra(EXTRA_LAST_NAME)
        finalIntent.removeExtra(EXTRA_MENU_SECTION)
        finalIntent.removeExtra(EXTRA_TYPE_LOGIN)
        finalIntent.removeExtra("EXTRA_ON_RESULT")

        // Assigning flags replaces any flags already on a reused intent; CLEAR_TOP removes
        // activities above an existing instance of this screen.
        finalIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        accessToken?.let { finalIntent.putExtra(EXTRA_ACCESS_TOKEN, it) }

        tokenSecret?.let { finalIntent.putExtra(EXTRA_TOKEN_SECRET, it) }

        socialId?.let { finalIntent.putExtra(EXTRA_SOCIAL_ID, it) }

        email?.let { finalIntent.putExtra(EXTRA_EMAIL, it) }

        firstName?.let { finalIntent.putExtra(EXTRA_FIRST_NAME, it) }

        lastName?.let { finalIntent.putExtra(EXTRA_LAST_NAME, it) }

        finalIntent.putExtra(EXTRA_MENU_SECTION, menuSection)
        // The enum is stored through the Serializable overload of putExtra.
        finalIntent.putExtra(EXTRA_TYPE_LOGIN, typeLogin)
        finalIntent.putExtra("EXTRA_ON_RESULT", extraOnResult)

        if (extraOnResult) {
          activity.startActivityForResult(finalIntent, REQUEST_CODE_REGISTER)
        } else {
          activity.startActivity(finalIntent)
        }
      }
    }

    const val EXTRA_ACCESS_TOKEN = "EXTRA_ACCESS_TOKEN"
    const val EXTRA_TOKEN_SECRET = "EXTRA_TOKEN_SECRET"
    const val EXTRA_SOCIAL_ID = "EXTRA_SOCIAL_ID"
    const val EXTRA_EMAIL = "EXTRA_EMAIL"
    const val EXTRA_FIRST_NAME = "EXTRA_FIRST_NAME"
    const val EXTRA_LAST_NAME = "EXTRA_LAST_NAME"
    const val EXTRA_MENU_SECTION = "EXTRA_MENU_SECTION"
    const val EXTRA_TYPE_LOGIN = "EXTRA_TYPE_LOGIN"
  }
}

/**
 * Looks the progress view up on every access and throws if the current layout has no view with
 * this id.
 */
private val android.app.Activity.register_progress: android.view.View get() = findViewById(R.id.register_progress)!!

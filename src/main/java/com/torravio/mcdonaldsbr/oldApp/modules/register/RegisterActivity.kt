/*
 * Runs the sign-up flow in one fragment container. It starts with RegisterFragment and swaps to
 * OptInFragment when goToOptIn is called. Callers launch it through the companion open, which
 * fills a new or reused intent with social credentials, the menu section, the login type and
 * whether a result is expected; onCreate reads the result flag and the menu section back. The
 * RegisterView callbacks then pick the next screen: on success, goToHome either returns the email
 * to the caller or opens MainActivity. Back navigation can also pass through goToHome or go to
 * IntroActivity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register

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
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.register.RegisterFragment
import com.torravio.mcdonaldsbr.oldApp.modules.terms.navigateToTermsConditionsView
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity(), RegisterView {

  companion object {

    const val REQUEST_CODE_REGISTER = 1245
    const val REQUEST_CODE_FACEBOOK_LOGIN = 64206
    const val EXTRA_ACCESS_TOKEN = "EXTRA_ACCESS_TOKEN"
    const val EXTRA_TOKEN_SECRET = "EXTRA_TOKEN_SECRET"
    const val EXTRA_SOCIAL_ID = "EXTRA_SOCIAL_ID"
    const val EXTRA_EMAIL = "EXTRA_EMAIL"
    const val EXTRA_FIRST_NAME = "EXTRA_FIRST_NAME"
    const val EXTRA_LAST_NAME = "EXTRA_LAST_NAME"
    const val LOGGED_EMAIL = "LOGGED_EMAIL"
    const val EXTRA_MENU_SECTION = "EXTRA_MENU_SECTION"
    const val EXTRA_TYPE_LOGIN = "EXTRA_TYPE_LOGIN"
    private const val EXTRA_ON_RESULT = "EXTRA_ON_RESULT"

    /**
     * Does nothing when activity is null. Extras left on a reused intent are removed first, so a
     * parameter passed as null now cannot keep an earlier launch's value. For example, reusing an
     * intent that carries EXTRA_EMAIL with email = null leaves no email extra. Only non-null
     * optional values are put back.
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
      activity?.apply {
        val activityIntent = intent?.setClass(this, RegisterActivity::class.java)
          ?: Intent(this, RegisterActivity::class.java)
        activityIntent.apply {
          removeExtra(EXTRA_ACCESS_TOKEN)
          removeExtra(EXTRA_TOKEN_SECRET)
          removeExtra(EXTRA_SOCIAL_ID)
          removeExtra(EXTRA_EMAIL)
          removeExtra(EXTRA_FIRST_NAME)
          removeExtra(EXTRA_LAST_NAME)
          removeExtra(EXTRA_MENU_SECTION)
          removeExtra(EXTRA_TYPE_LOGIN)
          removeExtra(EXTRA_ON_RESULT)
          // Assigning flags replaces any flags the passed intent already carried instead of adding
          // to them.
          flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
          accessToken?.let { putExtra(EXTRA_ACCESS_TOKEN, it) }
          tokenSecret?.let { putExtra(EXTRA_TOKEN_SECRET, it) }
          socialId?.let { putExtra(EXTRA_SOCIAL_ID, it) }
          email?.let { putExtra(EXTRA_EMAIL, it) }
          firstName?.let { putExtra(EXTRA_FIRST_NAME, it) }
          lastName?.let { putExtra(EXTRA_LAST_NAME, it) }
          putExtra(EXTRA_MENU_SECTION, menuSection)
          putExtra(EXTRA_TYPE_LOGIN, typeLogin)
          putExtra(EXTRA_ON_RESULT, extraOnResult)
        }
        // When true, the caller receives the outcome under REQUEST_CODE_REGISTER, and goToHome
        // returns RESULT_OK instead of opening MainActivity.
        if (extraOnResult)
          startActivityForResult(activityIntent, REQUEST_CODE_REGISTER)
        else startActivity(activityIntent)
      }
    }
  }

  @Inject lateinit var preferences: Preferences
  @Inject lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
  @Inject lateinit var dialogManager: DialogManager

  private var extraOnResult: Boolean = false
  private var menuSection: Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_register_layout)
    // Missing extras fall back to false and to the home menu position.
    extraOnResult = intent.getBooleanExtra(EXTRA_ON_RESULT, false)
    menuSection = intent.getIntExtra(EXTRA_MENU_SECTION, StaticMenuItems.MENU_HOME.position)

    initUi()
  }

  override fun initUi() {
    initToolbar()
    // The first fragment is added only when the container is empty, so a recreated activity keeps
    // its restored fragment instead of stacking a new one.
    if (supportFragmentManager.findFragmentById(R.id.container) == null) {
      changeFragment(RegisterFragment.newInstance())
    }
  }

  private fun initToolbar() {
    // The toolbar is configured but starts hidden; showToolbar lets the hosted screens reveal it.
    mcToolbar
      .setTitleToolbar(getString(R.string.login_text_register))
      .setLogo(R.drawable.toolbar_space_between_logo_title)
      .setNavigationIconId(R.drawable.ic_arrow_back_white)
      .visible(false)
    setSupportActionBar(mcToolbar.getToolbar())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Results for these two request codes go straight to the first fragment in the fragment
      // manager; every other code takes the default route.
      REQUEST_CODE_FACEBOOK_LOGIN, 64207 -> {
        supportFragmentManager.fragments[0].onActivityResult(requestCode, resultCode, data)
      }
      else ->{
        super.onActivityResult(requestCode, resultCode, data)
      }
    }
  }

  override fun goToNewLogin() {
    // The current intent is passed along so its extras reach the login screen, then this screen
    // closes.
    LoginMainActivity.open(this, true, intent)
    finish()
  }

  override fun showLoading() {
    register_progress.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    register_progress.visibility = View.GONE
  }

  override fun goToHome(currentEmail: String) {
    analyticsEventsWrapper.trackEvent(AnalyticsEvents.SIGN_UP)
    // In result mode the logged email goes back under LOGGED_EMAIL and no further navigation
    // happens.
    if (extraOnResult) {
      setResult(Activity.RESULT_OK, Intent().putExtra(LOGGED_EMAIL,
          currentEmail))
      finish()
      return
    }

    // A stored anonymous-user deep link takes precedence over the menu section; without one,
    // MainActivity gets menuSection and this intent.
    preferences.deepLinkAnonymousUser?.let {
      MainActivity.open(this, deepLinkAnonymousUser = it)
    } ?: MainActivity.open(this, menuSection, intent)

    finish()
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

  override fun onBackPressed() {
    // On the opt-in screen, back completes sign-up through goToHome when the presenter holds a
    // user email. Otherwise, if no country has been chosen, the keyboard is closed and
    // IntroActivity opens. The activity finishes in every case.
    if (supportFragmentManager.fragments[0] is OptInFragment) {
      (supportFragmentManager.fragments[0] as OptInFragment).presenter.user?.email?.let {
        goToHome(it)
      }
    } else if (preferences.isCountrySelected.not()) {
      Utils.closeKeyboard(this)
      startActivity(Intent(this, IntroActivity::class.java))
    }
    finish()
  }

  override fun showGenericError() {
    showBaseError(Failure.GenericFailure())
  }

  override fun goToOptIn(isSocialLogin: Boolean) {
    changeFragment(OptInFragment.newInstance(isSocialLogin))
  }

  private fun changeFragment(fragment: Fragment) {
    try {
      // Each swap goes on the back stack. commitAllowingStateLoss lets it run after state has been
      // saved, it is skipped while finishing, and any exception is logged rather than rethrown.
      val transaction = supportFragmentManager.beginTransaction()
          .addToBackStack("")
      if (!isFinishing) {
        with(transaction) {
          replace(R.id.container, fragment)
          commitAllowingStateLoss()
        }
      }
    } catch (e: Exception) {
      Timber.e(e, "changeToCurrentFragment()")
    }
  }

  override fun goToTermsConditions(url: String) {
    navigateToTermsConditionsView(applicationContext, url)
  }

  fun showToolbar(visible: Boolean) {
    mcToolbar.visible(visible)
  }
}

/**
 * The lookup is non-null asserted and throws if the current layout lacks this id.
 */
private val android.app.Activity.register_progress: android.view.View get() = findViewById(R.id.register_progress)!!

private val android.app.Activity.mcToolbar: GGGToolbar get() = findViewById(R.id.mcToolbar)!!

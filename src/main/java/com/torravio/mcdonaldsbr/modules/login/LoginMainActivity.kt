/*
 * Runs the login screen: email and password sign-in, the Facebook sign-in button, password
 * recovery dialogs, and the routing that follows a successful login. The companion functions
 * launch LoginActivity with extras that onCreate and goToHome read back later. onCreate resets the
 * session and binds the presenter, and initUi wires the views. The presenter then calls back
 * through the LoginView methods to show errors, dialogs and loading, or to navigate. Password
 * recovery replies reach the open dialog through two callback fields that showResetPassword fills.
 */
package com.torravio.mcdonaldsbr.modules.login

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.torravio.macentrega.dto.PersonalData
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter
import com.torravio.mcdonalds.presentation.entities.PresentationLoginIM
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.MainActivityAction
import com.torravio.mcdonalds.presentation.modules.main.login.LoginPresenter
import com.torravio.mcdonalds.presentation.modules.main.login.LoginView
import com.torravio.mcdonalds.presentation.validator.ErrorValidator
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.modules.register.TypeLogin
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.LocaleManager
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.social.FacebookLoginCallbackHandler
import com.torravio.mcdonaldsbr.utils.social.loginFacebookAuth
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
abstract class LoginMainActivity : Hilt_LoginMainActivity(), LoginView {

  companion object {

    const val EXTRA_MENU_POSITION = "EXTRA_MENU_POSITION"
    const val EXTRA_ACTION = "EXTRA_ACTION"
    const val EXTRA_MAIN_ACTIVITY_ACTION = "EXTRA_MAIN_ACTIVITY_ACTION"
    const val REQUEST_CODE_LOGIN_VIEW = 3757
    const val EXTRA_ON_RESULT = "EXTRA_ON_RESULT"
    const val REQUEST_CODE_FACEBOOK_LOGIN = 64206

    /**
     * Starts the login screen for a result with the menu position and the action's string value.
     * retrieveMainActivityAction reads that value back and recognises only SHOW_VERIFY_PHONE.
     * Every call plays the slide-up entry animation, even when activity is null and nothing
     * starts.
     */
    fun openSection(
      activity: Activity?,
      menuSection: Int,
      mainActivityAction: MainActivityAction = MainActivityAction.NONE,
    ) {
      Intent(activity, LoginActivity::class.java).run {
        putExtra(EXTRA_MENU_POSITION, menuSection)
        putExtra(EXTRA_MAIN_ACTIVITY_ACTION, mainActivityAction.value)
        activity?.startActivityForResult(this, REQUEST_CODE_LOGIN_VIEW)
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
      }
    }

    /**
     * Uses startActivity rather than startActivityForResult, so the caller gets no result.
     * goToHome reads EXTRA_ACTION back with getSerializableExtra.
     */
    fun openSection(activity: Activity?, menuSection: Int, homeActionPresenter: HomeActionPresenter) {
      val intent = Intent(activity, LoginActivity::class.java).apply {
        putExtra(EXTRA_MENU_POSITION, menuSection)
        putExtra(EXTRA_ACTION, homeActionPresenter)
      }
      activity?.startActivity(intent)
    }

    /**
     * Sets EXTRA_ON_RESULT, which the extraOnResult getter reads. goToHome then returns RESULT_OK,
     * without opening MainActivity, when the same email logs in again.
     */
    fun openForResult(activity: Activity?, requestCode: Int) {
      val intent = Intent(activity, LoginActivity::class.java).apply {
        putExtra(EXTRA_ON_RESULT, true)
      }
      activity?.startActivityForResult(intent, requestCode)
    }

    fun open(activity: Activity?, isUserWithLogin: Boolean, intent: Intent? = null) {

      // A supplied intent is retargeted to LoginActivity and keeps its extras. Its flags are
      // replaced: CLEAR_TOP for a logged-in user, otherwise none. The slide-up animation is played
      // only when the user is not logged in.
      activity?.let { context ->
        (intent?.setClass(context, LoginActivity::class.java) ?: Intent(
          context,
          LoginActivity::class.java
        )).apply {
          flags = if (isUserWithLogin) Intent.FLAG_ACTIVITY_CLEAR_TOP else 0
          context.startActivityForResult(this, REQUEST_CODE_LOGIN_VIEW)
          if (!isUserWithLogin) {
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
          }
        }
      }
    }
  }

  /**
   * Defaults to the home position when no EXTRA_MENU_POSITION is given. goToHome compares it with
   * MENU_MC_DELIVERY to choose a route.
   */
  var menuPosition = StaticMenuItems.MENU_HOME.position

  @Inject
  lateinit var presenter: LoginPresenter

  @Inject
  lateinit var dialogManager: DialogManager

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

  @Inject
  lateinit var preferences: Preferences

  @Inject
  lateinit var fireBaseTopicsManager: FireBaseTopicsManager

  @Inject
  lateinit var facebookLoginCallbackHandler: FacebookLoginCallbackHandler

  /**
   * Created in initUi before it is handed to facebookLoginCallbackHandler. It stays null until
   * initUi runs.
   */
  var callbackManager: CallbackManager? = null

  var mainActivityAction: MainActivityAction = MainActivityAction.NONE

  /**
   * Starts as a no-op, so recovery errors that arrive before showResetPassword has opened a dialog
   * are dropped.
   */
  private var passWordErrorCallback: (List<ErrorValidator>) -> Unit = { }

  /**
   * Starts as a no-op, so closeAlertDialog does nothing until showResetPassword stores the
   * dialog's hide callback.
   */
  private var passwordRecoveryHideCallback: () -> Unit = { }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_login_layout)
    analyticsManager.setScreenEvent(TagAnalytics.NAV_LOGIN_SCREEN)
    // Resets the stored session cookie and the identified flag before any login attempt. Session
    // state from an earlier user is not kept while this screen is open.
    preferences.sessionCookie = ""
    preferences.identifiedUser = false
    menuPosition = intent.getIntExtra(EXTRA_MENU_POSITION, StaticMenuItems.MENU_HOME.position)
    mainActivityAction = retrieveMainActivityAction()

    // The presenter gets its view only after the layout is set and the intent extras are read, so
    // its callbacks find the views and positions in place.
    presenter.view = this
  }

  /**
   * Any value other than SHOW_VERIFY_PHONE's string, including a missing extra, maps to NONE.
   */
  private fun retrieveMainActivityAction() =
    if (intent.getStringExtra(EXTRA_MAIN_ACTIVITY_ACTION) == MainActivityAction.SHOW_VERIFY_PHONE.value)
      MainActivityAction.SHOW_VERIFY_PHONE
    else MainActivityAction.NONE


  override fun initUi() {
    loginEmailButton.setOnClickListener {
      hideErrorViews()
      Utils.closeKeyboard(this)

      if (emailTextView != null && passwordText != null) {
        val email = emailTextView.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
        val password = passwordText.text.toString()
        emailTextView.setText(email)
        val presentationLoginIM = PresentationLoginIM()
        presentationLoginIM.email = email
        presentationLoginIM.password = password
        presenter.doLogin(presentationLoginIM)
      }
    }

    forgotPasswordText.setOnClickListener {
      presenter.onResetPasswordClicked()
    }

    registerLoginText.setOnClickListener {
      RegisterActivity.open(
        context = this,
        isOnResult = extraOnResult,
        menuPosition = menuPosition,
        typeLogin = TypeLogin.EMAIL,
        intent = intent
      )
    }

    // Keeps the custom Facebook button text in sync with the real login button
    val accessTokenTracker = object : AccessTokenTracker() {
      override fun onCurrentAccessTokenChanged(
        oldAccessToken: AccessToken?,
        currentAccessToken: AccessToken?
      ) {
        replicateTextFacebookButton()
      }
    }

    // Drops any cached Facebook token before the button is set up.
    AccessToken.setCurrentAccessToken(null)

    // The callback manager and the permissions must exist before the handler starts and before the
    // user can click the button.
    callbackManager = CallbackManager.Factory.create()
    loginFacebookButton.setPermissions(listOf("public_profile", "email"))
    setListeners()

    replicateTextFacebookButton()

    // On a Facebook result, the screen shows loading and clears field errors. It then passes the
    // profile data and token to registration, so a Facebook login continues through
    // RegisterActivity with TypeLogin.FACEBOOK.
    facebookLoginCallbackHandler.start(
      loginButton = loginFacebookButton,
      callbackManager = callbackManager,
    ) { loginResult ->
      analyticsManager.setScreenEvent(TagAnalytics.NAV_LOGIN_FACEBOOK)
      showLoading()
      hideErrorViews()
      loginResult.loginFacebookAuth { email: String, firstName: String, lastName: String, accessToken: String, socialId: String ->
        replicateTextFacebookButton()
        RegisterActivity.open(
          context = this,
          isOnResult = extraOnResult,
          menuPosition = menuPosition,
          socialAccountToken = accessToken,
          socialId = socialId,
          typeLogin = TypeLogin.FACEBOOK,
          email = email,
          firstName = firstName,
          lastName = lastName,
          intent = intent
        )
        hideLoading()
      }
    }

    initToolbar()

    // Asks the presenter for the last email used. The reply comes back through a LoginView method.
    presenter.retrieveLastLoggedEmail()

    // Tints the password visibility toggle yellow while the field has focus and white otherwise.
    // The single enabled state means one colour applies whenever the view is enabled.
    passwordText.setOnFocusChangeListener { v, hasFocus ->
      val colorStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
      val colors: IntArray = intArrayOf(resources.getColor(R.color.yellow_button_color))
      val colorsTransparent: IntArray = intArrayOf(resources.getColor(R.color.white))
      if (hasFocus) {
        passwordTextInputLayout.setPasswordVisibilityToggleTintList(
          ColorStateList(
            colorStates,
            colors
          )
        )
      } else {
        passwordTextInputLayout.setPasswordVisibilityToggleTintList(
          ColorStateList(
            colorStates,
            colorsTransparent
          )
        )
      }
    }
  }

  // The visible Facebook button forwards clicks to the hidden SDK login button
  private fun setListeners() {
    loginFakeFacebookButton.setOnClickListener { loginFacebookButton.performClick() }
  }

  private fun replicateTextFacebookButton() {
    val facebookButtonText: CharSequence = loginFacebookButton.text
    loginFakeFacebookButton.text = facebookButtonText
  }

  private fun initToolbar() {
    mcToolbar.setTitleToolbar(getString(R.string.login_text_enter_title))
      .setLogo(R.drawable.toolbar_space_between_logo_title)
      .setNavigationIconId(R.drawable.ic_arrow_back_white)

    setSupportActionBar(mcToolbar.toolbar)
  }

  /**
   * Sets the locale first. For a screen opened for a result, a repeat login by the same email just
   * returns RESULT_OK. A different email opens MainActivity at home and then continues into the
   * chain below. In that chain, a stored anonymous deep link wins, then the delivery position,
   * then a HomeActionPresenter extra. Otherwise the incoming intent is forwarded.
   */
  override fun goToHome(areSameLoggedEmail: Boolean) {
    LocaleManager.setLocale(this, baseContext)

    if (extraOnResult) {
      if (areSameLoggedEmail) {
        setResult(Activity.RESULT_OK)
        finish()
        return
      }
      MainActivity.open(this, StaticMenuItems.MENU_HOME)
    }

    val homeAction = intent.getSerializableExtra(EXTRA_ACTION) as HomeActionPresenter?

    if (preferences.deepLinkAnonymousUser != null) {
      MainActivity.open(
        this,
        deeplink = preferences.deepLinkAnonymousUser.orEmpty()
      )
    } else if (menuPosition == StaticMenuItems.MENU_MC_DELIVERY.position) {
      // For the delivery section, the normalised email (same trim and lowercase as the login
      // click) is stored in the McEntrega singleton before MainActivity opens.
      val pData = PersonalData().apply {
        email = emailTextView.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
      }
      McEntregaCallbackUtils.getInstance().personalData = pData

      MainActivity.open(this, menuPosition)
    } else if (homeAction != null) {
      MainActivity.open(context = this, position = menuPosition, extraAction = homeAction)
    } else {
      MainActivity.open(this, menuPosition, intent)
    }

    finish()
  }

  override fun showRecoveryPassword() {
    val mensaje = getString(R.string.alert_dialog_text_reset_password)
    dialogManager.showOneOptionDialog(mensaje)
  }

  override fun showAccountMustBeVerified() {
    val mensaje = getString(R.string.alert_account_must_be_validated)
    val title = getString(R.string.alert_dialog_button_resend_email)

    // The second option sends the current email field text, untrimmed, to the presenter to resend
    // the activation email.
    dialogManager.showTwoOptionDialog(mensaje, title, null, {
      if (emailTextInputLayout != null && emailTextView != null) {
        val email = emailTextView.text.toString()
        presenter.requestActivationEmail(email)
      }
    })
  }

  override fun showAccountTemporaryLocked() {
    val mensaje = getString(R.string.error_account_temporary_locked)
    dialogManager.showOneOptionDialog(mensaje)
  }

  override fun showAccountLocked() {
    val mensaje = getString(R.string.error_account_locked)
    dialogManager.showOneOptionDialog(mensaje)
  }

  override fun showAlertActivationEmailSent() {
    val mensaje = getString(R.string.alert_dialog_text_resend_email)
    dialogManager.showOneOptionDialog(mensaje)
  }

  override fun showAccountAlreadyValidated() {
    val mensaje = getString(R.string.alert_validated_account)
    dialogManager.showOneOptionDialog(mensaje)
  }

  override fun showEmailWithoutPasswordError() {
    val mensaje = getString(R.string.error_email_without_password)
    dialogManager.showOneOptionDialog(mensaje)
  }

  override fun closeAlertDialog() {
    passwordRecoveryHideCallback.invoke()
  }

  override fun hideErrorViews() {
    emailTextInputLayout.error = null
    passwordTextInputLayout.error = null
  }

  override fun goToNewLogin() {
    // Resets the session cookie whenever the stored value is non-null. The return only ends this
    // method.
    preferences.sessionCookie.takeIf { it != null }?.run {
      preferences.sessionCookie = ""
      return
    }
  }

  /**
   * Each known validator sets the message on its own field, so a later error for the same field
   * overwrites an earlier one. Each unrecognised entry shows a generic failure.
   */
  override fun showError(errorValidator: List<ErrorValidator>) {
    errorValidator.forEach { error ->
      when (error) {
        ErrorValidator.EMPTY_EMAIL -> emailTextInputLayout.error =
          getString(R.string.error_required_field)
        ErrorValidator.EMPTY_PASSWORD -> passwordTextInputLayout.error =
          getString(R.string.error_required_field)
        ErrorValidator.TOO_SHORT_PASSWORD -> passwordTextInputLayout.error =
          getString(R.string.error_password_too_short)
        ErrorValidator.FORMAT_MAIL -> emailTextInputLayout.error =
          getString(R.string.error_login_mail_format)
        else -> showBaseError(Failure.GenericFailure())
      }
    }
  }

  override fun showError(failure: Failure) {
    showBaseError(failure)
  }

  override fun showErrorRecoveryPassword(errorValidator: List<ErrorValidator>) {
    passWordErrorCallback.invoke(errorValidator)
  }

  override fun showResetPassword() {
    // Prefills the dialog with the current email. The dialog's callbacks are stored after
    // doRecoveryPassword is called, so a reply delivered synchronously inside that call would
    // still reach the previous callbacks.
    dialogManager.showResetPasswordDialog(emailTextView?.text.toString(),
      { inputMail: String, errorCallback: (List<ErrorValidator>) -> Unit, hideCallback: () -> Unit ->
        presenter.doRecoveryPassword(inputMail)
        this.passwordRecoveryHideCallback = hideCallback
        this.passWordErrorCallback = errorCallback

      })
  }

  override fun showNoConnectionError() {
    dialogManager.showOneOptionDialog(getString(R.string.error_no_internet))
  }

  override fun showLoading() {
    // Disables the email button while loading so a second login request can't start. hideLoading
    // enables it again.
    progressBar.visibility = View.VISIBLE
    loginEmailButton.isEnabled = false
  }

  override fun hideLoading() {
    progressBar.visibility = View.GONE
    loginEmailButton.isEnabled = true
  }

  override fun manageSubscribeFirebaseTopics() {
    fireBaseTopicsManager.subscribeTopic(
      preferences.showNotifications ?: false,
      preferences.sessionCountry
    )
  }

  override fun eventLogin() {
    analyticsEventsWrapper.trackEvent(AnalyticsEvents.LOGIN)
  }


  override fun carousel(carousel: Carousel) {
    preferences.imgIntro = ViewUtils.selectImgTutorial(carousel, this)
  }

  override fun onPause() {
    super.onPause()
    // The slide-down exit animation is used only once a country has been chosen, which matches the
    // home-button branch below.
    if (preferences.isCountrySelected) {
      overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // With a country chosen, the toolbar's back arrow opens MainActivity and leaves this screen
      // on the stack. Without one, it closes the keyboard, returns to the intro and finishes.
      android.R.id.home -> {
        if (preferences.isCountrySelected) {
          MainActivity.open(this)
        } else {
          Utils.closeKeyboard(this)
          startActivity(Intent(this, IntroActivity::class.java))
          finish()
        }
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  /**
   * Read from the intent on each access, so it follows whatever intent the activity currently
   * holds.
   */
  val extraOnResult: Boolean
    get() = intent.getBooleanExtra(EXTRA_ON_RESULT, false)
}

/**
 * Each access runs a fresh findViewById. The !! throws if the current layout lacks the view, so
 * these properties are only usable after setContentView.
 */
private val android.app.Activity.loginEmailButton: android.view.View get() = findViewById(R.id.loginEmailButton)!!
private val android.app.Activity.emailTextView: android.widget.TextView get() = findViewById(R.id.emailTextView)!!
private val android.app.Activity.passwordText: android.widget.TextView get() = findViewById(R.id.passwordText)!!
private val android.app.Activity.registerLoginText: android.view.View get() = findViewById(R.id.registerLoginText)!!

/*
 * Runs the email and Facebook sign-in screen and routes the user onward once login succeeds. The
 * injected LoginPresenter does the login work and calls back through the LoginView methods here,
 * which show dialogs, field errors and loading state or open the next screen. onCreate must run
 * first: it clears the stored session and sets presenter.view, and initUi then wires the
 * listeners. The companion builds the intents that start the screen, and their extras (menu
 * position, action, result mode) decide where goToHome sends the user. View lookups go through the
 * private Activity extension properties at the end of the file.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.login

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.torravio.macentrega.dto.PersonalData
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter
import com.torravio.mcdonalds.presentation.entities.PresentationLoginIM
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.MainActivityAction
import com.torravio.mcdonalds.presentation.modules.main.login.LoginPresenter
import com.torravio.mcdonalds.presentation.modules.main.login.LoginView
import com.torravio.mcdonalds.presentation.validator.ErrorValidator
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.signing.FacebookLoginCallbackHandler
import com.norvevex.mcdonalds.user_ui.handlers.signin.loginFacebookAuth
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.oldApp.modules.register.TypeLogin
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.oldApp.utils.LocaleManager
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
abstract class LoginMainActivity : Hilt_LoginMainActivity(), LoginView {

    //region Inject
    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var fireBaseTopicsManager: FireBaseTopicsManager

    @Inject
    lateinit var facebookLoginCallbackHandler: FacebookLoginCallbackHandler

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
    //endregion

    //region Fields
    var menuPosition: Int = StaticMenuItems.MENU_HOME.position
    /**
     * Only NONE or SHOW_VERIFY_PHONE is ever assigned, through retrieveMainActivityAction in
     * onCreate.
     */
    var mainActivityAction: MainActivityAction = MainActivityAction.NONE
    /**
     * Created in initUi and handed to facebookLoginCallbackHandler; it stays null until initUi
     * runs.
     */
    var callbackManager: CallbackManager? = null

    /**
     * Reads the launching intent on every access. It is true only when the screen was opened
     * through openForResult, which makes goToHome return RESULT_OK instead of opening the home
     * screen.
     */
    val extraOnResult: Boolean
        get() = intent.getBooleanExtra(EXTRA_ON_RESULT, false)

    /**
     * Starts as a no-op so that showErrorRecoveryPassword does nothing harmful before the reset
     * dialog has stored its real error callback.
     */
    private var passWordErrorCallback: (List<ErrorValidator>) -> Unit = {}
    /**
     * Also a no-op by default; closeAlertDialog calls it, so it only hides something once
     * showResetPassword has stored the reset dialog's hide callback.
     */
    private var passwordRecoveryHideCallback: () -> Unit = {}
    /**
     * Kept so that onDestroy can stop tracking; each change to the Facebook token re-copies the
     * SDK button's label.
     */
    private var accessTokenTracker: AccessTokenTracker? = null
    //endregion

    //region Activity methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_layout)

        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_LOGIN_SCREEN)
        // Reaching the login screen discards any stored session cookie and marks the user as not
        // identified, so a previous session never survives into this screen.
        preferences.sessionCookie = ""
        preferences.isIdentifiedUser = false
        // Missing extra falls back to the home menu position.
        menuPosition = intent.getIntExtra(EXTRA_MENU_POSITION, StaticMenuItems.MENU_HOME.position)
        mainActivityAction = retrieveMainActivityAction()
        // The presenter needs its view before it calls back into any LoginView method.
        presenter.view = this
    }

    /**
     * Maps the string extra to an action: only an exact match with SHOW_VERIFY_PHONE's value gives
     * that action, and a missing or unknown value gives NONE.
     */
    private fun retrieveMainActivityAction(): MainActivityAction {
        return if (intent.getStringExtra(EXTRA_MAIN_ACTIVITY_ACTION) == MainActivityAction.SHOW_VERIFY_PHONE.value) {
            MainActivityAction.SHOW_VERIFY_PHONE
        } else {
            MainActivityAction.NONE
        }
    }
    //endregion

    //region View methods
    override fun initUi() {
        loginEmailButton.setOnClickListener {
            hideErrorViews()
            Utils.closeKeyboard(this)
            if (emailTextView != null && passwordText != null) {
                val email = emailTextView.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
                emailTextView.setText(email)
                val password = passwordText.text.toString()

                val loginIM = PresentationLoginIM()
                loginIM.email = email
                loginIM.password = password

                // The presenter validates and logs in, then answers through showError,
                // showLoading, goToHome and the other view methods.
                presenter.doLogin(loginIM)
            }
        }

        forgotPasswordText.setOnClickListener { presenter.onResetPasswordClicked() }

        registerLoginText.setOnClickListener {
            // Passes on the original launch intent so that register flow keeps the same extras.
            RegisterActivity.open(this, extraOnResult, menuPosition, typeLogin = TypeLogin.EMAIL, intent = intent)
        }

        accessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
                replicateTextFacebookButton()
            }
        }
        // Clearing the SDK's current token makes the Facebook button start from a logged-out
        // state; the change also reaches the tracker above.
        AccessToken.setCurrentAccessToken(null)
        callbackManager = CallbackManager.Factory.create()

        // Asks Facebook only for the public profile and the email address.
        loginFacebookButton.setPermissions("public_profile", "email")

        setListeners()
        // Copies the initial label once, because the tracker only reacts to later token changes.
        replicateTextFacebookButton()
        // The lambda runs after Facebook has granted a token; it turns that token into app
        // customer data before moving on to registration.
        facebookLoginCallbackHandler.start(loginFacebookButton, callbackManager) {
            analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_LOGIN_FACEBOOK)
            showLoading()
            hideErrorViews()

            loginFacebookAuth(it.accessToken) { customer: CustomerDataIm? ->
                val data = customer ?: run {
                    hideLoading()
                    showBaseError(Failure.GenericFailure())
                    return@loginFacebookAuth
                }
                replicateTextFacebookButton()
                // Opens registration with the Facebook token, social id, email and names already
                // filled in. The second token argument is null.
                RegisterActivity.open(
                    this,
                    extraOnResult,
                    menuPosition,
                    data.hidden.accessToken,
                    null,
                    data.hidden.socialId,
                    TypeLogin.FACEBOOK,
                    data.metadata.email,
                    data.metadata.firstname,
                    data.metadata.lastname,
                    intent
                )
                hideLoading()
            }
        }

        initToolbar()
        // Lets the presenter restore the last used email, so goToHome can later tell whether the
        // same account logged in again.
        presenter.retrieveLastLoggedEmail()

        // Tints the password visibility toggle with the yellow button color while the field has
        // focus and white otherwise; both lists use only the enabled state.
        passwordText.setOnFocusChangeListener { _, hasFocus ->
            val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
            val colorPrimary = arrayOf(resources.getColor(R.color.yellow_button_color)).toIntArray()
            val white = arrayOf(resources.getColor(R.color.white)).toIntArray()
            if (hasFocus) {
                passwordTextInputLayout.setPasswordVisibilityToggleTintList(
                    ColorStateList(states, colorPrimary)
                )
            } else {
                passwordTextInputLayout.setPasswordVisibilityToggleTintList(
                    ColorStateList(states, white)
                )
            }
        }
    }

    private fun setListeners() {
        // The visible button forwards clicks to the Facebook SDK login button
        loginFakeFacebookButton.setOnClickListener {
            loginFacebookButton.performClick()
        }
    }

    /**
     * Keeps the visible button's text matched to the SDK button, whose label follows the login
     * state.
     */
    internal fun replicateTextFacebookButton() {
        loginFakeFacebookButton.text = loginFacebookButton.text
    }

    private fun initToolbar() {
        mcToolbar.setTitleToolbar(getString(R.string.login_text_enter_title)).setLogo(
            R.drawable.toolbar_space_between_logo_title
        ).setNavigationIconId(R.drawable.ic_arrow_back_white)
        setSupportActionBar(mcToolbar.getToolbar())
    }

    /**
     * Chooses the destination after a successful login. In result mode, the same email as last
     * time returns RESULT_OK and stops. A different email opens the home screen and then also
     * continues into the routing below.
     */
    override fun goToHome(areSameLoggedEmail: Boolean) {
        LocaleManager.setLocale(this, baseContext)
        if (extraOnResult) {
            if (areSameLoggedEmail) {
                setResult(Activity.RESULT_OK)
                finish()
                return
            } else {
                MainActivity.open(this, StaticMenuItems.MENU_HOME)
            }
        }
        // Routing precedence: a stored anonymous deep link comes first, then the McDelivery menu,
        // then a passed home action, and otherwise the original intent is forwarded. The screen
        // finishes in every branch.
        val actionPresenter = intent.getSerializableExtra(EXTRA_ACTION) as HomeActionPresenter?
        if (preferences.deepLinkAnonymousUser != null) {
            val urlLink = preferences.deepLinkAnonymousUser
            MainActivity.open(this, deepLinkAnonymousUser = urlLink ?: "")
        } else if (menuPosition == StaticMenuItems.MENU_MC_DELIVERY.position) {
            // For McDelivery the email is normalised the same way as at login and put into shared
            // personal data before the menu opens.
            val mPersonalData = PersonalData()
            val email =
                emailTextView.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
            mPersonalData.email = email
            McEntregaCallbackUtils.getInstance().personalData = mPersonalData
            MainActivity.open(this, menuPosition)
        } else if (actionPresenter != null) {
            MainActivity.open(this, menuPosition, homeActionPresenter = actionPresenter)
        } else {
            MainActivity.open(this, menuPosition, intent = intent)
        }
        finish()
    }

    override fun showRecoveryPassword() {
        dialogManager.showOneOptionDialog(getString(R.string.alert_dialog_text_reset_password))
    }

    override fun showAccountMustBeVerified() {
        dialogManager.showTwoOptionDialog(
            getString(R.string.alert_account_must_be_validated),
            getString(R.string.alert_dialog_button_resend_email),
            positiveCallback = {
                if (emailTextInputLayout != null && emailTextView != null) {
                    val mail = emailTextView.text.toString()
                    presenter.requestActivationEmail(mail)
                }
            }
        )
    }

    override fun showAccountTemporaryLocked() {
        dialogManager.showOneOptionDialog(getString(R.string.error_account_temporary_locked))
    }

    override fun showAccountLocked() {
        dialogManager.showOneOptionDialog(getString(R.string.error_account_locked))
    }

    override fun showAlertActivationEmailSent() {
        dialogManager.showOneOptionDialog(getString(R.string.alert_dialog_text_resend_email))
    }

    override fun showAccountAlreadyValidated() {
        dialogManager.showOneOptionDialog(getString(R.string.alert_validated_account))
    }

    override fun showEmailWithoutPasswordError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_email_without_password))
    }

    override fun closeAlertDialog() {
        passwordRecoveryHideCallback()
    }

    override fun hideErrorViews() {
        emailTextInputLayout.error = null
        passwordTextInputLayout.error = null
    }

    override fun goToNewLogin() {
        // Resets a non-null cookie to an empty string; a null cookie is left as null.
        if (preferences.sessionCookie != null) {
            preferences.sessionCookie = ""
        }
    }

    /**
     * Maps each validation error to its field; for example [EMPTY_EMAIL, TOO_SHORT_PASSWORD] sets
     * the "required" error on the email layout and the "too short" error on the password layout.
     * Any other value shows a generic failure dialog, once for each such entry.
     */
    override fun showError(errorValidator: List<ErrorValidator>) {
        errorValidator.forEach {
            when (it) {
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
        passWordErrorCallback(errorValidator)
    }

    override fun showResetPassword() {
        val currentEmail: String = emailTextView?.text.toString()
        // Uses the DialogManager from the utils package, not the injected one. When the user
        // submits, the input goes to the presenter and the dialog's error and hide callbacks are
        // stored for later presenter replies.
        com.torravio.mcdonaldsbr.utils.DialogManager(this).showResetPasswordDialog(currentEmail) { inputMail, errorCallback, hideCallback ->
            presenter.doRecoveryPassword(inputMail)
            passwordRecoveryHideCallback = hideCallback
            passWordErrorCallback = errorCallback
        }
    }

    override fun showNoConnectionError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_no_internet))
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
        // Disables email login while a request is running so it cannot be submitted twice;
        // hideLoading enables it again.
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

    override fun eventLogin() = analyticsEventsWrapper.trackEvent(AnalyticsEvents.LOGIN)

    override fun carousel(carousel: Carousel) {
        // Stores the tutorial image chosen from the carousel for the intro screen.
        preferences.imgIntro = ViewUtils.selectImgTutorial(carousel, this)
    }

    override fun onPause() {
        super.onPause()
        // Plays the slide-down exit only once a country is selected.
        if (preferences.isCountrySelected) overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
    }

    override fun onDestroy() {
        // Stops the tracker before the activity is destroyed so that it no longer calls back into
        // this screen.
        accessTokenTracker?.stopTracking()
        accessTokenTracker = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow goes to the intro screen and closes login when no country is
        // selected. Otherwise it opens the main screen and leaves login open.
        if (item.itemId == android.R.id.home) {
            if (!preferences.isCountrySelected) {
                Utils.closeKeyboard(this)
                startActivity(Intent(this, IntroActivity::class.java))
                finish()
            } else {
                MainActivity.open(this)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region Companion Object
    companion object {
        const val EXTRA_MENU_POSITION = "EXTRA_MENU_POSITION"
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val EXTRA_ON_RESULT = "EXTRA_ON_RESULT"
        const val EXTRA_MAIN_ACTIVITY_ACTION = "EXTRA_MAIN_ACTIVITY_ACTION"

        /**
         * Not read anywhere in this file.
         */
        const val REQUEST_CODE_FACEBOOK_LOGIN = 64206
        /**
         * Request code used by openSection and open; openForResult takes the caller's own code.
         */
        const val REQUEST_CODE_LOGIN_VIEW = 3757

        fun openSection(
            activity: Activity?,
            menuSection: Int,
            mainActivityAction: MainActivityAction = MainActivityAction.NONE
        ) {
            // Opened for a result with a slide-up entrance; the action is sent as its string value
            // and read back in retrieveMainActivityAction.
            val loginIntent = Intent(activity, LoginActivity::class.java)
            loginIntent.putExtra(EXTRA_MENU_POSITION, menuSection)
            loginIntent.putExtra(EXTRA_MAIN_ACTIVITY_ACTION, mainActivityAction.value)

            activity?.startActivityForResult(loginIntent, REQUEST_CODE_LOGIN_VIEW)
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }

        /**
         * This overload starts login without a result; goToHome reads the Serializable action from
         * EXTRA_ACTION and passes it to the main screen.
         */
        fun openSection(
            activity: Activity?,
            menuSection: Int,
            homeActionPresenter: HomeActionPresenter
        ) {
            val loginIntent = Intent(activity, LoginActivity::class.java)
            loginIntent.putExtra(EXTRA_MENU_POSITION, menuSection)
            loginIntent.putExtra(EXTRA_ACTION, homeActionPresenter)

            activity?.startActivity(loginIntent)
        }

        fun openForResult(activity: Activity?, requestCode: Int) {
            val homeIntent = Intent(activity, LoginActivity::class.java)
            // Setting this flag puts goToHome into result mode.
            homeIntent.putExtra(EXTRA_ON_RESULT, true)
            activity?.startActivityForResult(homeIntent, requestCode)
        }

        fun open(
            activity: Activity?,
            isUserWithLogin: Boolean,
            intent: Intent? = null
        ) {
            activity?.let {
                // Reuses the caller's intent when one is given, so its extras are kept and only
                // the target class changes; otherwise a new intent is built.
                val loginIntent = intent?.setClass(it, LoginActivity::class.java)
                    ?: Intent(it, LoginActivity::class.java)

                // Replaces any flags on the reused intent: CLEAR_TOP for a logged-in user and none
                // otherwise. The slide-up animation is played only in the second case.
                loginIntent.flags = if (isUserWithLogin) Intent.FLAG_ACTIVITY_CLEAR_TOP else 0
                it.startActivityForResult(loginIntent, REQUEST_CODE_LOGIN_VIEW)

                if (!isUserWithLogin) {
                    it.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                }
            }
        }
    }
    //endregion

}

/**
 * Each access calls findViewById again and the !! throws if the current layout has no such view,
 * so these properties only work after setContentView.
 */
private val android.app.Activity.loginEmailButton: android.view.View get() = findViewById(R.id.loginEmailButton)!!
private val android.app.Activity.emailTextView: android.widget.TextView get() = findViewById(R.id.emailTextView)!!
private val android.app.Activity.passwordText: android.widget.TextView get() = findViewById(R.id.passwordText)!!
private val android.app.Activity.registerLoginText: android.view.View get() = findViewById(R.id.registerLoginText)!!
private val android.app.Activity.mcToolbar: com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon get() = findViewById(R.id.mcToolbar)!!
private val android.app.Activity.emailTextInputLayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.emailTextInputLayout)!!
private val android.app.Activity.passwordTextInputLayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.passwordTextInputLayout)!!
private val android.app.Activity.forgotPasswordText: android.widget.TextView get() = findViewById(R.id.forgotPasswordText)!!
private val android.app.Activity.loginFacebookButton: com.facebook.login.widget.LoginButton get() = findViewById(R.id.loginFacebookButton)!!
private val android.app.Activity.loginFakeFacebookButton: android.widget.TextView get() = findViewById(R.id.loginFakeFacebookButton)!!
private val android.app.Activity.progressBar: android.view.View get() = findViewById(R.id.progressBar)!!

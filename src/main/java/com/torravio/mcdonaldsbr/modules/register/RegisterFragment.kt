/*
 * Fragment that runs the sign-up screen, acting as the view for RegisterSectionPresenter and
 * covering email, Facebook and Google registration. The presenter drives it through view
 * callbacks: initUi wires the widgets, fillCountriesSpinner loads countries, and the show and goTo
 * methods turn presenter results into dialogs or host-activity navigation. The shared field
 * typeLogin decides which register call the button makes and whether a CPF is required. It is set
 * from launch intent extras, from social sign-in results in onActivityResult, or left as EMAIL.
 * Social flows hide the form, prefill the email and call the presenter at once with the token,
 * social id and names.
 */
package com.torravio.mcdonaldsbr.modules.register

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.core.extensions.safeLet
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.modules.main.register.registersection.RegisterSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.register.registersection.RegisterSectionView
import com.torravio.mcdonalds.presentation.validator.register.ValidationErrorRegister
import com.torravio.mcdonaldsbr.ui.watchers.CpfMaskWatcher
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.modules.terms.buildTermsConditionsUrl
import com.torravio.mcdonaldsbr.oldApp.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.oldApp.modules.register.TypeLogin
import com.torravio.mcdonaldsbr.utils.AllLowerInputFilter
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.social.handleOnActivityResultGoogleSignIn
import com.torravio.mcdonaldsbr.utils.social.loginFacebookAuth
import com.torravio.mcdonaldsbr.utils.social.retrieveGoogleAccessToken
import com.torravio.mcdonaldsbr.utils.social.retrieveGoogleClient
import com.torravio.mcdonaldsbr.utils.social.startGoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import kotlin.collections.ArrayList
import kotlin.collections.plus

/**
 * Every host-activity call casts to RegisterActivity, so the fragment must be hosted by that
 * activity; most of those calls are skipped when activity is null because the fragment is
 * detached.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(), RegisterSectionView {

    /**
     * Receives the view in onActivityCreated and is released in onDestroy; it also holds the
     * cpfRequired flag that this fragment writes and reads.
     */
    @Inject
    lateinit var presenter: RegisterSectionPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper

    /**
     * Built in configureGoogleSignIn and used by signInGoogle; it stays null until the presenter
     * calls configureGoogleSignIn.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Decides which presenter register method the register button calls and feeds setCpfRequired.
     * It is overwritten by launch intent extras, by the request codes in onActivityResult and by
     * the social sign-in callbacks.
     */
    private var typeLogin: TypeLogin = TypeLogin.EMAIL
    /**
     * Holds the last list passed to fillCountriesSpinner, so spinner position p maps to
     * countriesTemp[p - 1]; position 0 is the placeholder row.
     */
    private var countriesTemp: List<Country>? = null
    /**
     * Created in initViews and registered with the LoginButton; onActivityResult forwards the
     * Facebook result to it, which in turn triggers the FacebookCallback.
     */
    private var callbackManager: CallbackManager? = null

    companion object {
        /**
         * Plain factory with no arguments; all setup happens later, in the lifecycle and presenter
         * callbacks.
         */
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }

        /**
         * Country code for which an email sign-up needs a CPF; also passed by onActivityResult,
         * where the social typeLogin still makes cpfRequired false.
         */
        const val COUNTRY_CPF_REQUIRED = "BR"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the sign-up screen view once per fragment creation, before any view exists.
        analyticsManager.setScreenEvent(TagAnalytics.NAV_SESSION_SIGN_UP)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_register_layout, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Attaches this fragment as the presenter's view. If the injected presenter is not yet
            // set, the access throws and is only logged, and no view is attached.
            presenter.view = this
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e(e, "presenterOld.view = this")
        }
    }

    override fun showError(errorMessage: String) {
        dialogManager.showOneOptionDialog(errorMessage)
    }

    override fun showMessageAccountMustBeVerified() {
        dialogManager.showOneOptionDialog(
            getString(R.string.alert_account_must_be_validated),
            getString(R.string.alert_dialog_button_accept)) {
            // Runs when the dialog is accepted, so the user goes back to login only after reading
            // the message.
            goToNewLogin()
        }
    }

    /**
     * Loading is shown by the host activity rather than by this fragment's layout.
     */
    override fun showLoading() {
        (activity as RegisterActivity?)?.showLoading()
    }

    override fun hideLoading() {
        (activity as RegisterActivity?)?.hideLoading()
    }

    override fun goToNewLogin() {
        // Clears the Facebook SDK session before leaving, so going back to login does not keep the
        // social token from this screen.
        AccessToken.setCurrentAccessToken(null);
        (activity as RegisterActivity?)?.goToNewLogin()
    }

    override fun showNoConnectionError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_no_internet))
    }

    override fun goToHome(currentEmail: String) {
        (activity as RegisterActivity?)?.goToHome(currentEmail)
    }

    override fun goToTermsConditions(url: String) {
        (activity as RegisterActivity?)?.goToTermsConditions(url)
    }

    /**
     * Clears the error text on the email, password, confirm and CPF layouts; done before social
     * flows refill the form.
     */
    override fun hideErrorViews() {
        requireView().findViewById<TextInputLayout>(R.id.input_register_email)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.input_register_password)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.input_register_cpf)?.error = null
    }

    /**
     * Whatever typeLogin is passed, this hides the password, confirm, CPF and both social buttons;
     * only the header text depends on the type.
     */
    fun showPasswordFields(typeLogin: TypeLogin) {
        requireView().findViewById<TextInputLayout>(R.id.input_register_password)?.visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)?.visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.input_register_cpf).visibility = View.GONE
        requireView().findViewById<View>(R.id.viewFacebookContainer)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.sign_in_google_button)?.visibility = View.GONE
        // Picks the header string per login type; it is null if the fragment has no activity,
        // which leaves the header blank.
        val registerTextResId = when (typeLogin) {
            TypeLogin.FACEBOOK -> activity?.resources?.getString(R.string.register_text_facebook_complete)
            TypeLogin.GOOGLE -> activity?.resources?.getString(R.string.register_text_google_complete)
            TypeLogin.EMAIL -> activity?.resources?.getString(R.string.register_text_mail)
        }

        requireView().findViewById<TextView>(R.id.register_text)?.let {
            it.text = registerTextResId
        }

    }

    /**
     * Builds the spinner rows as a placeholder followed by country names, preselects the user's
     * country and attaches a listener that updates CPF visibility and the button state on every
     * selection.
     */
    override fun fillCountriesSpinner(countries: List<Country>, user: User) {
        var i = 0
        var countrySelected = 0
        countriesTemp = ArrayList()
        countriesTemp = countries
        val list = ArrayList<String?>()
        // The placeholder at index 0 shifts every country by one, which is why the selection and
        // lookups below use + 1 and - 1.
        list.add(getString(R.string.register_text_country))

        for (country in countries) {
            list.add(country.name)
            // Case-insensitive match on code. If several countries match, the last one wins. If
            // none match, countrySelected stays 0, so setSelection(1) picks the first country, not
            // the placeholder.
            if (user.country.equals(country.code, ignoreCase = true)) {
                countrySelected = i
            }
            i++
        }


        // Without an activity no adapter is set, but setSelection and the listener are still
        // applied to the spinner.
        activity?.let {
            ArrayAdapter(it, android.R.layout.simple_spinner_item, list).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                requireView().findViewById<AppCompatSpinner>(R.id.countrySpinner)?.adapter = adapter
            }
        }
        // Example: countries [A, B, C] with user.country equal to B's code gives i = 1 at the
        // match, so position 2 is selected, which is row B.
        requireView().findViewById<AppCompatSpinner>(R.id.countrySpinner)?.setSelection(countrySelected + 1)


        val onSelectedListener = object : AdapterView.OnItemSelectedListener {


            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                itemView: View?,
                position: Int,
                id: Long
            ) {

                try {
                    // Child 0 is the collapsed view showing the current choice; it is restyled
                    // white, bold and with no padding on every selection.
                    val tv = adapterView?.getChildAt(0) as? TextView
                    tv?.setTextColor(Color.parseColor("#FFFFFF"))
                    tv?.setPadding(0, 0, 0, 0)
                    tv?.setTypeface(null, Typeface.BOLD);
                    // At position 0 (placeholder), countries[-1] throws and the empty catch
                    // absorbs it, so CPF visibility stays as it was while the button state is
                    // still recomputed below.
                    setUpCPFEditText(countries[position - 1])

                } catch (ex: Exception) {

                }

                // Runs for every selection, including the placeholder, so choosing the placeholder
                // disables the register button.
                enableRegisterButton()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
                // Another interface callback
            }
        }


        requireView().findViewById<AppCompatSpinner>(R.id.countrySpinner)?.onItemSelectedListener =
            onSelectedListener
    }


    /**
     * Updates presenter.cpfRequired first, then shows the CPF field only when that flag is set.
     */
    private fun setUpCPFEditText(country: Country) {
        setCpfRequired(country.code)
        requireView().findViewById<TextInputLayout>(R.id.input_register_cpf).visibility =
            if (presenter.cpfRequired) View.VISIBLE else View.GONE
    }

    private fun setCpfRequired(countryCode: String?) {
        // Example: code "BR" with typeLogin EMAIL gives true; "BR" with FACEBOOK or GOOGLE, or any
        // other code, gives false.
        presenter.cpfRequired = countryCode == COUNTRY_CPF_REQUIRED && typeLogin == TypeLogin.EMAIL
    }


    /**
     * Recomputed after every text change, checkbox click and spinner selection, so the button
     * reflects the current form state.
     */
    private fun enableRegisterButton() {
        requireView().findViewById<TextView>(R.id.register_button)?.let {

            val emailEditTextValue =
                requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.text.toString()
            val passwordValue =
                requireView().findViewById<TextInputLayout>(R.id.input_register_password)?.editText?.text.toString()
            val passwordTextInputLayout =
                requireView().findViewById<TextInputLayout>(R.id.input_register_password)

            val passwordConfirmValue =
                requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)?.editText?.text.toString()
            val passwordConfirmTextInputLayout =
                requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)

            val termsConditionsCheckBox =
                requireView().findViewById<CheckBox>(R.id.terms_conditions_check_box)
            val countrySpinner =
                requireView().findViewById<AppCompatSpinner>(R.id.countrySpinner)



            // Password and confirm are only required while their layouts are visible, which lets
            // social flows pass with those fields hidden. A missing spinner counts as a chosen
            // country, and the CPF rule comes last.
            it.isEnabled = emailEditTextValue.isNotEmpty() &&
                    (passwordValue.isNotEmpty() || passwordTextInputLayout?.visibility != View.VISIBLE) &&
                    (passwordConfirmValue.isNotEmpty() || passwordConfirmTextInputLayout?.visibility != View.VISIBLE) &&
                    (termsConditionsCheckBox != null) && termsConditionsCheckBox.isChecked &&
                    (countrySpinner == null || countrySpinner.selectedItemPosition != 0) && enableRegisterButtonWithCPF()
        }
    }

    /**
     * When CPF is not required this returns true; otherwise it returns whether the CPF field has
     * any text, with the mask not checked here.
     */
    private fun enableRegisterButtonWithCPF(): Boolean {
        return if (presenter.cpfRequired) {
            requireView().findViewById<TextInputEditText>(R.id.cpfEditText).text.toString()
                .isNotEmpty()
        } else !presenter.cpfRequired

    }

    /**
     * Joins one message per validation error, separated by newlines, and shows a single dialog.
     */
    override fun showErrorHash(errors: List<ValidationErrorRegister>) {
        val message = StringBuilder()
        // The separator is added before every entry except the first, so even an error with no
        // text adds a line break.
        for (i in errors.indices) {
            if (i > 0) {
                message.append("\n")
            }

            val iLoginError = errors[i]

            if (iLoginError == ValidationErrorRegister.InvalidEmail) {

                message.append(getString(R.string.error_login_mail_format))

            } else if (iLoginError == ValidationErrorRegister.InvalidMatchesPassword) {

                message.append(getString(R.string.alert_validator_same_passwords))

            } else if (iLoginError == ValidationErrorRegister.InvalidRne) {

                // RNE and CPF errors share the same document-identification message.
                message.append(getString(R.string.error_register_document_identification))

            } else if (iLoginError == ValidationErrorRegister.InvalidCpf) {

                message.append(getString(R.string.error_register_document_identification))


            } else {
                // Errors not listed above add no text, so a list holding only such errors leaves
                // the message empty and no dialog appears.
                message.append("")
            }
        }
        // An empty error list, or one that yields no text, shows nothing.
        if (message.isNotEmpty()) {
            dialogManager.showOneOptionDialog(message.toString())
        }
    }

    override fun showTimeoutError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_timeout))
    }

    /**
     * Uses a non-null cast, unlike the other host calls, so it needs an attached RegisterActivity.
     */
    override fun showGenericError() {
        (activity as RegisterActivity).showBaseError(Failure.GenericFailure())
    }

    override fun showFormContainer(visible: Boolean) {
        // INVISIBLE keeps the form's space in the layout while hidden; the host toolbar follows
        // the same visibility.
        requireView().findViewById<RelativeLayout>(R.id.formContainer)?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        (activity as? RegisterActivity)?.showToolbar(visible)
    }

    override fun showPasswordFormatError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_password_format))
    }

    override fun showEmailAlreadyExists() {
        dialogManager.showOneOptionDialog(getString(R.string.error_user_exist))
    }

    override fun showSocialEmailAlreadyExists() {
        dialogManager.showOneOptionDialog(getString(R.string.error_user_email_exist))
    }

    /**
     * Reads social sign-in data from the launch intent. For a social type it hides the form,
     * prefills the email, rewires the register button and registers at once. Otherwise it shows
     * the form.
     */
    override fun checkIfUserWasLoginInSocialLogin() {
        activity?.intent?.let { intent ->

            val accessToken = intent.getStringExtra("EXTRA_ACCESS_TOKEN") ?: ""
            val httpRequestId = intent.getStringExtra("EXTRA_SOCIAL_ID") ?: ""
            // Sets the shared typeLogin, which later decides the button's register call and the
            // CPF requirement; with no extra it stays EMAIL.
            typeLogin = intent.getSerializableExtra("EXTRA_TYPE_LOGIN") as TypeLogin? ?: TypeLogin.EMAIL
            val email = intent.getStringExtra("EXTRA_EMAIL") ?: ""
            val first_name = intent.getStringExtra("EXTRA_FIRST_NAME") ?: ""
            val last_name = intent.getStringExtra("EXTRA_LAST_NAME") ?: ""

            // Only social launches take this branch; EMAIL shows the toolbar and the form as
            // usual.
            if (typeLogin != TypeLogin.EMAIL) {
                showFormContainer(false)
                hideErrorViews()

                requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.setText(email)
                showPasswordFields(typeLogin)

                when (typeLogin) {
                    TypeLogin.FACEBOOK -> {
                        // Replaces any click listener set earlier, such as the one installed by
                        // initViews, with the four-argument social callback.
                        requireView().findViewById<TextView>(R.id.register_button)
                            ?.setOnClickListener(getFacebookRegisterCallback())
                        val isCheckedBox =
                            requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                        // The email argument is passed empty here, while the Facebook onSuccess
                        // path passes the real email. The notifications opt-in is read from the
                        // checkbox at this moment.
                        presenter.doFacebookRegister(accessToken,
                            httpRequestId,
                            "",
                            "",
                            first_name,
                            last_name,
                            false,
                            isCheckedBox.isChecked,
                            true)

                    }
                    TypeLogin.GOOGLE -> {
                        requireView().findViewById<TextView>(R.id.register_button)
                            ?.setOnClickListener(getGoogleRegisterCallback())
                        val isCheckedBox =
                            requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                        presenter.doGoogleRegister(accessToken,
                            httpRequestId,
                            "",
                            "",
                            first_name,
                            last_name,
                            false,
                            isCheckedBox.isChecked,
                            true)
                    }
                    else -> {
                    }
                }
            } else {
                (activity as? RegisterActivity)?.showToolbar(true)
                // Email launches reveal the form that social flows keep hidden.
                showFormContainer(true)
            }
        } ?: run {
            (activity as? RegisterActivity)?.showToolbar(true)
        }
    }

    /**
     * Click handler used after a social launch: it sends the typed email, the chosen country code
     * and the opt-in state, with false as the last argument.
     */
    private fun getFacebookRegisterCallback(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                val emailEditTextValue =
                    requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.text.toString()
                var selectedCountry: String = obtainSelectedCountryCode()
                val isCheckedBox =
                    requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                // This overload is the four-argument one, unlike the nine-argument call made with
                // the access token.
                presenter.doFacebookRegister(emailEditTextValue,
                    selectedCountry,
                    isCheckedBox.isChecked,
                    false)
            }
        }

    }

    private fun getGoogleRegisterCallback(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                val emailEditTextValue =
                    requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.text.toString()
                var selectedCountry: String = obtainSelectedCountryCode()
                val isCheckedBox =
                    requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                presenter.doGoogleRegister(emailEditTextValue,
                    selectedCountry,
                    isCheckedBox.isChecked,
                    false)
            }
        }
    }

    /**
     * Maps the spinner's selected text back to a country code by name, using the list stored by
     * fillCountriesSpinner.
     */
    private fun obtainSelectedCountryCode(): String {
        val countryeSelected = requireView().findViewById<AppCompatSpinner>(R.id.countrySpinner)
            ?.selectedItem as? String

        // The first country whose name equals the selected row wins, so duplicate names resolve to
        // the earliest entry.
        countriesTemp?.find { it.name == countryeSelected }?.let {
            return it.code
        }

        // Returned for the placeholder row, an empty spinner or when no countries were loaded.
        return ""
    }

    override fun showUserNotExists() {
        dialogManager?.showOneOptionDialog(getString(R.string.error_user_not_exist))
    }

    override fun goToOptIn(isSocialLogin: Boolean) {
        (activity as RegisterActivity?)?.goToOptIn(isSocialLogin)
    }

    /**
     * Accepting this dialog goes straight to login through goToNewLogin.
     */
    override fun showAccountAlreadyValidated() {
        dialogManager.showOneOptionDialog(getString(R.string.alert_validated_account),
            acceptListener = this::goToNewLogin )
    }

    /**
     * Order matters: views and listeners are wired before presenter.ready(), so anything the
     * presenter does in response finds them in place.
     */
    override fun initUi() {
        initViews()
        initTextWatcher()
        presenter.ready()
    }

    /**
     * Re-enables the terms link in case a previous tap disabled it before opening the terms
     * screen.
     */
    override fun onResume() {
        super.onResume()
        val it = requireView().findViewById<TextView>(R.id.terms_conditions)
        enabled(it)
    }

    /**
     * Wires the terms link, the terms checkbox, the Facebook login button, the register button and
     * the password focus tints.
     */
    private fun initViews() {
        requireView().findViewById<TextView>(R.id.terms_conditions)?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val it = requireView().findViewById<TextView>(R.id.terms_conditions)
                // Disabling the link first keeps repeated taps from running this handler again
                // while it is running.
                it.isEnabled = false
                // With the placeholder selected, the user is told to pick a country and the
                // dropdown is opened instead of opening the terms.
                if (requireView().findViewById<AppCompatSpinner>(R.id.countrySpinner)?.selectedItemPosition == 0) {
                    showError(getString(R.string.error_register_country))
                    requireView().findViewById<AppCompatSpinner>(R.id.countrySpinner)?.performClick()
                } else {
                    disabled(v!!)
                    // Uses position - 1 to skip the placeholder. Example: position 3 reads
                    // countriesTemp[2]. With no stored list the code falls back to an empty
                    // string.
                    val code = countriesTemp?.get(
                        requireView().findViewById<AppCompatSpinner?>(
                            R.id.countrySpinner)!!.selectedItemPosition - 1)?.code ?: ""

                    goToTermsConditions(buildTermsConditionsUrl(code, preferences.sessionCountry))
                }

                val termsConditionsLink = requireView().findViewById<TextView>(R.id.terms_conditions)
                // Re-enables the link at the end of the tap in either branch.
                termsConditionsLink.isEnabled = true
            }

        })

        // Clicking the checkbox changes its checked state, which enableRegisterButton includes in
        // its check.
        requireView().findViewById<CheckBox>(R.id.terms_conditions_check_box)?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                enableRegisterButton()
            }
        })

        // Must exist before registerCallback below and before onActivityResult forwards Facebook
        // results.
        callbackManager = CallbackManager.Factory.create()
        // Requests the public profile and email permissions, which supply the email and names used
        // for the social sign-up.
        requireView().findViewById<LoginButton>(R.id.loginFacebookButton)?.setPermissions("public_profile", "email")

        setListeners()
        replicateTextFacebookButton()

        // On a successful login the form switches to social mode, profile data is fetched, and
        // registration is sent with the access token.
        requireView().findViewById<LoginButton>(R.id.loginFacebookButton)?.registerCallback(
            callbackManager!!,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    analyticsManager.setScreenEvent(TagAnalytics.NAV_LOGIN_FACEBOOK)
                    showLoading()
                    showFormContainer(false)
                    showPasswordFields(TypeLogin.FACEBOOK)
                    hideErrorViews()
                    // The inner block runs after the profile data returns; only then is typeLogin
                    // set to FACEBOOK and the email filled in.
                    loginFacebookAuth(loginResult) { email, firstName, lastName, accessToken, socialId ->
                        //onSuccess

                        typeLogin = TypeLogin.FACEBOOK
                        replicateTextFacebookButton()
                        requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.setText(email)
                        val isCheckedBox =
                            requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                        // Nine-argument register with the token, the social id, the email and the
                        // names; the opt-in comes from the checkbox as it is when the data
                        // arrives.
                        presenter.doFacebookRegister(accessToken,
                            socialId,
                            email,
                            "",
                            firstName,
                            lastName,
                            false,
                            isCheckedBox.isChecked,
                            false)
                    }

                }

                // Cancel and error only print to stdout; no dialog is shown and the form state is
                // left unchanged.
                override fun onCancel() {
                    println("Login attempt canceled.")
                }

                override fun onError(error: FacebookException) {
                    println("Login attempt error.")
                }
            })

        // Default register action: it resets the header, shows loading and dispatches by
        // typeLogin. A later setOnClickListener from checkIfUserWasLoginInSocialLogin replaces it.
        requireView().findViewById<TextView>(R.id.register_button)?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                requireView().findViewById<TextView>(R.id.register_text)?.text = activity?.resources?.getString(R.string.register_text_mail)
                showLoading()


                // The trim drops leading and trailing characters up to the space character, which
                // covers spaces and control characters.
                val emailValue =
                    requireView().findViewById<TextInputLayout>(R.id.input_register_email)?.editText?.text.toString().trim { it <= ' ' }
                val passwordValue =
                    requireView().findViewById<TextInputLayout>(R.id.input_register_password)?.editText?.text.toString()
                val confirmPasswordValue =
                    requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)?.editText?.text.toString()
                val cpfValue =
                    requireView().findViewById<TextInputLayout>(R.id.input_register_cpf).editText?.text.toString().trim { it <= ' ' }

                // The social branches send only the email, country and opt-in, with true as the
                // last argument; passwords and CPF are ignored there.
                when (typeLogin) {
                    TypeLogin.FACEBOOK -> {
                        val selectedCountry: String = obtainSelectedCountryCode()
                        val isCheckedBox =
                            requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                        presenter.doFacebookRegister(emailValue,
                            selectedCountry,
                            isCheckedBox.isChecked,
                            true)

                    }
                    TypeLogin.GOOGLE -> {
                        val selectedCountry: String = obtainSelectedCountryCode()
                        val isCheckedBox =
                            requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                        presenter.doGoogleRegister(emailValue,
                            selectedCountry,
                            isCheckedBox.isChecked,
                            true)
                    }
                    TypeLogin.EMAIL -> {
                        val selectedCountry: String = obtainSelectedCountryCode()
                        val isCheckedBox =
                            requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                        // Only the email flow sends passwords and the CPF; their checks are left
                        // to the presenter, which reports back through showErrorHash.
                        presenter.doRegister(emailValue,
                            passwordValue,
                            confirmPasswordValue,
                            selectedCountry,
                            cpfValue,
                            isCheckedBox.isChecked)
                    }
                }
            }

        })

        // Tints the password field's end icon yellow while it has focus and white otherwise; both
        // lists define only the enabled state.
        requireView().findViewById<TextInputEditText>(R.id.password)?.setOnFocusChangeListener(object:View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // this creates a ColorStateList for the enabled state of the toggle
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled))
                // here you change the toggle's color for each state in the states array,
                // only the enabled state is needed
                val colors = arrayOf(
                    resources.getColor(R.color.yellow_button_color))
                // A single-state list: the color applies when the icon is enabled, and other
                // states fall back to the list's default.
                val colorList = ColorStateList(states, colors.toIntArray())

                // this creates a ColorStateList for the enabled state of the toggle
                val defaultStates = arrayOf(
                    intArrayOf(android.R.attr.state_enabled))
                // here you change the toggle's color for each state in the states array,
                // only the enabled state is needed
                val defaultColors = arrayOf(
                    resources.getColor(R.color.white))
                val defaultColorList = ColorStateList(defaultStates, defaultColors.toIntArray())

                // Focus changes only affect the password layout's icon, not the confirm field's.
                if (hasFocus) {
                    requireView().findViewById<TextInputLayout>(R.id.input_register_password)?.setEndIconTintList(colorList)
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.input_register_password)?.setEndIconTintList(defaultColorList)
                }
            }
        })

        // Same tinting as the password field, but applied to the confirm layout's end icon.
        requireView().findViewById<TextInputEditText>(R.id.confirm_password)?.setOnFocusChangeListener(object:View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // this creates a ColorStateList for the enabled state of the toggle
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled))
                // here you change the toggle's color for each state in the states array,
                // only the enabled state is needed
                val colors = arrayOf(
                    resources.getColor(R.color.yellow_button_color))
                val colorList = ColorStateList(states, colors.toIntArray())

                // this creates a ColorStateList for the enabled state of the toggle
                val defaultStates = arrayOf(
                    intArrayOf(android.R.attr.state_enabled))
                // here you change the toggle's color for each state in the states array,
                // only the enabled state is needed
                val defaultColors = arrayOf(
                    resources.getColor(R.color.white))
                val defaultColorList = ColorStateList(defaultStates, defaultColors.toIntArray())

                if (hasFocus) {
                    requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)?.setEndIconTintList(colorList)
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)?.setEndIconTintList(defaultColorList)
                }
            }
        })
    }

    /**
     * The visible custom button forwards taps to the SDK LoginButton, so the SDK callback above
     * still handles the result.
     */
    private fun setListeners() {
        requireView().findViewById<TextView>(R.id.loginFakeFacebookButton)?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                requireView().findViewById<LoginButton>(R.id.loginFacebookButton)?.performClick()
            }

        })
    }

    /**
     * Copies the SDK button's label onto the custom button; called again after login, as the SDK
     * label can change.
     */
    internal fun replicateTextFacebookButton() {
        requireView().findViewById<TextView>(R.id.loginFakeFacebookButton)?.text =
            requireView().findViewById<LoginButton>(R.id.loginFacebookButton)?.text
    }

    /**
     * Forces lowercase email input and hooks the email, password, confirm and CPF fields into
     * enableRegisterButton.
     */
    private fun initTextWatcher() {
        // Adds the filter to the field's existing filters instead of replacing them.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.filters = requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.filters?.plus(AllLowerInputFilter())

        // One watcher instance is shared by three fields; only afterTextChanged does any work.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
                // Used to check before editText is modified
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Called as editText is modified
            }

            override fun afterTextChanged(editable: Editable) {
                // called after editText is modified
                enableRegisterButton()
            }
        }

        // Each of these three fields shares the same watcher, so typing in any of them recomputes
        // the button state.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.addTextChangedListener(
            watcher)
        requireView().findViewById<TextInputLayout>(R.id.input_register_password)?.editText?.addTextChangedListener(
            watcher)
        requireView().findViewById<TextInputLayout>(R.id.input_confirm_password)?.editText?.addTextChangedListener(
            watcher)
        // The CPF field uses its own mask watcher, whose callback also recomputes the button
        // state.
        requireView().findViewById<TextInputLayout>(R.id.input_register_cpf).editText?.addTextChangedListener(
           CpfMaskWatcher{
               enableRegisterButton()
           }
        )
    }


    /**
     * Builds the Google client for the given client id, then wires the Google button; before this
     * call the button does nothing.
     */
    override fun configureGoogleSignIn(andGoogleClientId: String) {
        mGoogleSignInClient = retrieveGoogleClient(activity, andGoogleClientId)
        // Signing out right away means a later sign-in starts with no account still signed in on
        // this client.
        mGoogleSignInClient?.signOut()
        requireView().findViewById<TextView>(R.id.sign_in_google_button)?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                signInGoogle()
            }
        })
    }

    /**
     * Logs the Google login screen event before starting the sign-in flow; the result comes back
     * through onActivityResult.
     */
    private fun signInGoogle() {
        analyticsManager.setScreenEvent(TagAnalytics.NAV_LOGIN_GOOGLE)
        startGoogleSignIn(activity, mGoogleSignInClient)
    }

    /**
     * Detaches the presenter's view so later presenter results do not reach a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
    }

    /**
     * Routes sign-in results by request code. Both social branches set typeLogin before handling
     * the result. Any other code goes to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Facebook login request code
            64206 -> {
                typeLogin = TypeLogin.FACEBOOK
                // With typeLogin already social, this sets presenter.cpfRequired to false even
                // though the code is "BR".
                setCpfRequired(COUNTRY_CPF_REQUIRED)
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            }
            // Google sign-in request code
            64207 -> {
                typeLogin = TypeLogin.GOOGLE
                setCpfRequired(COUNTRY_CPF_REQUIRED)
                // Google account data is read from the result intent; loginWithGoogle does nothing
                // when it is null.
                loginWithGoogle(handleOnActivityResultGoogleSignIn(data))
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The positive button asks the presenter to resend the activation email; the negative button
     * goes back to login.
     */
    override fun showAccountMustBeVerifiedResendEmailOpt() {
        dialogManager.showTwoOptionDialog(getString(R.string.alert_account_must_be_validated),
            getString(R.string.alert_dialog_button_resend_email),
            positiveCallback = {
                presenter.requestActivationEmail()
            }, negativeCallback = {
                goToNewLogin()
            })
    }

    /**
     * Switches the form to Google mode, fetches an access token for the account, and then
     * registers with the token, the social id, the email and the names.
     */
    private fun loginWithGoogle(googleSignInAccount: GoogleSignInAccount?) {
        // The block runs only with a non-null account and context, since both are used below
        // without null checks.
        safeLet(googleSignInAccount, context) { safeGoogleSignInAccount, safeContext ->
            val socialId = safeGoogleSignInAccount.id ?: ""
            val email = safeGoogleSignInAccount.email ?: ""
            val firstName = safeGoogleSignInAccount.givenName ?: ""
            val lastName = safeGoogleSignInAccount.familyName ?: ""
            showLoading()
            showFormContainer(false)
            showPasswordFields(TypeLogin.GOOGLE)
            hideErrorViews()
            requireView().findViewById<TextInputEditText>(R.id.emailEditText)?.setText(email)

            // The token arrives in a callback; a null token is sent as an empty string instead of
            // stopping the registration.
            retrieveGoogleAccessToken(
                safeContext,
                safeGoogleSignInAccount
            ) { accesToken ->
                typeLogin = TypeLogin.GOOGLE
                val token = accesToken ?: ""
                val isCheckedBox =
                    requireView().findViewById<CheckBox>(R.id.email_notifications_checkbox)
                // Nine-argument Google register; the opt-in is read when the token arrives, not
                // when sign-in began.
                presenter.doGoogleRegister(token,
                    socialId,
                    email,
                    "",
                    firstName,
                    lastName,
                    false,
                    isCheckedBox.isChecked,
                    false)

            }
        }
    }


    /**
     * Helpers for the terms link; onResume uses enabled and the terms tap uses disabled.
     */
    private fun enabled(v: View) {
        v.setEnabled(true)
    }

    private fun disabled(v: View) {
        v.setEnabled(false)
    }

}

/*
 * Shows a sign-in form for a wallet account, checks the account and password input, and hands
 * submission to a presenter that reports back through this fragment's view callbacks. onCreateView
 * inflates and binds the views. onActivityCreated runs after it: it reads the SignIn argument,
 * detects a remembered wallet, builds the validators, and sets up the account field either as
 * fixed text (account supplied) or as free entry with a country picker. The presenter pulls form
 * state through getViewModel and moves the flow on by calling navigateToOtp,
 * navigateToCheckoutWithToken, navigateToRegister, the legal-document dialogs or showError. Flow
 * flags live as booleans in the arguments bundle, so the factories must set them before the
 * fragment is attached.
 */
package com.sylatix.mp.checkout;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.mp.checkout.merchant.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the SignInView the presenter calls and as the listener for its own text, focus,
 * click, editor and spinner events, so one instance owns all of the form's wiring.
 */
public final class SignInFragment extends BaseWalletFragment<SignIn>
        implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, TextView.OnEditorActionListener, SignInView<SignIn> {

    /**
     * Account field; it ends up read-only when an account is supplied or remembered, and free
     * entry for an email or phone otherwise.
     */
    TextInputEditText accountEditText;
    TextInputEditText passwordEditText;
    /**
     * Latest legal-documents dialog, kept so the clickable titles inside it can dismiss it before
     * navigating away.
     */
    DialogBuilder dialog;

    private TextInputLayout passwordLayout;
    private TextInputLayout accountInfoLayout;

    /**
     * Built in onActivityCreated from the per-field validators; checked on password edits, focus
     * loss, IME done and spinner changes to set whether continue is enabled.
     */
    private FormValidator formValidator;
    private PhoneNumberValidator phoneNumberValidator;
    /**
     * The email and phone validators share the numeric pattern and differ only in their second
     * regex and type label; the phone one's regex is replaced whenever the country changes.
     */
    private AccountCredentialValidator emailValidator;
    private AccountCredentialValidator phoneValidator;
    /**
     * Created only when no account is remembered; onItemSelected updates it with the chosen
     * country's patterns.
     */
    private LeadingZeroValidator leadingZeroValidator;

    private Button continueButton;
    private TextView forgotPasswordView;
    private SignIn signIn;
    private LocalizedStrings localizedStrings;

    private TextInputLayout countryCodeLayout;
    private TextInputEditText countryCodeEditText;
    private Spinner countrySpinner;
    /**
     * Parallel lists filled together, so one spinner position indexes the same country in both;
     * they are created only when no account was supplied.
     */
    private List<String> countryCodes;
    private List<String> countryDialCodes;

    /**
     * True when the stored wallet has a non-empty username; it turns off the free-entry setup, the
     * account validators and the country picker.
     */
    private boolean rememberedAccount;
    private String rememberedUsername;
    /**
     * Kept so the legal dialog can be rebuilt after the decline dialog's go-back button or after
     * returning from a document page.
     */
    private List<LegalDocument> updatedLegalDocs;
    /**
     * Set when a document title in the legal dialog is tapped; onResume then re-shows the dialog
     * instead of clearing the password.
     */
    boolean legalDocsDialogPending;

    CheckoutSession checkoutSession;
    SignInPresenter presenter;
    /**
     * When non-empty, getViewModel sends this instead of the account field's text.
     */
    private String accountOverride = null;

    /**
     * Set only when the hosting activity implements SignInHost; the edit-icon touch handler checks
     * it for null.
     */
    private SignInHost signInHost;

    /**
     * Builds the presenter and its collaborators at construction time, so it exists before any
     * view callback; the use case and request factory share one wallet store and one card data
     * source.
     */
    public SignInFragment() {
        RememberedWalletStore tempWalletStore = new RememberedWalletStore(SharedPrefsProvider.getInstance(getActivity()));
        CardDataSource cardDataSource = new CardDataSource(CheckoutManager.getInstance().config.context.getContext());
        checkoutSession = CheckoutManager.getInstance();
        presenter = new SignInPresenter(this, new SignInUseCase(new JsonSerializerWrapper(new JsonSerializer()),cardDataSource,tempWalletStore),
                new SignInRequestFactory(tempWalletStore,cardDataSource, CheckoutManager.getInstance().config), ApiClient.getInstance(), checkoutSession);
    }

    /**
     * Stores the SignIn under "SIGN_IN_KEY", which onActivityCreated reads back; the other
     * factories start from this bundle and add flags to it.
     */
    static SignInFragment newInstance(SignIn signIn) {

        SignInFragment signInFragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putParcelable("SIGN_IN_KEY", signIn);
        signInFragment.setArguments(args);

        return signInFragment;
    }

    /**
     * Adds the add-card flag that isAddCardFlow reads.
     */
    static SignInFragment newAddCardInstance (SignIn signIn) {
        SignInFragment signInFragment = newInstance(signIn);
        Bundle arguments = signInFragment.getArguments();
        arguments.putBoolean("IS_ADD_CARD_FLOW", true);
        signInFragment.setArguments(arguments);
        return signInFragment;
    }

    /**
     * Adds the create-PIN flag that isCreatePinForRecUserFlow reads; onActivityCreated may
     * overwrite it later.
     */
    static SignInFragment newCreatePinInstance (SignIn signIn) {
        SignInFragment signInFragment = newInstance(signIn);
        Bundle arguments = signInFragment.getArguments();
        arguments.putBoolean("IS_CREATE_PIN_FOR_RECONGIZED_USER", true);
        signInFragment.setArguments(arguments);
        return signInFragment;
    }

    /**
     * Puts an edit drawable at the end of the account field, plus a mail icon at the start for a
     * non-remembered, non-phone account, and treats a finger lift over that end drawable as a
     * request to edit the wallet.
     */
    private void setupAccountEditIcon() {
        if (rememberedAccount || (signIn.accountType).equals("phone")) {
            accountEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_edit, 0);
        } else {
            accountEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mail_icon, 0, R.drawable.img_edit, 0);
        }

        accountEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (accountEditText.getCompoundDrawables().length > 0) {
                        // Index 2 is the end drawable, since compound drawables come in left, top,
                        // right, bottom order.
                        if (accountEditText.getCompoundDrawables()[2] != null) {
                            // Compares the raw touch X with the field's right edge minus the
                            // drawable width; for example, with a right edge at 1000 and a
                            // 48-pixel icon, lifts at X 952 or more count as hits.
                            if (event.getRawX() >= (accountEditText.getRight() - accountEditText.getCompoundDrawables()[2].getBounds().width())) {
                                if (signInHost != null) {
                                    presenter.editWallet(signIn.walletId);
                                }
                                // The hit is consumed even when there is no host, so the field
                                // does not react to that tap.
                                return true;
                            }
                        }
                    }
                }
                // Other touches return false so the field keeps its normal touch handling.
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // signIn must be set before the flow checks and validators below use it.
        if (getArguments() != null) {
            signIn = getArguments().getParcelable("SIGN_IN_KEY");
        }

        // Remembered-wallet detection is skipped in the add-payment-method flow, so
        // rememberedAccount stays false there.
        if (!isAddPaymentMethodFlow()) {
            PaymentCardStore cardStore = new CardDataSource(CheckoutManager.getInstance().config.context.getContext());
            RememberedWalletStore walletStore = new RememberedWalletStore(SharedPrefsProvider.getInstance(getActivity()));

            if(walletStore.getRememberedWalletId()!=null) {

                SignInAccount signInAccount = cardStore.getSignInAccount(walletStore.getRememberedWalletId());
                rememberedAccount = !TextUtils.isEmpty(signInAccount.username);
                // Overwrites the create-PIN flag with rememberedAccount, so
                // isCreatePinForRecUserFlow and isUnrecognizedUserFlow later reflect whether a
                // username is stored, not what the factory set.
                getArguments().putBoolean("IS_CREATE_PIN_FOR_RECONGIZED_USER", rememberedAccount);

                rememberedUsername = signInAccount.username;
                if (rememberedAccount) {
                    // Clears every compound drawable from the account field for a remembered
                    // account.
                    accountEditText.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0);
                }
            }
        }

        countryCodeLayout.setHintAnimationEnabled(false);
        if (!rememberedAccount) {
            SpanUtils.setHint(countryCodeLayout, localizedStrings.get(R.string.textHint_account));
        }
        SpanUtils.setHint(passwordLayout, localizedStrings.get(R.string.text_password));

        // Capacity two: at most one account-field validator and one password-field validator.
        List<FieldValidator> fieldValidators = new ArrayList<>(2);
        String emailRegexPattern = localizedStrings.get(R.string.regex_email);
        String numbersRegexPattern = localizedStrings.get(R.string.regex_numbers);

        Map<ValidatorKey, String> errorMap;
        emailValidator = new AccountCredentialValidator(new RegexValidator(numbersRegexPattern),
                new RegexValidator(emailRegexPattern), "email");
        // Starts with the device country's phone pattern; a supplied phone account or a spinner
        // selection replaces it below.
        phoneValidator = new AccountCredentialValidator(new RegexValidator(numbersRegexPattern),
                new RegexValidator(TextSanitizer.getPhonePattern(DeviceLocale.getCountryCode())), "phone");

        // With a remembered account, no phone-number, leading-zero or account-field validation is
        // set up, so only the password decides whether the form is valid.
        if (!rememberedAccount) {
            phoneNumberValidator = new PhoneNumberValidator(new RegexValidator(emailRegexPattern),
                    new RegexValidator(numbersRegexPattern));

            leadingZeroValidator = new LeadingZeroValidator(
                    TextSanitizer.getPhonePattern(DeviceLocale.getCountryCode()),
                    TextSanitizer.getLeadingZeroPattern(DeviceLocale.getCountryCode()));

            // Keys are validators and values their error messages; FieldValidator reports them on
            // the account layout.
            errorMap = new HashMap<>();
            errorMap.put(leadingZeroValidator, LocalizedStrings.getInstance().get(R.string.errorText_phone_leading_zero));
            errorMap.put(emailValidator, LocalizedStrings.getInstance().get(R.string.errorText_email));
            errorMap.put(phoneValidator, LocalizedStrings.getInstance().get(R.string.errorText_invalid_phone));
            // The account field is validated only when no account was supplied, because a supplied
            // account is shown read-only.
            if (signIn == null || TextUtils.isEmpty(signIn.account)) {
                fieldValidators.add(new FieldValidator(accountInfoLayout, errorMap));
            }
        }

        errorMap = new HashMap<>();
        // The password field is validated in every flow; its message comes from the empty_string
        // resource rather than from localizedStrings.
        errorMap.put(new LengthValidator(1, 0), getString(R.string.empty_string));
        fieldValidators.add(new FieldValidator(passwordLayout, errorMap));

        formValidator = new FormValidator(fieldValidators);
        if (!rememberedAccount) {
            // Free-entry account field: losing focus shows validation, and the phone watcher gets
            // the spinner, code field, button, form validator and phone-number validator to react
            // to typing.
            accountEditText.setOnFocusChangeListener(this);
            accountEditText.addTextChangedListener(new PhoneInputWatcher(countrySpinner, countryCodeEditText, accountEditText, getContext(), continueButton, formValidator, phoneNumberValidator));
        }

        passwordEditText.setOnFocusChangeListener(this);
        // Password edits reach afterTextChanged here, which re-checks the form and toggles
        // continue.
        passwordEditText.addTextChangedListener(this);

        if (getArguments() != null) {
            signIn = getArguments().getParcelable("SIGN_IN_KEY");
            if (signIn != null) {
                if (!TextUtils.isEmpty(signIn.account)) {
                    accountInfoLayout.setHintAnimationEnabled(false);
                    // The field is made non-focusable before its text is set, so the supplied
                    // account cannot be edited.
                    accountEditText.setFocusable(false);
                    accountEditText.setFocusableInTouchMode(false);
                    accountEditText.setText(signIn.account);

                    // A phone account shows its country's formatted dial code and switches the
                    // phone validator to that country; any other account gets a single space in
                    // the code field.
                    if (signIn.accountType.equals("phone")) {
                        countryCodeEditText.setText(DeviceLocale.formatPhoneNumber(signIn.countryCode));
                        phoneValidator.setCredentialValidator(new RegexValidator(TextSanitizer.getPhonePattern(signIn.countryCode)));
                    } else {
                        countryCodeEditText.setText(" ");
                    }

                    // The edit icon appears only in the recognized-user create-PIN flow when it is
                    // not combined with add-card or reset-PIN.
                    if(isCreatePinForRecUserFlow() && !isAddCardFlow() && !isResetPinFlow()) {
                        setupAccountEditIcon();
                    }

                    accountEditText.setFocusable(false);
                    passwordEditText.requestFocus();
                } else {
                    // These lists exist only on this branch; getViewModel and onItemSelected index
                    // them, and both reach them only when no account was supplied.
                    countryCodes = new LinkedList<>();
                    countryDialCodes = new LinkedList<>();

                    if(isCreatePinForRecUserFlow() && !isAddCardFlow() && !isResetPinFlow()) {
                        setupAccountEditIcon();
                    }

                    // initially set country to user's country
                    // Fill user's country code number
                    if (!rememberedAccount) {
                        // Fills both lists in the same order and populates the spinner from them.
                        TextSanitizer.fillCountries(getContext(), countryCodes, countryDialCodes, countrySpinner);
                        String initialCountryCode = signIn.countryCode;
                        // Prefers the SignIn country, then the device country, then the first
                        // entry; for example, if the SignIn country is unlisted and the device
                        // country is at index 12, selection is 12, and if that is unlisted too,
                        // max(0, -1) gives 0.
                        int selection = countryCodes.indexOf(initialCountryCode);
                        if (selection < 0) {
                            selection = Math.max(0, countryCodes.indexOf(DeviceLocale.getCountryCode()));
                        }

                        // Registered before setSelection, so the initial selection also goes
                        // through onItemSelected and sets the validators for that country.
                        countrySpinner.setOnItemSelectedListener(this);

                        // The dial code is set directly so it is already shown before the spinner
                        // callback runs.
                        countryCodeEditText.setText(countryDialCodes.get(selection));
                        countrySpinner.setSelection(selection);
                        accountEditText.setOnEditorActionListener(this);
                        accountEditText.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(getView(), formValidator));
                    }
                }
            }
        }
        // Touching the spinner hides the keyboard; returning false lets the spinner still open.
        countrySpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(v);
                return false;
            }
        });

        // Because isUnrecognizedUserFlow reads the create-PIN flag overwritten above, a remembered
        // account hides the additional-wallet link.
        if (isUnrecognizedUserFlow() && !isAddPaymentMethodFlow() && DeviceLocale.hasAdditionalWallets()) {
            renderAdditionalWalletLink();
        }

        // A page-view event is sent each time the activity is created around this fragment.
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        AnalyticsEvent event = new AnalyticsEvent("merchant.pageview", null);
        event.addValue("merchant.pagename", "Sign-In");
        analyticsManager.tracker.trackState(event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onActivityCreated depends on localizedStrings and the bound views set here, which is why
        // it must run after this method.
        localizedStrings = LocalizedStrings.getInstance();
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(localizedStrings.get(R.string.welcome_to_masterpass));

        TextView signInDescription = (TextView) view.findViewById(R.id.sign_in_description);
        String descriptionString = localizedStrings.get(R.string.textTitle_sign_in);
        String clickableText = localizedStrings.get(R.string.sign_in_register_link);
        // The description string has one placeholder filled with the link text, so SpanUtils can
        // find that text again and make it clickable.
        String welcomeDescriptionText = String.format(descriptionString, clickableText);

        SpannableString signUpString = new SpannableString(welcomeDescriptionText);
        SpanUtils.applyClickableSpan(signUpString, clickableText, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Clear the focus before navigating to the register page
                passwordEditText.clearFocus();
                // Marks the session inactive and re-enables the account field, undoing what
                // accepting the legal documents does, before the presenter opens registration.
                checkoutSession.setSessionActive(false);
                accountEditText.setEnabled(true);
                presenter.navigateToRegister();
            }
        });

        SpanUtils.applyColor(signUpString, clickableText, ContextCompat.getColor(getActivity(), R.color.color_control_highlight));
        signInDescription.setText(signUpString);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it, the register
        // link would not respond.
        signInDescription.setMovementMethod(LinkMovementMethod.getInstance());

        passwordLayout = view.findViewById(R.id.textInputLayout_masterpassPassword);
        accountInfoLayout = view.findViewById(R.id.textInputLayout_account_info);
        accountEditText = view.findViewById(R.id.editText_account);
        passwordEditText = view.findViewById(R.id.editText_password);
        forgotPasswordView = view.findViewById(R.id.forgot_password);
        if(getActivity() instanceof SignInHost){
            signInHost = (SignInHost)getActivity();
        }

        countryCodeEditText = view.findViewById(R.id.country_code);
        countrySpinner = view.findViewById(R.id.country_spinner);
        countryCodeLayout = view.findViewById(R.id.textInputLayout_country_code);

        // The three input fields share one typeface, loaded from assets each time the view is
        // created.
        Typeface latoRegular = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf");
        FontUtils.setTypeface(accountEditText, latoRegular);
        FontUtils.setTypeface(passwordEditText, latoRegular);
        FontUtils.setTypeface(countryCodeEditText, latoRegular);

        SpanUtils.setHint(forgotPasswordView, localizedStrings.get(R.string.text_forgot_password));
        // The forgot-password view and the continue button share onClick, which tells them apart
        // by view id.
        forgotPasswordView.setOnClickListener(this);

        continueButton = view.findViewById(R.id.button_continue);
        continueButton.setText(localizedStrings.get(R.string.textHint_button_singIn));

        continueButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pan mode keeps the window from resizing when the keyboard opens over the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setTitle(localizedStrings.get(R.string.title_welcome));
        }

        // The password is cleared on every resume, except when returning from a legal document; in
        // that case the dialog is shown again and the flag is reset.
        if(passwordEditText!=null && !legalDocsDialogPending)
            clearPasswordField();

        if(legalDocsDialogPending) {
            showUpdatedLegalDocDialog(updatedLegalDocs);
            legalDocsDialogPending = false;
        }

        if (getActivity().getIntent().getBooleanExtra("is_user_signed_out", false)) {
            // Resetting the extra means the account is cleared only once per sign-out.
            getActivity().getIntent().putExtra("is_user_signed_out", false);
            if (accountEditText != null) {
                accountEditText.setText("");
            }
        }

        // Runs after the sign-out clearing, so a remembered username is written back read-only
        // whenever no account was supplied.
        if (rememberedAccount && accountEditText != null && TextUtils.isEmpty(signIn.account)) {
            accountEditText.setText(rememberedUsername);
            accountEditText.setFocusable(false);
            accountEditText.setFocusableInTouchMode(false);
        }
    }

    public void clearPasswordField(){
        passwordEditText.getText().clear();
    }

    public boolean isUnrecognizedUserFlow() {
        // True only when none of the add-card, reset-PIN or create-PIN flags is set.
        return !isAddCardFlow() && !isResetPinFlow() && !isCreatePinForRecUserFlow();
    }

    public boolean isCreatePinForRecUserFlow() {
        return getArguments().getBoolean("IS_CREATE_PIN_FOR_RECONGIZED_USER", false);
    }

    public boolean isAddCardFlow() {
        return getArguments().getBoolean("IS_ADD_CARD_FLOW", false);
    }

    public boolean isResetPinFlow() {
        return getArguments().getBoolean("IS_RESET_PIN", false);
    }

    public boolean isAddPaymentMethodFlow(){
        // Read from the activity's intent, not from this fragment's arguments.
        return getActivity().getIntent() != null
                && getActivity().getIntent().getBooleanExtra("paymentMethod", false);
    }

    /**
     * Intentionally empty; the presenter moves on through the specific navigateTo methods instead.
     */
    @Override
    public void navigateToNext(SignIn signIn) {
        // no navigation
    }

    /**
     * Builds the SignIn to submit from the original one plus the current form, with the account
     * override taking precedence over the typed text.
     */
    @Override
    public SignIn getViewModel() {
        String account = TextUtils.isEmpty(accountOverride)? accountEditText.getText().toString() : accountOverride;
        String accountType = "";
        // A supplied account type wins; otherwise the phone validator classifies the typed text,
        // and a remembered account without a supplied type gets an empty type.
        if (signIn.accountType != null && signIn.accountType.length() > 0) {
            accountType = signIn.accountType;
        } else if (!rememberedAccount && phoneValidator != null) {
            accountType = phoneValidator.getCredentialType(accountEditText.getText().toString());
        }

        // Non-phone accounts always send "US"; phone accounts send the supplied country or the
        // spinner's, for example countryCodes.get(3) when the spinner is at position 3.
        String countryCode = "US";
        if ("phone".equals(accountType)) {
            if (!TextUtils.isEmpty(signIn.account)) {
                countryCode = signIn.countryCode;
            } else {
                countryCode = countryCodes.get(countrySpinner.getSelectedItemPosition());
            }
        }

        SignIn.Builder builder = new SignIn.Builder(signIn);
        builder.account = account;
        builder.accountType = accountType;
        builder.countryCode = countryCode;
        builder.password = passwordEditText.getText().toString();
        // The SDK token is read from the session each time the model is built.
        builder.sdkToken = checkoutSession.getSdkToken();

        return builder.build();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses validate(false) while typing, whereas focus loss, IME done and spinner changes pass
        // true.
        continueButton.setEnabled(formValidator.validate(false));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onClick(View v) {
        if (continueButton.getId() == v.getId()) {
            // Submission goes to the presenter, which reads the form back through getViewModel.
            presenter.submit();
        } else if (forgotPasswordView.getId() == v.getId()) {
            presenter.navigateToForgotPassword();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            formValidator.validate(true);
        }
        // Returning false leaves the IME action to its default handling after validation.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            formValidator.validate(true);
        }
    }

    public boolean shouldEnableRecognizeExperience() {
        return rememberedAccount;
    }

    /**
     * Keeps the dial code, leading-zero rule and phone regex consistent with the chosen country,
     * then re-validates and sets continue from the result.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        countryCodeEditText.setText(countryDialCodes.get(position));

        leadingZeroValidator.update(TextSanitizer.getPhonePattern(countryCodes.get(position)),
                TextSanitizer.getLeadingZeroPattern(countryCodes.get(position)));

        phoneValidator.setCredentialValidator(new RegexValidator(TextSanitizer.getPhonePattern(countryCodes.get(position))));
        // Moves focus back to the account field so the number can be corrected for the new
        // country.
        accountEditText.requestFocus();

        continueButton.setEnabled(formValidator.validate(true));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * Wallet name, region and logo come from response.wallet when it is present, and otherwise
     * from DeviceLocale defaults looked up by wallet id.
     */
    public void navigateToCheckoutWithToken(SignInResponse response) {
        CheckoutWithTokenViewModel.Builder checkoutWithTokenViewModelBuilder = new CheckoutWithTokenViewModel.Builder();
        checkoutWithTokenViewModelBuilder.appId = CheckoutManager.getInstance().config.appId;
        checkoutWithTokenViewModelBuilder.merchantId = signIn.merchantId;
        checkoutWithTokenViewModelBuilder.token = response.token;
        checkoutWithTokenViewModelBuilder.language = signIn.language;
        checkoutWithTokenViewModelBuilder.walletId = signIn.walletId;
        checkoutWithTokenViewModelBuilder.accessToken = response.accessToken;
        checkoutWithTokenViewModelBuilder.walletName = response.wallet != null ? response.wallet.walletName : DeviceLocale.getWalletName(signIn.walletId);
        checkoutWithTokenViewModelBuilder.region = response.wallet != null ? response.wallet.region : DeviceLocale.getDefaultRegion();
        checkoutWithTokenViewModelBuilder.logo = response.wallet != null ? response.wallet.url : DeviceLocale.getWalletUrl(signIn.walletId);
        checkoutWithTokenViewModelBuilder.sessionId = signIn.sessionId;
        checkoutWithTokenViewModelBuilder.brand = signIn.brand;

        Fragment checkoutWithTokenFragment = CheckoutWithTokenFragment.newInstance(checkoutWithTokenViewModelBuilder.build());
        // The password is cleared before this fragment is replaced; the transaction is added to
        // the back stack so back returns to sign-in.
        clearPasswordField();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, checkoutWithTokenFragment);
        transaction.addToBackStack(null);
        commitTransaction(transaction);
    }

    public void navigateToForgotPassword(String url) {
        // Opens the forgot-password URL in whichever app handles ACTION_VIEW for it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(browserIntent);
    }

    public void navigateToRegister() {
        Fragment registerNewAccountFragment = RegisterNewAccountFragment.newInstance();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The register fragment is tagged with its simple class name so it can be found by tag
        // later.
        transaction.replace(R.id.content, registerNewAccountFragment, RegisterNewAccountFragment.class.getSimpleName());
        transaction.addToBackStack(null);
        commitTransaction(transaction);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the keyboard from the account field when the fragment leaves its activity.
        KeyboardUtils.hideKeyboard(accountEditText);
    }

    public void navigateToOtp(SignInResponse response) {
        // Each wallet field falls back to a DeviceLocale default when the response carries no
        // wallet.
        String phoneNumber = response.wallet != null ? response.wallet.phone : DeviceLocale.getDefaultPhone();
        String email = response.wallet != null ? response.wallet.email : DeviceLocale.getDefaultEmail();
        String region = response.wallet != null ? response.wallet.region : DeviceLocale.getDefaultRegion();
        String logo = response.wallet != null ? response.wallet.url : DeviceLocale.getWalletUrl(signIn.walletId);
        String walletName = response.wallet != null ? response.wallet.walletName : DeviceLocale.getWalletName(signIn.walletId);

        Otp.Builder otpBuilder = new Otp.Builder();
        // parseInt throws NumberFormatException if the OTP id is not a decimal integer.
        otpBuilder.otpId = Integer.parseInt(response.otp.otpId);
        otpBuilder.phone = phoneNumber;
        otpBuilder.email = email;
        otpBuilder.merchantId = signIn.merchantId;
        otpBuilder.clientId = signIn.clientId;
        otpBuilder.language = signIn.language;
        otpBuilder.accessToken = response.accessToken;
        otpBuilder.walletId = signIn.walletId;
        otpBuilder.otpType = response.otp.otpType;
        otpBuilder.region = region;
        otpBuilder.logo = logo;
        otpBuilder.sessionId = signIn.sessionId;
        otpBuilder.walletName = walletName;
        otpBuilder.brand = signIn.brand;
        otpBuilder.passcode = accountEditText.getText().toString();
        // The account type goes through getViewModel, so it follows the same rule as submission.
        otpBuilder.accountType = getViewModel().accountType;

        Otp otp = otpBuilder.build();

        Fragment otpFragment;

        // Add-card together with reset-PIN gets a plain instance with both flags set by hand; each
        // flag alone uses its own factory; add-payment-method uses a plain instance; everything
        // else uses the checkout variant.
        if (isAddCardFlow() && isResetPinFlow()) {
            otpFragment = OtpFragment.newInstance(otp);
            Bundle fragmentArguments = otpFragment.getArguments();
            fragmentArguments.putBoolean("IS_ADD_CARD_FLOW", true);
            fragmentArguments.putBoolean("IS_RESET_PIN", true);
            otpFragment.setArguments(fragmentArguments);
        } else if (isAddCardFlow()) {
            otpFragment = OtpFragment.newAddCardInstance(otp);
        } else if (isResetPinFlow()) {
            otpFragment = OtpFragment.newResetPinInstance(otp);
        } else if(isAddPaymentMethodFlow()){
            otpFragment = OtpFragment.newInstance(otp);
        } else {
            otpFragment = OtpFragment.newCheckoutInstance(otp);
        }

        clearPasswordField();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, otpFragment);
        // The OTP step goes on the back stack only outside the add-card and reset-PIN flows, so in
        // those flows back does not return to sign-in.
        if (!isAddCardFlow() && !isResetPinFlow()) {
            transaction.addToBackStack(null);
        }
        commitTransaction(transaction);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide();
    }

    @Override
    public void showUpdatedLegalDocDialog(final List<LegalDocument> legalDocuments) {

        updatedLegalDocs = legalDocuments;
        SpannableString finalContent = null;
        // Holds display titles, not links, indexed in step with legalDocuments; each link is read
        // from the matching document's url field.
        String[] url = new String[legalDocuments.size()];
        int TncContent = legalDocuments.size();

        clearPasswordField();

        String text = "";
        // One document gets the single-title text, using the terms or privacy title depending on
        // its type; otherwise the two-title text is used with the terms title first and the
        // privacy title second.
        if (TncContent == 1) {
            if (legalDocuments.get(0).type.equals("TERMS_CONDITIONS")) {
                url[0] = localizedStrings.get(R.string.terms_and_condition_title);
                text = localizedStrings.get(R.string.updated_the_tnc_or_pp_description, url[0]);

            } else {
                url[0] = localizedStrings.get(R.string.privacy_policy_title);
                text = localizedStrings.get(R.string.updated_the_tnc_or_pp_description, url[0]);
            }
        } else {
            String descriptionString = localizedStrings.get(R.string.updated_tnc_and_pp_description, localizedStrings.get(R.string.terms_and_condition_title), localizedStrings.get(R.string.privacy_policy_title));
            finalContent = new SpannableString(descriptionString);
            url[0] = localizedStrings.get(R.string.terms_and_condition_title);
            // Titles are assigned by position, so the first document's link goes on the terms
            // title and the second's on the privacy title.
            url[1] = localizedStrings.get(R.string.privacy_policy_title);
        }

        for (int i = 0; i < url.length; i++) {
            // For a single document, the spannable is built here from text, because the earlier
            // branch leaves finalContent null.
            if (legalDocuments.size() == 1) {
                String legalDocument = String.format(text, url[i]);
                finalContent = new SpannableString(legalDocument);
            }
            final String title = url[i];
            final String link = legalDocuments.get(i).url;

            SpanUtils.applyColor(finalContent, title, ContextCompat.getColor(getActivity(), R.color.color_accent));

            SpanUtils.applyClickableSpan(finalContent, title,
                    new ClickableSpan() {

                        @Override
                        public void onClick(View widget) {
                            // Sets the pending flag before navigating, so onResume re-shows this
                            // dialog when the user comes back from the document.
                            legalDocsDialogPending = true;
                            dialog.dismiss();
                            presenter.navigateUpdatedLegalDocs(title, link);
                        }
                    });
        }

        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
        builder.title = LocalizedStrings.getInstance().get(R.string.tnc_dialog_title);
        builder.content = finalContent;

        builder.firstButtonText = LocalizedStrings.getInstance().get(R.string.accept_updated_tnc_dialog_cancel);
        builder.secondButtonText = LocalizedStrings.getInstance().get(R.string.accept_updated_tnc_dialog_ok);
        final DialogListener dialogListener = new DialogListener() {
            @Override
            public void onFirstButtonClick() {
                // Declining goes through the presenter, which calls back into
                // declineUpdatedLegalDocDialog.
                presenter.declineUpdatedLegalDocDialog();
            }

            @Override
            public void onSecondButtonClick() {
                // at this point consumer has accepted all updated legal docs
                checkoutSession.setSessionActive(true);
                // After acceptance the account field is disabled; the register link re-enables it.
                accountEditText.setEnabled(false);
            }
        };

        builder.listener = dialogListener;
        dialog = builder.build();
        dialog.show();
    }

    @Override
    public void declineUpdatedLegalDocDialog() {
        // Asks the user to confirm the decline: the first button only clears the password, and the
        // second rebuilds the legal dialog from the stored documents.
        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "vanillaDialog");

        builder.title = LocalizedStrings.getInstance().get(R.string.tnc_decline_dialog_title);
        builder.firstButtonText = LocalizedStrings.getInstance().get(R.string.accept_updated_tnc_dialog_accept);
        builder.secondButtonText = LocalizedStrings.getInstance().get(R.string.accept_updated_tnc_dialog_go_back);
        final DialogListener dialogListener = new DialogListener() {
            @Override
            public void onFirstButtonClick() {
                clearPasswordField();
            }

            @Override
            public void onSecondButtonClick() {
                showUpdatedLegalDocDialog(updatedLegalDocs);

            }
        };

        builder.listener = dialogListener;
        DialogBuilder declineDialog = builder.build();
        declineDialog.show();

    }

    public void clearUserRecognization(String account) {
        // Notifies the host first, then replaces this fragment with a fresh sign-in built on the
        // same fixed wallet-id literal for the id, name and URL lookups, with no session id and
        // with merchant, client and country carried over.
        signInHost.onChangeAccountSelected();
        SignIn.Builder signInBuilder = new SignIn.Builder();
        signInBuilder.walletName = DeviceLocale.getWalletName("101");
        signInBuilder.merchantId = signIn.merchantId;
        signInBuilder.appId = CheckoutManager.getInstance().config.appId;
        signInBuilder.clientId = signIn.clientId;
        signInBuilder.language = checkoutSession.getCore().context.getLocale().getLanguage();
        signInBuilder.walletId = "101";
        signInBuilder.sessionId = null;
        signInBuilder.brand = "MasterCard";
        signInBuilder.countryCode = signIn.countryCode;
        signInBuilder.url = DeviceLocale.getWalletUrl("101");
        SignInFragment signInFragment = SignInFragment.newInstance(signInBuilder.build());
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // No back-stack entry is added, so back does not return to the recognized-account form.
        transaction.replace(R.id.content, signInFragment);
        commitTransaction(transaction);
    }

    @Override
    public void onWalletNotFoundDialogClick() {
        // Uses the same edit-wallet path as the account field's edit icon.
        presenter.editWallet(signIn.walletId);
    }

    @Override
    public void showError(final String errorMessage) {
        // The password is cleared before the error is shown; the plain DialogListener gives the
        // buttons no extra action.
        clearPasswordField();
        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        builder.title = localizedStrings.get(R.string.error_dialog_title);
        builder.message = errorMessage;
        builder.listener = new DialogListener();
        DialogBuilder errorDialog = builder.build();
        errorDialog.show();
    }

    public void renderAdditionalWalletLink() {
        // Render Additional wallet link
        if (getView() != null) {
            TextView additionalWalletSignInLink = getView().findViewById(R.id.textView_additional_wallets);

            String additionalWalletDescription = localizedStrings.get(R.string.text_signin_additional_wallets);
            String webCheckoutString = localizedStrings.get(R.string.text_here);
            String webCheckoutDescription = String.format(additionalWalletDescription, webCheckoutString);
            SpannableString webCheckoutSpannable = new SpannableString(webCheckoutDescription);

            SpanUtils.applyClickableSpan(webCheckoutSpannable, webCheckoutString, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Bundle infoBundle = new Bundle();
                    infoBundle.putBoolean("isProgrammaticWebCheckout", true);
                    // Tapping the link sends a web-checkout event flagged as programmatic, then
                    // finishes the whole activity.
                    CheckoutManager.getInstance().sendEvent("WEB_CHECKOUT", null, infoBundle);
                    getActivity().finish();
                }
            });

            SpanUtils.applyLinkColor(webCheckoutSpannable, webCheckoutString, ContextCompat.getColor(getActivity(), R.color.color_control_highlight));
            additionalWalletSignInLink.setText(webCheckoutSpannable);
            additionalWalletSignInLink.setMovementMethod(LinkMovementMethod.getInstance());
            additionalWalletSignInLink.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateUpdatedLegalDocs(String title, String link) {
        // Added to the back stack so back returns here, where onResume sees the pending flag and
        // shows the legal dialog again.
        TermsAndConditionFragment termsAndConditionFragment = TermsAndConditionFragment.newInstance(link, title);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, termsAndConditionFragment);
        transaction.addToBackStack(null);
        commitTransaction(transaction);
    }
}

/*
 * Collects a new card's holder name, number, expiry, CVC, country and, when the country needs it,
 * a postal code, then submits it through the presenter's ApiClient as an AddCardRequest. onCreate
 * reads the arguments and builds the presenter, and onViewCreated binds the views, chains the text
 * watchers, builds the first validators and asks for the country list. Card brand detection
 * (getCardBrandName) and country selection (setCountryAdapter's listener) then swap entries in the
 * shared validators list and swap the focus-jump watchers. The Continue button stays disabled
 * until every validator passes and a real country is chosen. The outcome reaches the target
 * fragment through onActivityResult, either directly or after a step-up fragment that reports back
 * with request code 901, and onDestroy reports a cancel when no result was delivered.
 */
package com.sylatix.mp.checkout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.mp.checkout.merchant.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Add card fragment
 */
public final class AddCardFragment extends BaseWalletFragment<AddCard>
    implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener,
        TextView.OnEditorActionListener, CheckoutView<AddCard>, CardNumberWatcher.CardBrandListener {

  private static final String TAG = AddCardFragment.class.getSimpleName();

  /**
   * Localized strings.
   */
  private LocalizedStrings cardRepository;

  /**
   * Add Card title view.
   */
  private TextView titleView;

  /**
   * Add Card subtitle view.
   */
  private TextView subtitleView;

  /**
   * Add Country title view
   */
  private TextView countryView;

  /**
   * Root view
   */
  private View rootView;

  /**
   * First name edit text.
   */
  private TextInputEditText firstNameEditText;

  /**
   * First name text input layout.
   */
  private TextInputLayout firstNameLayout;

  /**
   * Last name edit text.
   */
  private TextInputEditText lastNameEditText;

  /**
   * Last name text input layout.
   */
  private TextInputLayout lastNameLayout;

  /**
   * Card number edit text.
   */
  private TextInputEditText cardNumberEditText;

  /**
   * Card number text input layout.
   */
  private TextInputLayout cardNumberLayout;

  /**
   * Expiry edit text.
   */
  private TextInputEditText expiryEditText;

  /**
   * Expiry text input layout.
   */
  private TextInputLayout expiryLayout;

  /**
   * Country spinner.
   */
  private Spinner countrySpinner;

  /**
   * Cvc edit text.
   */
  private TextInputEditText cvcEditText;

  /**
   * Cvc text input layout.
   */
  private TextInputLayout cvcLayout;

  /**
   * Zip edit text.
   */
  private TextInputEditText zipEditText;

  /**
   * Zip text input layout.
   */
  private TextInputLayout zipLayout;

  /**
   * Continue button.
   */
  private Button continueButton;

  /**
   * Runs every FieldValidator in validators; its validators field is reassigned whenever the list
   * changes so the form checks the current set.
   */
  private FormValidator validatorGroup;

  /**
   * Brand validator rebuilt on each getCardBrandName call; null until the first call, so removing
   * it from validators does nothing then.
   */
  private FieldValidator cardBrandValidator;

  /**
   * CVC validator rebuilt per detected brand; it is not in the initial list, so CVC is only
   * checked after getCardBrandName has run once.
   */
  private FieldValidator cvcValidator;

  /**
   * Postal-code validator, replaced in setZipFieldRequired when a country needs a code and dropped
   * from validators when it does not.
   */
  private FieldValidator zipValidator;

  /**
   * Mutable list shared with validatorGroup; the update methods remove the old instance and append
   * its replacement, so order changes but each kind appears at most once.
   */
  private List<FieldValidator> validators;

  /**
   * Built in onCreate; holds the ApiClient, the wallet request, the country map, the wallet id and
   * the last added card used after step-up.
   */
  private AddCardPresenter presenter;

  /**
   * Read from the activity intent in onViewCreated, so methods that use it need the view to have
   * been created.
   */
  private MexRegistrationInfo registrationInfo;

  /**
   * Set when a result has gone to the target fragment; onDestroy reads it to decide whether to
   * send RESULT_CANCELED.
   */
  private boolean resultDelivered;

  private String secureToken;

  private CheckoutSession checkoutSession;

  /**
   * Read from the activity intent's "paymentMethod" extra; true selects the request without
   * amount, checkout id and cart id in onClick.
   */
  private boolean paymentMethod = false;

  /**
   * Kept so updateCardNextFocusListener can remove the exact watcher instance before adding one
   * built for a new length.
   */
  private TextWatcher cardNumberWatcher;

  /**
   * Kept so updateCvcNextFocusListener can replace it when the CVC length or postal-code
   * visibility changes.
   */
  private TextWatcher cvcWatcher;

  /**
   * CVC length in use: the resource default when no brand is detected, otherwise the brand's
   * cvcLength; reused by the country listener when it rebuilds the CVC watcher.
   */
  private int cvcMaxLength;

  /**
   * Returns an add card fragment
   *
   * @param secureToken the secure token
   * @return the add card fragment
   */
  static AddCardFragment newInstance(String secureToken, String walletId) {
    // Both values travel in the arguments bundle; onCreate requires SECURE_TOKEN and falls back to
    // a remembered wallet id when WALLET_ID is null or empty.
    AddCardFragment fragment = new AddCardFragment();
    Bundle arguments = new Bundle();
    arguments.putString("SECURE_TOKEN", secureToken);
    arguments.putString("WALLET_ID", walletId);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Despite its name, this is true when a real country is selected, that is, when the spinner
    // item differs from the placeholder text the CountryProvider was given.
    boolean defaultCountry = !cardRepository.getString(R.string.spinner_default_text)
        .equals(countrySpinner.getSelectedItem());
    // Enables Continue only if a country is chosen and all current validators pass; it passes
    // false to validate, while the focus-loss path passes true.
    continueButton.setEnabled(defaultCountry && validatorGroup.validate(false));
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    /* No-op */
  }

  @Override
  public void getCardBrandName(@Nullable CardBrandInfo cardBrand, boolean isValid) {
    // Both maps are built from scratch and then installed by the update methods below, so rules
    // from the previous brand do not carry over.
    Map<ValidatorKey, String> cardBrandValidations = new HashMap<>();
    Map<ValidatorKey, String> cvcValidations = new HashMap<>();
    if (cardBrand == null) {
      // No brand was detected: CVC falls back to the generic regex, the focus jump uses the
      // default card length, and the number is flagged as unidentified.
      cvcValidations.put(new RegexValidator(cardRepository.getString(R.string.regex_cvv)),
          cardRepository.getString(R.string.errorText_cvv));
      updateCardNextFocusListener(
          getResources().getInteger(R.integer.cardnumber_default_length));
      cvcMaxLength = getResources().getInteger(R.integer.cvc_max_length);
      cardBrandValidations.put(new CardBrandNotIdentifiedValidator(),
          cardRepository.getString(R.string.errorText_cardNumber));
    } else {
      String brandName = cardBrand.brandName;
      String brandCode = cardBrand.brandCode;
      // The supported check gets the brand name, brand code and the detector's isValid flag.
      cardBrandValidations.put(new CardBrandNotSupportedValidator(brandName, brandCode, isValid),
          cardRepository.getString(R.string.errorText_card_brand_not_supported));
      List<Integer> allowedLengths = cardBrand.cardLengths;
      // Length rules apply only when the brand lists lengths and isValid is true, so an
      // unsupported brand shows only the not-supported error.
      if (allowedLengths != null && !allowedLengths.isEmpty() && isValid) {
        cardBrandValidations.put(new CardLengthValidator(allowedLengths),
            cardRepository.getString(R.string.errorText_cardNumber));
      }

      int cvcLength = cardBrand.cvcLength;
      cvcMaxLength = cvcLength;
      // Min and max are both cvcLength, so the CVC must be exactly that long; for example
      // cvcLength 4 rejects three digits.
      cvcValidations.put(new LengthValidator(cvcLength, cvcLength),
          cardRepository.getString(R.string.errorText_cvv));
      // The focus jump waits for the longest allowed length; for lengths [16, 19] Collections.max
      // gives 19, so a 16-digit number does not move focus early.
      if (allowedLengths != null && !allowedLengths.isEmpty()) {
        updateCardNextFocusListener(Collections.max(allowedLengths));
      } else {
        updateCardNextFocusListener(
            getResources().getInteger(R.integer.cardnumber_default_length));
      }
    }

    // Runs after both branches because cvcMaxLength is assigned in each.
    updateCvcNextFocusListener(cvcMaxLength);
    updateCvcValidator(cvcValidations);
    updateCardBrandValidator(cardBrandValidations);
    // Hands the edited list to the form validator after the CVC and brand entries have been
    // replaced.
    updateGroupValidator();
  }

  @Override
  public AddCard getViewModel() {
    // Needs the expiry text in the MM/YY shape; without a '/' the dt[1] read below throws.
    String[] dt = expiryEditText.getText().toString().split("/");
    AddCard.Builder viewModel = new AddCard.Builder();
    viewModel.firstName = firstNameEditText.getText().toString().trim();
    viewModel.lastName = lastNameEditText.getText().toString().trim();
    viewModel.cardNumber = cardNumberEditText.getText().toString().trim();
    // The displayed country name is the key into the presenter's country map, and the call fails
    // if the spinner shows a name the map lacks.
    viewModel.countryCode = presenter.countries.get(countrySpinner.getSelectedItem().toString()).code;
    viewModel.expiryMonth = dt[0];
    // Turns a two-digit year into four digits by prefixing "20", so "YY" becomes "20YY".
    viewModel.expiryYear = "20" + dt[1];
    viewModel.cvc = cvcEditText.getText().toString().trim();
    // An empty postal code is sent as null rather than an empty string.
    viewModel.zipCode = TextUtils.isEmpty(zipEditText.getText().toString())
        ? null : zipEditText.getText().toString().trim();
    viewModel.checkoutId = registrationInfo.checkoutId;
    viewModel.locale = registrationInfo.locale;
    viewModel.registrationToken = registrationInfo.registrationToken;
    viewModel.secureToken = secureToken;
    viewModel.walletId = presenter.walletId;

    return new AddCard(viewModel);
  }

  @Override
  public void hideProgress() {
    ProgressDialogFragment.hide();
  }

  @Override
  public boolean isPaymentMethod() {
    return paymentMethod;
  }

  @Override
  public void navigateForStepUpAuthentication(String redirectUrl) {
    // Sets this fragment as the target with request code 901 so the step-up outcome comes back
    // through onActivityResult.
    Fragment stepUp3DSFragment = StepUp3DSFragment.newInstance(redirectUrl);
    stepUp3DSFragment.setTargetFragment(this, 901);

    commitTransaction(getActivity().getSupportFragmentManager().beginTransaction()
        .replace(
            R.id.content,
            stepUp3DSFragment)
        .addToBackStack(StepUp3DSFragment.class.getSimpleName()));
    // Clears the entered card data once the step-up screen replaces this one; setting the spinner
    // to index 0 returns it to the placeholder entry, which the spinner listener treats as no
    // country.
    cardNumberEditText.getText().clear();
    expiryEditText.getText().clear();
    zipEditText.getText().clear();
    firstNameEditText.getText().clear();
    lastNameEditText.getText().clear();
    cvcEditText.getText().clear();
    countrySpinner.setSelection(0);
  }

  @Override
  public void navigateToCardSelection(SelectedCard selectedCardView) {
    // Pops this fragment before calling the target, then marks the result as delivered so
    // onDestroy does not also send RESULT_CANCELED.
    popFragment();

    Intent resultIntent = new Intent(getActivity(), CheckoutWithTokenFragment.class);
    resultIntent.putExtra("CARD_ACCOUNT_NUMBER", selectedCardView.accountNumber);
    resultIntent.putExtra("CARD_NAME", selectedCardView.cardBrand.brandName);
    resultIntent.putExtra("CARD_BRAND_CODE", selectedCardView.cardBrand.brandCode);
    resultIntent.putExtra("CARD_ID", selectedCardView.cardId);
    resultIntent.putExtra("CARD_EXPIRED", selectedCardView.expired);

    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
        resultIntent);
    resultDelivered = true;
  }

  @Override
  public void navigateToNext(AddCard viewModel) {

  }

  @Override
  public void navigateToSignIn(String registrationToken) {
    // Stores the new registration token on the activity's intent extras before switching to
    // sign-in.
    Intent extras = getActivity().getIntent();
    MexRegistrationInfo.Builder registrationBuilder = new MexRegistrationInfo.Builder(registrationInfo);
    registrationBuilder.registrationToken = registrationToken;
    extras.putExtra("REGISTRATION_BUNDLE_EXTRA", registrationBuilder.build());
    PendingIntent.getActivity(getContext(), 0, extras, PendingIntent.FLAG_UPDATE_CURRENT);

    // The sign-in model takes its registration token from the checkout session, not from the
    // parameter; the language, country and localeCode all use "101".
    SignIn.Builder signInViewModel = new SignIn.Builder();
    signInViewModel.language = DeviceLocale.getLanguage("101");
    signInViewModel.registrationToken = checkoutSession.getRegistration().registrationToken;
    signInViewModel.checkoutId = registrationInfo.checkoutId;
    signInViewModel.countryCode = registrationInfo.countryCode;
    signInViewModel.locale = registrationInfo.locale;
    signInViewModel.localeCode = "101";
    signInViewModel.accessToken = null;
    signInViewModel.providerName = "MasterCard";
    signInViewModel.phoneNumber = registrationInfo.phoneNumber;
    signInViewModel.country = DeviceLocale.getCountry("101");
    SignInFragment signInFragment = SignInFragment.newInstance(signInViewModel.build());

    // Empties the back stack first so the sign-in fragment replaces the content with nothing
    // beneath it.
    popAllFragments();

    commitTransaction(getActivity().getSupportFragmentManager().beginTransaction()
        .replace(R.id.content, signInFragment));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 901 is the request code set in navigateForStepUpAuthentication; RESULT_OK completes the add
    // with the card the presenter kept, and 501 shows the step-up failure dialog. Other result
    // codes do nothing.
    if (requestCode == 901) {
      if (resultCode == Activity.RESULT_OK) {
        presenter.handleAddedCard(presenter.addedCard);
        presenter.view.navigateToCardSelection(presenter.addedCard);
      } else if (resultCode == 501) {
        DialogBuilder.Builder errorDialog = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        errorDialog.title = cardRepository.getString(R.string.error_dialog_title);
        errorDialog.message = cardRepository.getString(
            R.string.step_up_failed_message);
        errorDialog.listener = new DialogListener();
        errorDialog.build().show();
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.button_continue) {
      // Shows progress before the request starts; the view model is rebuilt from the current field
      // values at click time.
      presenter.view.showProgress();
      ApiClient apiClient = presenter.apiClient;
      WalletRequest walletRequest = presenter.walletRequest;
      AddCard viewModel = presenter.view.getViewModel();
      // The cardholder name joins first and last name with one space, both already trimmed by
      // getViewModel.
      String cardholderName = viewModel.firstName + " " + viewModel.lastName;
      CardDetails cardDetails = new CardDetails(viewModel.cardNumber, viewModel.expiryMonth,
          viewModel.expiryYear, viewModel.cvc, viewModel.zipCode, viewModel.countryCode,
          cardholderName);
      AddCardRequest request;
      if (!presenter.view.isPaymentMethod()) {
        MasterpassCheckoutRequest checkoutRequest =
            MasterpassSdk.getSession().configuration.checkoutRequest;
        // The amount total is divided by 100.0, so a total of 1999 is sent as 19.99 in the given
        // currency.
        double total = checkoutRequest.getAmount().getTotal() / 100.0;
        String currencyCode = checkoutRequest.getAmount().getCurrencyCode();
        TransactionAmount amount = new TransactionAmount(currencyCode, total);
        request = new AddCardRequest(cardDetails,
            MasterpassSdk.getSession().configuration.merchantCheckoutId, viewModel.locale,
            viewModel.walletId, viewModel.secureToken, amount, viewModel.checkoutId,
            checkoutRequest.getCartId());
      } else {
        // The payment-method flow sends no amount, checkout id or cart id.
        request = new AddCardRequest(cardDetails,
            MasterpassSdk.getSession().configuration.merchantCheckoutId, viewModel.locale,
            viewModel.walletId, viewModel.secureToken, null, null, null);
      }
      apiClient.execute(walletRequest, new WalletRequest.RequestValues(request),
          new AddCardPresenter.AddCardCallback(presenter));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing bundle or missing SECURE_TOKEN key fails fast with IllegalArgumentException;
    // WALLET_ID is optional.
    if (getArguments() == null || !getArguments().containsKey("SECURE_TOKEN")) {
      throw new IllegalArgumentException("SECURE_TOKEN key is missing from bundle");
    }

    secureToken = getArguments().getString("SECURE_TOKEN");
    String walletId = getArguments().getString("WALLET_ID", null);
    // Covers both a null and an empty wallet id by reading the id saved in shared preferences.
    if (TextUtils.isEmpty(walletId)) {
      final RememberedWalletStore rememberedWalletStore = new RememberedWalletStore(
          SharedPrefsProvider.get(getContext()));
      walletId = rememberedWalletStore.getWalletId();
    }

    cardRepository = LocalizedStrings.getInstance();
    paymentMethod = getActivity().getIntent().getBooleanExtra("paymentMethod", false);
    checkoutSession = MasterpassSdk.getSession();

    // The CountryProvider gets the allowed countries and the placeholder text, which the rest of
    // the class compares against the spinner selection.
    presenter = new AddCardPresenter(this, new CardDataSource(
        MasterpassSdk.getSession().configuration.merchantConfiguration.getContext()),
        ApiClient.getInstance(),
        new CountryProvider(MasterpassSdk.getSession().configuration.allowedCountries,
            cardRepository.getString(R.string.spinner_default_text)),
        new WalletRequest(new JsonSerializerWrapper(new JsonSerializer())), walletId,
        checkoutSession);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The root view is kept because setCountryAdapter passes it to the LayoutListener.
    rootView = inflater.inflate(R.layout.fragment_wallet_lookup, container, false);
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    hideProgress();
    // Expects a target fragment to have been set by whoever shows this fragment; a pending result
    // is reported as cancelled with null data.
    if (!resultDelivered) {
      getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    //Close the keyboard
    switch (actionId) {
      // Editor actions come from the card number and postal-code fields; Next hides the keyboard
      // and moves focus to the country spinner.
      case EditorInfo.IME_ACTION_NEXT:
        KeyboardUtils.hideKeyboard(v);
        countrySpinner.requestFocus();
        break;
      case EditorInfo.IME_ACTION_DONE:
        // Done runs validate(true), discarding its result.
        validatorGroup.validate(true);
      default:
        // NOOP
    }

    // Returning false leaves the action unconsumed, so the keyboard's default handling still runs.
    return false;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      // Gaining focus on the country label or spinner hides the keyboard, since the spinner takes
      // no typed input.
      if (v.getId() == R.id.country || v.getId() == R.id.spinner_country) {
        KeyboardUtils.hideKeyboard(v);
      }
      // Focusing expiry while the placeholder country is still selected marks the country as
      // missing.
      if (v.getId() == R.id.editText_expiry && cardRepository.getString(
          R.string.spinner_default_text).equals(countrySpinner.getSelectedItem())) {
        showCountryError();
      }
    } else {
      // Losing focus re-runs every validator with true and updates Continue, with the same country
      // check as afterTextChanged.
      continueButton.setEnabled(validatorGroup.validate(true)
          && !cardRepository.getString(R.string.spinner_default_text)
          .equals(countrySpinner.getSelectedItem()));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Pan mode keeps the window size fixed when the keyboard opens.
    getActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(cardRepository.getString(R.string.title_enter_card));
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    /* No-op */
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (MotionEvent.ACTION_UP == event.getAction()) {
      // Treats a release whose raw X lies within the width of the right-hand compound drawable
      // (index 2) from the field's right edge as a tap on the scan icon; with getRight() 1000 and
      // a drawable 80 wide, X values of 920 and up match.
      if (event.getRawX() >= (cardNumberEditText.getRight() - cardNumberEditText
          .getCompoundDrawables()[2].getBounds().width())) {

        // Configures the card.io scanner to skip manual entry and confirmation, require expiry and
        // cardholder name, and use the merchant locale.
        Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
        scanIntent.putExtra("io.card.payment.suppressManual", true);
        scanIntent.putExtra("io.card.payment.suppressConfirmation", true);
        scanIntent.putExtra("io.card.payment.keepApplicationTheme", true);
        scanIntent.putExtra("io.card.payment.scanExpiry", true);
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
        scanIntent.putExtra("io.card.payment.hideLogo", true);
        scanIntent.putExtra("io.card.payment.guideColor",
            ContextCompat.getColor(getContext(), R.color.switchPrimary));
        scanIntent.putExtra("io.card.payment.requireExpiry", true);
        scanIntent.putExtra("io.card.payment.requireCardholderName", true);
        scanIntent.putExtra("io.card.payment.languageOrLocale",
            MasterpassSdk.getSession().configuration.merchantConfiguration.getLocale().toString());
        // Tracking is paused around the launch call; the scan is started on the activity with
        // request code 101, so the result reaches the activity.
        Analytics.getInstance().pauseTracking();
        getActivity().startActivityForResult(scanIntent, 101);
        Analytics.getInstance().resumeTracking();
        // Consumes the touch so the tap on the icon is not also handled as a tap in the text
        // field.
        return true;
      }
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Read here, not in onCreate, and used later by getViewModel, navigateToSignIn and
    // onWalletNotFoundDialogClick.
    registrationInfo = getActivity().getIntent()
        .getParcelableExtra("REGISTRATION_BUNDLE_EXTRA");

    titleView = view.findViewById(R.id.title);
    subtitleView = view.findViewById(R.id.subtitle);
    countryView = view.findViewById(R.id.country);
    firstNameEditText = view.findViewById(R.id.editText_first_name);
    lastNameEditText = view.findViewById(R.id.editText_last_name);
    cardNumberEditText = view.findViewById(R.id.editText_card_number);
    expiryEditText = view.findViewById(R.id.editText_expiry);
    cvcEditText = view.findViewById(R.id.editText_cvc);
    zipEditText = view.findViewById(R.id.editText_zip);
    countrySpinner = view.findViewById(R.id.spinner_country);
    firstNameLayout = view.findViewById(R.id.textInputLayout_firstName);
    lastNameLayout = view.findViewById(R.id.textInputLayout_lastName);
    cardNumberLayout = view.findViewById(R.id.textInputLayout_cardNumber);
    expiryLayout = view.findViewById(R.id.textInputLayout_expiry);
    cvcLayout = view.findViewById(R.id.textInputLayout_cvc);
    zipLayout = view.findViewById(R.id.textInputLayout_zip);
    continueButton = view.findViewById(R.id.button_continue);

    // Making the spinner focusable lets Next and the focus-jump watchers move focus to it and lets
    // it receive onFocusChange.
    countrySpinner.setFocusable(true);
    countrySpinner.setFocusableInTouchMode(true);

    Typeface roboto = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf");
    FontUtils.applyTypeface(firstNameEditText, roboto);
    FontUtils.applyTypeface(lastNameEditText, roboto);
    FontUtils.applyTypeface(cardNumberEditText, roboto);
    FontUtils.applyTypeface(expiryEditText, roboto);
    FontUtils.applyTypeface(cvcEditText, roboto);
    FontUtils.applyTypeface(zipEditText, roboto);

    firstNameLayout.setTypeface(roboto);
    lastNameLayout.setTypeface(roboto);
    cardNumberLayout.setTypeface(roboto);
    expiryLayout.setTypeface(roboto);
    cvcLayout.setTypeface(roboto);
    zipLayout.setTypeface(roboto);
    cardNumberLayout.setHintAnimationEnabled(false);

    SpanUtils.setHint(firstNameLayout,
        cardRepository.getString(R.string.textHint_firstName));
    SpanUtils.setHint(lastNameLayout,
        cardRepository.getString(R.string.textHint_lastName));
    SpanUtils.setHint(cardNumberLayout,
        cardRepository.getString(R.string.textHint_cardNumber));
    SpanUtils.setHint(expiryLayout,
        cardRepository.getString(R.string.textHint_expiry));
    SpanUtils.setHint(cvcLayout,
        cardRepository.getString(R.string.textHint_cvv));
    SpanUtils.setHint(zipLayout,
        cardRepository.getString(R.string.textHint_zip));

    titleView.setText(cardRepository.getString(R.string.add_card_fragment_title));
    subtitleView.setText(cardRepository.getString(R.string.add_card_fragment_subtitle));
    countryView.setText(cardRepository.getString(R.string.textHint_country));
    continueButton.setText(cardRepository.getString(R.string.add_card_button_text));

    // The name fields report to this fragment so afterTextChanged can update Continue.
    firstNameEditText.addTextChangedListener(this); //Listeners for group validator
    lastNameEditText.addTextChangedListener(this);

    // Shadows the field of the same name, reading the same intent extra to choose which request's
    // allowed network types limit brand detection.
    boolean paymentMethod = getActivity().getIntent().getBooleanExtra("paymentMethod", false);
    List<NetworkType> networkTypes = paymentMethod
        ? MasterpassSdk.getSession().configuration.paymentMethodRequest.getAllowedNetworkTypes()
        : MasterpassSdk.getSession().configuration.checkoutRequest.getAllowedNetworkTypes();
    // The card number field gets brand detection first, then the focus-jump watcher, then this
    // fragment's form check, in that registration order.
    cardNumberEditText.addTextChangedListener(
        new CardNumberWatcher(cardNumberEditText,
            new CardBrandDetector(new AssetProvider(getActivity().getApplicationContext())),
            this, networkTypes));
    // The default-length watcher stays only until getCardBrandName swaps it through
    // updateCardNextFocusListener.
    cardNumberWatcher = MaxLengthWatcher.create(countrySpinner,
        getResources().getInteger(R.integer.cardnumber_default_length), true);
    cardNumberEditText.addTextChangedListener(cardNumberWatcher);
    expiryEditText.addTextChangedListener(new ExpiryFormatWatcher(expiryEditText));
    cardNumberEditText.addTextChangedListener(this);
    expiryEditText.addTextChangedListener(this);
    // The expiry watcher targets the CVC field at the maximum expiry length; the CVC watcher
    // targets the postal-code field.
    expiryEditText.addTextChangedListener(MaxLengthWatcher.create(cvcEditText,
        getResources().getInteger(R.integer.length_expiry_max), false));
    cvcWatcher = MaxLengthWatcher.create(zipEditText,
        getResources().getInteger(R.integer.cvc_max_length), false);
    cvcEditText.addTextChangedListener(cvcWatcher);
    zipEditText.addTextChangedListener(this);

    int nameMaxLength = getResources().getInteger(R.integer.length_name_max);
    String cardNumberRegex = cardRepository.getString(R.string.regex_cardNumber);

    Map<ValidatorKey, String> firstNameValidations = new HashMap<>();
    firstNameValidations.put(new LengthValidator(1, nameMaxLength),
        cardRepository.getString(R.string.errorText_firstName_length));
    FieldValidator firstNameValidator = new FieldValidator(firstNameLayout,
        firstNameValidations);

    Map<ValidatorKey, String> lastNameValidations = new HashMap<>();
    lastNameValidations.put(new LengthValidator(1, nameMaxLength),
        cardRepository.getString(R.string.errorText_lastName_length));
    FieldValidator lastNameValidator = new FieldValidator(lastNameLayout,
        lastNameValidations);

    Map<ValidatorKey, String> expiryValidations = new HashMap<>();
    expiryValidations.put(new ExpiryValidator(),
        cardRepository.getString(R.string.errorText_expiry));
    FieldValidator expiryValidator = new FieldValidator(expiryLayout, expiryValidations);

    Map<ValidatorKey, String> zipValidations = new HashMap<>();
    zipValidations.put(new RegexValidator(""),
        cardRepository.getString(R.string.errorText_zip));
    zipValidator = new FieldValidator(zipLayout, zipValidations);


    Map<ValidatorKey, String> cardNumberValidations = new HashMap<>();
    cardNumberValidations.put(new RegexValidator(cardNumberRegex),
        cardRepository.getString(R.string.errorText_cardNumber));
    FieldValidator cardNumberValidator = new FieldValidator(cardNumberLayout,
        cardNumberValidations);

    // Starts with five validators; the CVC and brand validators are appended when getCardBrandName
    // first runs, and the postal-code entry changes with the country.
    validators = new ArrayList<>(Arrays.asList(
        firstNameValidator,
        lastNameValidator,
        expiryValidator,
        zipValidator,
        cardNumberValidator
    ));

    validatorGroup = new FormValidator(validators);

    firstNameEditText.setOnFocusChangeListener(this);
    lastNameEditText.setOnFocusChangeListener(this);
    cardNumberEditText.setOnFocusChangeListener(this);
    countrySpinner.setOnFocusChangeListener(this);
    expiryEditText.setOnFocusChangeListener(this);
    cvcEditText.setOnFocusChangeListener(this);
    zipEditText.setOnFocusChangeListener(this);

    cardNumberEditText.setOnEditorActionListener(this);
    zipEditText.setOnEditorActionListener(this);

    continueButton.setOnClickListener(this);
    // Continue starts disabled until the field checks and the country check pass.
    continueButton.setEnabled(false);

    cardNumberEditText.setOnTouchListener(this);
    // Requests the country list asynchronously through the presenter's ApiClient, with the
    // presenter's CountriesCallback receiving the result.
    presenter.apiClient.execute(presenter.countryProvider, new CountryProvider.RequestValues(),
        new AddCardPresenter.CountriesCallback(presenter));
    Analytics analytics = Analytics.getInstance();
    AnalyticsEvent event = new AnalyticsEvent("merchant.pageview", null);
    event.addValue("merchant.pagename", "Add Card");
    analytics.tracker.trackState(event);
  }

  @Override
  public void onWalletNotFoundDialogClick() {
    // Restores the session with the registration's session token while keeping the session's
    // current registration, merchant state and checkout state, then goes to sign-in.
    String sessionToken = registrationInfo.sessionToken;
    presenter.session.restore(sessionToken, presenter.session.getRegistration(),
        presenter.session.getMerchantState(), presenter.session.getCheckoutState());
    presenter.view.navigateToSignIn(presenter.session.getRegistration().registrationToken);
  }

  @Override
  public void setCountryAdapter(List<String> countryList) {
    // Skips everything when the fragment has no context.
    if (getContext() != null) {
      final CountryAdapter countryAdapter = new CountryAdapter(getContext(),
          R.layout.custom_spinner_country, countryList, cardRepository);
      countrySpinner.setAdapter(countryAdapter);
      // Starts on the placeholder at index 0 and drops focus so the spinner is not left focused.
      countrySpinner.setSelection(0);
      countrySpinner.clearFocus();

      countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view,
            final int position, final long id) {
          if (view != null) {
            TextView v = (TextView) view;
            v.setTextColor(Color.GRAY);
          }

          // Position 0 is the placeholder: Continue is disabled and the country error is shown.
          if (position == 0) {
            continueButton.setEnabled(false);
            showCountryError();
          } else {
            // A real country moves focus to expiry and opens the keyboard for it.
            expiryEditText.requestFocus(View.FOCUS_DOWN);
            KeyboardUtils.showKeyboard(expiryEditText);
            countrySpinner.setSelection(position);
            String selectedCountry = countryAdapter.getItem(position);
            // Only countries present in the presenter's map change the postal-code layout;
            // otherwise the layout stays as it was.
            if (presenter.countries.get(selectedCountry) != null) {
              if (presenter.countries.get(selectedCountry).country.isPostalCodeRequired()) {
                setZipFieldRequired(0.5f, 1f, true, presenter.countries.get(selectedCountry));
              } else {
                setZipFieldRequired(1f, 0f, false, null);
              }
            }
          }
          // Rebuilt after every selection because the watcher's last argument depends on whether
          // the postal-code field is visible.
          updateCvcNextFocusListener(cvcMaxLength);
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
          //NOOP
        }
      });
      countryAdapter.notifyDataSetChanged();

      // Adds a new LayoutListener, given the root view and the form validator, on each call.
      zipEditText.getViewTreeObserver().addOnGlobalLayoutListener(
          new LayoutListener(rootView, validatorGroup));
    }
  }

  /**
   * Sets layout weights for the expiry, CVC and postal-code row: required gives CVC 0.5 and postal
   * code 1, otherwise CVC 1 and postal code 0 with the field hidden.
   */
  private void setZipFieldRequired(float cvcWeight, float zipWeight, boolean required, CountryInfo info) {
    ((LinearLayout.LayoutParams) expiryLayout.getLayoutParams()).weight = 1f;
    ((LinearLayout.LayoutParams) cvcLayout.getLayoutParams()).weight = cvcWeight;
    ((LinearLayout.LayoutParams) zipLayout.getLayoutParams()).weight = zipWeight;

    if (required) {
      Map<ValidatorKey, String> zipValidation = new HashMap<>();
      // The postal-code rule is a RegexValidator built from the sanitized country code, replacing
      // the old entry so only one postal-code validator stays in the list.
      zipValidation
          .put(new RegexValidator(TextSanitizer.sanitize(info.code)),
              cardRepository.getString(R.string.errorText_zip));
      validators.remove(zipValidator);
      zipValidator = new FieldValidator(zipLayout, zipValidation);
      validators.add(zipValidator);
      validatorGroup.validators = validators;
      zipLayout.setVisibility(View.VISIBLE);
      // With the postal-code field shown, the CVC keyboard offers Next; when it is hidden, it
      // offers Done.
      cvcEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    } else {
      zipLayout.setVisibility(View.GONE);
      // Clears any hidden postal code so it is not sent in getViewModel.
      zipEditText.getText().clear();
      validators.remove(zipValidator);
      validatorGroup.validators = validators;
      cvcEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    // This skips the country check because it runs only after a real country was picked.
    continueButton.setEnabled(validatorGroup.validate(true));
  }

  private void showErrorDialog(String errorMessage) {
    DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
    builder.title = cardRepository.getString(R.string.error_dialog_title);
    builder.message = errorMessage;
    builder.listener = new DialogListener();
    builder.build().show();
  }

  private void showCountryError() {
    // The selected view can be null before the spinner has laid out its items, and then nothing is
    // marked.
    TextView v = (TextView) countrySpinner.getSelectedView();
    if (v != null) {
      v.setError(cardRepository.getString(R.string.errorText_country));
      v.setTextColor(Color.RED);
    }
  }

  public void setScannedCardIntent(Intent scanIntent) {
    // Acts only when the intent carries a card.io scan result.
    if (scanIntent != null && scanIntent.hasExtra("io.card.payment.scanResult")) {
      CreditCard result = scanIntent.getParcelableExtra("io.card.payment.scanResult");
      cardNumberEditText.getText().clear();
      // Setting the number runs the card number watchers, so brand detection and validation follow
      // as with typed input.
      cardNumberEditText.setText(result.cardNumber);
      // Expiry is only filled when the scanner reports it valid, formatted through the
      // card_expiration_date string with month and year.
      if (result.isExpiryValid()) {
        expiryEditText.getText().clear();
        expiryEditText.setText(
                getActivity().getString(R.string.card_expiration_date, result.expiryMonth,
                        result.expiryYear));
      }

      if (result.cardholderName != null) {
        String cardholderName = result.cardholderName;
      }
    }
  }

  @Override
  public void showDuplicateCardErrorDialog() {
    DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
    builder.title = cardRepository.getString(R.string.duplicate_card_dialog_title);
    builder.message = cardRepository.getString(R.string.duplicate_card_dialog_message);
    builder.buttonText = cardRepository.getString(R.string.add_card_error_dialog_okay);
    builder.listener = new DialogListener();
    builder.build().show();
  }

  @Override
  public void showError(String message) {
    showErrorDialog(message);
  }

  @Override
  public void showErrorAndNavigateToSignIn(String errorMessage) {
    DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
    builder.title = cardRepository.getString(R.string.error_dialog_title);
    builder.message = errorMessage;
    // The negative button casts the activity to BaseActivity and clears its back stack.
    builder.listener = new DialogListener() {

      @Override
      public void onPositiveClick() {
        String tag = TAG;
      }

      @Override
      public void onNegativeClick() {
        ((BaseActivity) getActivity()).clearBackStack();
      }
    };

    builder.build().show();
  }

  @Override
  public void showErrorWithReasonCode(String message) {
    showErrorDialog(message);
  }

  @Override
  public void showProgress() {
    ProgressDialogFragment.show(getFragmentManager());
  }

  public void updateCardBrandValidator(Map<ValidatorKey, String> cardBrandValidation) {
    // Removes the previous brand validator by identity before adding the new one; callers then
    // need updateGroupValidator, as getCardBrandName does.
    validators.remove(cardBrandValidator);
    cardBrandValidator = new FieldValidator(cardNumberLayout, cardBrandValidation);
    validators.add(cardBrandValidator);
  }

  public void updateCardNextFocusListener(int maxLength) {
    // Removing the old instance first keeps a single focus-jump watcher on the card number field.
    cardNumberEditText.removeTextChangedListener(cardNumberWatcher);
    cardNumberWatcher = MaxLengthWatcher.create(countrySpinner, maxLength, true);
    cardNumberEditText.addTextChangedListener(cardNumberWatcher);
  }

  public void updateCvcNextFocusListener(int maxLength) {
    cvcEditText.removeTextChangedListener(cvcWatcher);
    // The last argument is true when the postal-code field is not visible, so the CVC watcher
    // depends on the current country's layout.
    cvcWatcher = MaxLengthWatcher
        .create(zipEditText, maxLength, zipLayout.getVisibility() != View.VISIBLE);
    cvcEditText.addTextChangedListener(cvcWatcher);
  }

  public void updateCvcValidator(Map<ValidatorKey, String> cardBrandValidation) {
    // Replaces the CVC entry the same way as the brand entry; the parameter holds the CVC rules
    // despite its name.
    validators.remove(cvcValidator);
    cvcValidator = new FieldValidator(cvcLayout, cardBrandValidation);
    validators.add(cvcValidator);
  }

  public void updateGroupValidator() {
    validatorGroup.validators = validators;
  }
}

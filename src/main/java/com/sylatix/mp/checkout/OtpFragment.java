/*
 * Fragment that asks for a one-time passcode sent by email or text message and submits it as a
 * sign-in request through OtpPresenter. It also provides the navigation methods that open the
 * sign-in, add-card, create-PIN and card-selector screens. onCreate reads the Otp from the
 * arguments and builds the presenter with its SignInRequest. onViewCreated wires the views, picks
 * email or phone from the Otp's recipient type and asks the presenter for the first passcode. The
 * sendToEmail flag is shared state read by getViewModel, the label switching and both subtitle
 * builders. The add-card flow comes back through onActivityResult, which adds the new card and
 * opens the card selector.
 */
package com.sylatix.mp.checkout;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.mp.checkout.merchant.R;

import java.util.ArrayList;
import java.util.List;

public final class OtpFragment extends BaseFragment<Otp>
        implements TextWatcher, View.OnClickListener, OtpView<Otp> {
    /**
     * Argument keys. Each flow flag defaults to false when it is absent, so a fragment made by
     * plain newInstance is in none of the three flows.
     */
    private static final String OTP_KEY = "OTP_KEY";
    private static final String IS_ADD_CARD_FLOW = "IS_ADD_CARD_FLOW";
    private static final String IS_CHECKOUT_FLOW = "IS_CHECKOUT_FLOW";
    private static final String IS_RESET_PIN = "IS_RESET_PIN";
    private OtpPresenter presenter;
    private CheckoutSession session;
    private TextView resendPasscodeView;
    private TextView subtitleView;
    private TextInputLayout passcodeLayout;
    private TextInputEditText passcodeEditText;
    private Button continueButton;
    /**
     * Set only in onCreate. getViewModel builds a new Otp from it rather than assigning to this
     * field.
     */
    private Otp otp;
    /**
     * Read from the host activity intent's "paymentMethod" extra in onViewCreated. Until then
     * isAddPaymentFlow returns false.
     */
    private boolean paymentMethodFlow;
    /**
     * Stays null until onViewCreated sets it. Every reader unboxes it, so getViewModel,
     * switchTextViews, switchOTPReceiver and updateMaskedTextView must run only after the view is
     * created.
     */
    private Boolean sendToEmail;
    private TextView changeRecipientView;
    /**
     * Set false in onCreate and true in onDestroyView. A view rebuilt from the back stack runs
     * onViewCreated without a new onCreate, so the flag is still true and no extra passcode is
     * sent.
     */
    private boolean destroyed;
    /**
     * Saved by navigateToAddCard and reused in onActivityResult, so the card selector opens with
     * the earlier list plus the new card. newCardId becomes the preselected card only in the
     * add-card flow.
     */
    private List<PaymentCard> paymentCards;
    private String cardSelectorSource;
    private String newCardId;

    /**
     * ORs in the underline flag so the paint flags already set on the view stay set.
     */
    private static void underline(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Base factory that stores the Otp as a Parcelable under OTP_KEY. The three flow factories
     * below start from it and each adds one boolean flag to the same bundle.
     */
    static OtpFragment newInstance(Otp otp) {
        OtpFragment otpFragment = new OtpFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(OTP_KEY, otp);
        otpFragment.setArguments(arguments);
        return otpFragment;
    }

    static OtpFragment newAddCardInstance(Otp otp) {
        OtpFragment otpFragment = newInstance(otp);
        Bundle arguments = otpFragment.getArguments();
        arguments.putBoolean(IS_ADD_CARD_FLOW, true);
        otpFragment.setArguments(arguments);
        return otpFragment;
    }

    static OtpFragment newResetPinInstance(Otp otp) {
        OtpFragment otpFragment = newInstance(otp);
        Bundle arguments = otpFragment.getArguments();
        arguments.putBoolean(IS_RESET_PIN, true);
        otpFragment.setArguments(arguments);
        return otpFragment;
    }

    static OtpFragment newCheckoutInstance(Otp otp) {
        OtpFragment otpFragment = newInstance(otp);
        Bundle arguments = otpFragment.getArguments();
        arguments.putBoolean(IS_CHECKOUT_FLOW, true);
        otpFragment.setArguments(arguments);
        return otpFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length is the only check, so the button is enabled after one typed character and
        // disabled again when the field is emptied.
        final boolean buttonStatus = (s.length() > 0);
        continueButton.setEnabled(buttonStatus);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void navigateToNext(Otp next) {

    }

    @Override
    public Otp getViewModel() {
        // Builds the submitted model from the stored Otp plus the current UI state. For example,
        // an Otp whose type is email sets sendToEmail to true; after one switch it is false, so
        // recipientType here becomes "phone".
        Otp.Builder builder = new Otp.Builder(this.otp);
        builder.recipientType = this.sendToEmail ? "email" : "phone";
        builder.passcode = this.passcodeEditText.getText().toString();
        return builder.build();
    }

    @Override
    public boolean isAddCardFlow() {
        // True only for fragments made by newAddCardInstance.
        return getArguments().getBoolean(IS_ADD_CARD_FLOW, false);
    }

    @Override
    public boolean isResetPinFlow() {
        return getArguments().getBoolean(IS_RESET_PIN, false);
    }

    @Override
    public boolean isAddPaymentFlow() {
        return this.paymentMethodFlow;
    }

    @Override
    public void navigateToSignIn(String installedWallet) {
        Intent intent = getActivity().getIntent();
        // The created PendingIntent is not used further.
        PendingIntent.getActivity(getContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The sign-in model takes the wallet id from the session and the wallet user, user name
        // and merchant name from the Otp. The provider, wallet name and locale lookups use fixed
        // values.
        SignIn.Builder builder = new SignIn.Builder();
        builder.countryCode = DeviceLocale.getCountryCode("101");
        builder.walletId = this.session.getCheckoutInfo().walletId;
        builder.walletUserId = this.otp.walletUserId;
        builder.userName = this.otp.userName;
        builder.merchantName = this.otp.merchantName;
        builder.walletProviderId = "101";
        builder.accountId = null;
        builder.walletName = "MasterCard";
        builder.languageCode = DeviceLocale.getLanguageCode("101");
        SignInFragment fragment = SignInFragment.newInstance(builder.build());
        clearBackStack();
        // Unlike the other navigation methods, this one calls commit directly instead of going
        // through commitTransaction.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment).commit();
    }

    @Override
    public void navigateToAddCard(List<PaymentCard> paymentCards, String entrySource) {
        // Keeps the list and entry source for onActivityResult. Any earlier card choice in the
        // checkout info is cleared before the add-card screen opens.
        this.paymentCards = paymentCards;
        this.cardSelectorSource = entrySource;
        this.session.getCheckoutInfo().selectedCardId = null;
        this.session.getCheckoutInfo().cardSelected = false;
        Fragment addCardFragment =
                AddCardFragment.newInstance(this.otp.checkoutId, this.otp.cartId);
        // Request code 100 is the only code onActivityResult handles, so the two numbers must stay
        // equal.
        addCardFragment.setTargetFragment(this, 100);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Because the replace is added to the back stack under the add-card class name, pressing
        // back returns to this passcode screen.
        fragmentTransaction
                .replace(R.id.content, addCardFragment)
                .addToBackStack(AddCardFragment.class.getSimpleName());
        commitTransaction(fragmentTransaction);
    }

    @Override
    public void navigateToCreatePin(List<PaymentCard> paymentCards, String tokenCheckoutWithPin) {
        // The model carries all three flow flags read from the arguments, each false when absent,
        // together with the Otp's checkout, cart, merchant and amount details.
        SigninCreatePinViewModel signinCreatePinViewModel =
                new SigninCreatePinViewModel(otp.checkoutId, otp.cartId, otp.walletUserId, paymentCards,
                        otp.merchantName, otp.merchantId, otp.currency, otp.amount, otp.srcDigitalCardId,
                        tokenCheckoutWithPin,
                        isAddCardFlow(), isResetPinFlow(),
                        getArguments().getBoolean(OtpFragment.IS_CHECKOUT_FLOW, false));
        popBackStack();
        CreatePinFragment fragment = new CreatePinFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("register_pin_sign_in", signinCreatePinViewModel);
        fragment.setArguments(arguments);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // The PIN screen is tagged with its simple class name and pushed onto the back stack
        // without a name.
        transaction.replace(R.id.content, fragment, CreatePinFragment.class.getSimpleName())
                .addToBackStack(null);
        commitTransaction(transaction);
    }

    @Override
    public void navigateToCardSelector(List<PaymentCard> paymentCards, String entrySource) {
        CheckoutWithTokenViewModel.Builder checkoutWithTokenViewModelBuilder =
                new CheckoutWithTokenViewModel.Builder();
        checkoutWithTokenViewModelBuilder.walletId = this.session.getCheckoutInfo().walletId;
        checkoutWithTokenViewModelBuilder.walletUserId = this.otp.walletUserId;
        checkoutWithTokenViewModelBuilder.paymentCards = paymentCards;
        checkoutWithTokenViewModelBuilder.merchantName = this.otp.merchantName;
        checkoutWithTokenViewModelBuilder.cartId = this.otp.cartId;
        checkoutWithTokenViewModelBuilder.checkoutId = this.otp.checkoutId;
        checkoutWithTokenViewModelBuilder.merchantId = this.otp.merchantId;
        checkoutWithTokenViewModelBuilder.currency = this.otp.currency;
        checkoutWithTokenViewModelBuilder.amount = this.otp.amount;
        checkoutWithTokenViewModelBuilder.srcDigitalCardId = this.otp.srcDigitalCardId;
        checkoutWithTokenViewModelBuilder.entrySource = entrySource;
        // Only the add-card flow preselects a card. newCardId is set in onActivityResult when a
        // card is added, and it stays null otherwise.
        checkoutWithTokenViewModelBuilder.selectedCardId = isAddCardFlow() ? this.newCardId : null;
        Fragment fragment = CheckoutWithTokenFragment.newInstance(checkoutWithTokenViewModelBuilder.build());
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        // The selector replaces the content without being added to the back stack.
        clearBackStack();
        commitTransaction(supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // otp stays null when there are no arguments. getSignInAccount, called just below, reads
        // its fields, so the fragment must be created through one of the factories.
        if (getArguments() != null) {
            this.otp = getArguments().getParcelable(OTP_KEY);
        }

        this.session = CheckoutManager.getSession();

        JsonSerializerWrapper jsonSerializerWrapper = new JsonSerializerWrapper(new JsonSerializer());
        ApiRequestFactory apiRequestFactory = new ApiRequestFactory(jsonSerializerWrapper);
        ApiClient apiClient = ApiClient.getInstance();
        RememberedWalletStore rememberedWalletStore = this.session.getRememberedWalletStore();

        // The request is built once, holding the masked account identity and the reset-PIN flag.
        // onClick reads it back through the presenter's signInRequest field for every submit.
        SignInRequest request = new SignInRequest(jsonSerializerWrapper, this.session, getSignInAccount(),
                isResetPinFlow());
        this.presenter = new OtpPresenter(
                this,
                apiRequestFactory,
                apiClient,
                rememberedWalletStore,
                this.session,
                request
        );
        this.destroyed = false;
    }

    /**
     * Decides how the recipient is shown: a masked email for type "email", a masked phone number
     * for type "phone", the raw recipient for any other type when it is non-empty, and otherwise
     * an empty string. For example, type "fax" with recipient "x" gives "x", and a null type with
     * a null recipient gives "". These comparisons are case-sensitive, whereas onViewCreated
     * ignores case.
     */
    private SignInAccount getSignInAccount() {
        new PanFormatter();

        String accountIdentity = "";
        if ("email".equals(otp.recipientType)) {
            accountIdentity = PanFormatter.maskEmail(otp.recipient);
        } else if ("phone".equals(otp.recipientType)) {
            accountIdentity = PanFormatter.maskPhoneNumber(otp.recipient);
        } else if (otp.recipient != null && otp.recipient.length() > 0) {
            accountIdentity = otp.recipient;
        }

        return new SignInAccount(otp.cartId, otp.merchantId, otp.srcDigitalCardId,
                otp.amount, otp.currency, otp.callbackUrl, accountIdentity);
    }

    @Override
    public void showError(String message) {
        // Reads strings, which is assigned in onCreateView, so this must run after the view has
        // been created.
        final String title = strings.getString(R.string.error_dialog_title);
        final String dismiss = strings.getString(R.string.add_card_error_dialog_okay);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
        builder.title = title;
        builder.message = message;
        builder.listener = new DialogButtonListener();
        builder.positiveButtonText = dismiss;
        builder.build().show();
    }

    @Override
    public void showErrorAndNavigateToSignIn(String message) {
        final String title = strings.getString(R.string.error_dialog_title);
        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        builder.title = title;
        builder.message = message;
        // Only dismissing pops the back stack. Cancel is overridden to do nothing, so a cancelled
        // dialog leaves the user on this screen.
        builder.listener = new DialogButtonListener() {
            @Override
            public void onDialogCancel() {
            }

            @Override
            public void onDialogDismiss() {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        };
        builder.build().show();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_otp, container, false);
        // Every later text lookup in this class depends on this assignment, so onCreateView must
        // run before any of them.
        strings = LocalizedStrings.getInstance();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.destroyed = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        // ADJUST_PAN pans the window so the focused passcode field stays visible above the
        // keyboard, rather than resizing the layout.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The cast requires the host to be an AppCompatActivity. The title is set only when that
        // activity has an action bar.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(strings.getString(R.string.title_otp));
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textTitle = (TextView) view.findViewById(R.id.titleText_otp);
        this.resendPasscodeView = (TextView) view.findViewById(R.id.otp_resend_passcode);
        this.changeRecipientView = (TextView) view.findViewById(R.id.otp_change_recipient);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitleText_otp);
        this.passcodeLayout = (TextInputLayout) view.findViewById(R.id.textInputLayout_passcode);
        this.continueButton = (Button) view.findViewById(R.id.button_continue);
        this.passcodeEditText = (TextInputEditText) view.findViewById(R.id.editText_passcode);

        final Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf");
        FontUtils.applyTypeface(this.passcodeEditText, typeface);
        SpanUtils.applyHint(this.passcodeLayout, getString(R.string.masterpass_passcode));
        underline(this.resendPasscodeView);
        underline(this.changeRecipientView);
        SpanUtils.applyHint(this.passcodeLayout, strings.getString(R.string.masterpass_passcode));
        SpanUtils.applyText(this.resendPasscodeView, strings.getString(R.string.otp_text_me_again));
        textTitle.setText(strings.getString(R.string.otp_title_text));

        // The comparison ignores case. Any other value, including null, is treated as phone.
        if ("email".equalsIgnoreCase(this.otp.recipientType)) {
            // The change label names the other channel and the resend label names the current one.
            // For example, an email Otp shows text-me for change and email-me-again for resend.
            this.changeRecipientView.setText(strings.getString(R.string.otp_text_me));
            this.resendPasscodeView.setText(strings.getString(R.string.otp_email_me_again));
            this.sendToEmail = true;
        } else {
            this.changeRecipientView.setText(strings.getString(R.string.otp_email_me));
            this.resendPasscodeView.setText(strings.getString(R.string.otp_text_me_again));
            this.sendToEmail = false;
        }

        // The masked recipient slot starts empty, and updateMaskedTextView fills it in later with
        // the masked account id.
        final String subtitle = String.format(
                strings.getString(R.string.otp_subtitle_text),
                strings.getString(this.sendToEmail ? R.string.otp_subtitle_emailed : R.string.otp_subtitle_texted),
                ""
        );
        this.subtitleView.setText(subtitle);

        this.continueButton.setText(strings.getString(R.string.textHint_button_continue));
        this.continueButton.setOnClickListener(this);
        this.continueButton.setEnabled(false);
        this.resendPasscodeView.setOnClickListener(this);
        this.changeRecipientView.setOnClickListener(this);
        // Sends the first passcode only when this view comes from a fresh onCreate. See the
        // destroyed field.
        if (!this.destroyed) {
            this.presenter.sendOtp(false);
        }
        // The watcher is attached after the button is disabled, so the button stays off until the
        // user types.
        this.passcodeEditText.addTextChangedListener(this);
        this.passcodeEditText.requestFocus();
        final Intent intent = getActivity().getIntent();
        this.paymentMethodFlow = intent.getBooleanExtra("paymentMethod", false);
        Analytics analytics = Analytics.getInstance();
        String pageName = "One Time Passcode";
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("merchant.pageview", null);
        analyticsEvent.addValue("merchant.pagename", pageName);
        // A page-view event is tracked each time the view is created.
        analytics.tracker.trackState(analyticsEvent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Submitting runs the presenter's steps inline: it stores the view model on the presenter
        // and shows progress. It then logs a click event and executes the sign-in request with a
        // payload and the OTP reference. The presenter's inner Callback receives the result.
        if (R.id.button_continue == id) {
            OtpPresenter otpPresenter = this.presenter;
            // The presenter's otp must be set first, because the params below read its
            // otpReference.
            otpPresenter.otp = otpPresenter.view.getViewModel();
            otpPresenter.view.showProgress();

            String test = "merchant.siteclick";
            String pageName = "OTP Submit";
            String type = "One Time Passcode";
            final Analytics analytics = Analytics.getInstance();
            final AnalyticsEvent event = new AnalyticsEvent(test, null);
            event.addValue("merchant.action.name", pageName);
            event.addValue("merchant.action.type", type);
            analytics.tracker.track(event);

            SignInRequest signInRequest = otpPresenter.signInRequest;
            Otp otp = otpPresenter.otp;
            SignInRequest.Params params =
                    new SignInRequest.Params(getSignInPayload(otp), otpPresenter.otp.otpReference);
            otpPresenter.apiClient.execute(
                    signInRequest,
                    params,
                    otpPresenter.new Callback()
            );

        } else if (R.id.otp_resend_passcode == id) {
            // Resending clears the inline error and the typed code, then requests a passcode on
            // the same channel.
            this.passcodeLayout.setError(null);
            this.passcodeEditText.getText().clear();
            this.presenter.sendOtp(false);
        } else if (R.id.otp_change_recipient == id) {
            // The flag is flipped before sendOtp(true), so anything read from this view during
            // that call already sees the new channel. This branch does not change the labels; only
            // switchTextViews does.
            this.switchOTPReceiver();
            this.passcodeEditText.getText().clear();
            this.presenter.sendOtp(true);
        }
    }

    /**
     * The wallet id comes from the presenter's session. The passcode, cart, checkout and merchant
     * come from the given Otp.
     */
    private SignInPayload getSignInPayload(Otp otp) {
        SignInPayload.Builder builder = new SignInPayload.Builder();
        builder.passcode = otp.passcode;
        builder.walletId = this.presenter.session.getCheckoutInfo().walletId;
        builder.cartId = otp.cartId;
        builder.checkoutId = otp.checkoutId;
        builder.merchantName = otp.merchantName;
        return new SignInPayload(builder);
    }

    @Override
    public void switchTextViews() {
        // Uses the same label rule as onViewCreated, applied to the current value of sendToEmail.
        if (this.sendToEmail) {
            this.changeRecipientView.setText(strings.getString(R.string.otp_text_me));
            this.resendPasscodeView.setText(strings.getString(R.string.otp_email_me_again));
        } else {
            this.changeRecipientView.setText(strings.getString(R.string.otp_email_me));
            this.resendPasscodeView.setText(strings.getString(R.string.otp_text_me_again));
        }
    }

    @Override
    public void switchOTPReceiver() {
        this.sendToEmail = !this.sendToEmail;
    }

    @Override
    public void updateMaskedTextView(String maskedAccountIdForDisplay) {
        // Unlike onViewCreated, this fills the recipient slot with the given masked id.
        String subtitle = strings.getString(
                R.string.otp_subtitle_text,
                strings.getString(this.sendToEmail ? R.string.otp_subtitle_emailed : R.string.otp_subtitle_texted),
                maskedAccountIdForDisplay
        );
        this.subtitleView.setText(subtitle);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.showProgress(getActivity().getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hideProgress();
    }

    @Override
    public void showInlineError() {
        // Looks the layout up again from the current view and does nothing when there is no view.
        if (getView() != null) {
            final TextInputLayout passcodeLayout = (TextInputLayout) getView().findViewById(R.id.textInputLayout_passcode);
            passcodeLayout.setError(strings.getString(R.string.otp_code_invalid_text));
        }
    }

    /**
     * Handles only request code 100 from navigateToAddCard. The values -1 and 0 are
     * Activity.RESULT_OK and RESULT_CANCELED. On OK, the card extras build a PaymentCard that is
     * appended to the saved list, or to a new list when none was saved, and the selector opens. On
     * cancel, the back stack is popped only in the add-card flow. Any other code is ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                switch (resultCode) {
                    case -1:
                        if (this.paymentCards == null) {
                            this.paymentCards = new ArrayList<>();
                        }
                        List<PaymentCard> paymentCards = this.paymentCards;
                        String panFragmentTag = data.getStringExtra("CARD_ACCOUNT_NUMBER");
                        this.newCardId = data.getStringExtra("CARD_ID");
                        String cardName = data.getStringExtra("CARD_NAME");
                        String brandId = data.getStringExtra("CARD_BRAND_CODE");
                        boolean expired = data.getBooleanExtra("CARD_EXPIRED", false);
                        PaymentCard.NetworkDetails networkDetails = new PaymentCard.NetworkDetails(cardName, brandId);
                        paymentCards.add(new PaymentCard(newCardId, panFragmentTag, networkDetails, expired));
                        // newCardId is set just above, so in the add-card flow the selector
                        // preselects this new card.
                        this.navigateToCardSelector(this.paymentCards, this.cardSelectorSource);
                        break;
                    case 0:
                        if (getArguments().getBoolean(IS_ADD_CARD_FLOW, false)) {
                            popBackStack();
                        }
                        break;
                    default: {
                        break;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Resets the session with the cart id from the current view model and the session's existing
     * stores. It then calls navigateToSignIn on the presenter's view with the reset wallet id.
     */
    @Override
    public void onWalletNotFoundDialogClick() {
        OtpPresenter otpPresenter = this.presenter;
        String cartId = getViewModel().cartId;
        otpPresenter.session.resetSession(cartId, otpPresenter.session.getCheckoutInfo(),
                otpPresenter.session.getRememberedWalletStore(), otpPresenter.session.getUserStore());
        otpPresenter.view.navigateToSignIn(otpPresenter.session.getCheckoutInfo().walletId);
    }
}

/*
 * Runs the checkout screen where a signed-in wallet user picks a payment card and authorizes the
 * purchase by typing a password, by fingerprint, or by handing off to a PIN fragment. A presenter
 * built in the constructor does the session and network work and calls back through the view
 * methods implemented here; several click handlers reach this same fragment again through
 * presenter.view. The passwordFlow flag is derived in onCreateView from the presenter's
 * fingerprint and PIN preferences and is later flipped by the restart and PIN callbacks, each of
 * which re-renders through setupPasswordView and setupExpressCheckout. onCreateView binds every
 * view before onActivityCreated asks the presenter to refresh and load data, and
 * renderPaymentCards must run before the selected card can be read. Step-up authentication comes
 * back through onActivityResult, and a completed checkout clears the shared checkout state,
 * reports the transaction ids through the SDK callback and finishes the activity.
 */
package com.sylatix.mp.checkout;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.mc.dla.AuthenticationException;
import com.sylatix.mc.utils.DeviceFingerprintInfoProviderImpl;

import java.util.List;

import javax.crypto.Cipher;

/**
 * Acts as the presenter's view, as the click listener for continue, forgot-password, sign-out and
 * the express-checkout info button, and as the card adapter's selection listener.
 */
public final class CheckoutWithPasswordFragment extends BaseWalletFragment<VerifyPasswordViewModel> implements View.OnClickListener, PasswordCheckoutView, CardAdapter.CardSelectionListener {

    /**
     * Used as the back-stack name when the step-up and PIN fragments are pushed, so popping
     * returns to this screen.
     */
    static final String TAG = CheckoutWithPasswordFragment.class.getSimpleName();
    /**
     * Final and created once per instance; many handlers call back into this fragment through its
     * view field rather than directly.
     */
    final CheckoutPresenter presenter;
    NoMenuEditText passwordEditText;
    /**
     * Starts true; disableFingerPrint and showPasswordView clear it, and setupPasswordView reads
     * it to decide whether the fingerprint icon appears, so a change takes effect only on the next
     * re-render.
     */
    boolean fpOptionAvailable = true;
    View rootView;
    /**
     * Set when the user opens a document link from the legal-document dialog; onResume shows the
     * dialog again on return and then clears it.
     */
    boolean legalDocUpdatePending;
    /**
     * Kept so the link spans inside the dialog can dismiss it before navigating away.
     */
    DialogBuilder legalDocDialog;
    /**
     * Filled from presenter.getCipher() each time the fingerprint dialog opens; getFPCryptoObject
     * hands back this same cipher.
     */
    Cipher cipher;
    /**
     * Latest card list from rendering or from a deleted or expired card report; the add-card link
     * reads its size to enforce the card limit.
     */
    List<PaymentCard> paymentCards;
    private TextInputLayout passwordInputLayout;
    private TextView forgotPasswordTextView;
    private RecyclerView cardRecyclerView;
    private View emptyCardView;
    private CardAdapter cardAdapter;
    private Button continueButton;
    private SwitchCompat expressCheckoutSwitch;
    private TextView addCardTextView;
    /**
     * Reset to true in onCreateView and cleared by both no-card dialogs; the password text watcher
     * enables continue only while it is true.
     */
    private boolean hasCards;
    private LinearLayout expressCheckoutLayout;
    /**
     * Shared by the no-cards and no-supported-cards dialogs, so at most one of them is shown per
     * fragment instance.
     */
    private boolean noCardsDialogShown;
    private List<LegalDocument> legalDocs;
    /**
     * Assigned only in onCreateView, from the device fingerprint check.
     */
    private boolean fingerprintCapable;
    private FingerprintHelper fingerprintHelper;
    /**
     * Remembered so onResume can remove the previous layout listener before adding a new one,
     * keeping a single listener on the view tree across resumes.
     */
    private LayoutListener globalLayoutListener;


    /**
     * True when the user authorizes by typing a password; false while fingerprint or PIN is the
     * active method.
     */
    boolean passwordFlow = true;
    private CheckoutSession serviceHub = MasterpassSdk.getInstance();

    /**
     * Wires the presenter with its serializer, API client, validation helper, the shared session
     * and a card store built on that session's store; passing this makes the fragment the
     * presenter's view.
     */
    public CheckoutWithPasswordFragment() {
        presenter = new CheckoutPresenterImpl(this,
                new RequestHelper(new JsonSerializerWrapper(new JsonSerializer())),
                ApiClient.getInstance(), new ValidationHelper(), serviceHub, new CardStoreWrapper(serviceHub.getSessionStore()));
    }

    /**
     * Casts a child view to TextView; assumes the id names a TextView in the inflated layout.
     */
    private static TextView findTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    /**
     * Stores the step-up failure flag in the arguments; onActivityCreated consumes it once and
     * then resets it.
     */
    static CheckoutWithPasswordFragment newInstance(boolean isStepUpFailure) {
        CheckoutWithPasswordFragment fragment = new CheckoutWithPasswordFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_STEPUP_FAILURE_FLOW", isStepUpFailure);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses GONE so the express-checkout block takes no space in the layout.
     */
    private static void hideExpressCheckoutLayout(View view) {
        view.findViewById(com.sylatix.mp.checkout.merchant.R.id.express_checkout_layout).setVisibility(View.GONE);
    }

    /**
     * With showPassword true, the password and express-checkout parts are rendered and continue
     * starts disabled outside the payment-method flow, until the text watcher sees typing. With it
     * false, both parts are hidden and continue is enabled at once, because the continue handler
     * then starts fingerprint or PIN instead of reading a password.
     */
    private void setupViewState(View root, boolean showPassword, boolean fpOptionAvailable) {
        if (showPassword) {
            this.fpOptionAvailable = fpOptionAvailable;
            setupExpressCheckout(root);
            setupPasswordView(root);
            continueButton.setEnabled(isPaymentMethodFlow());
        } else {
            hideExpressCheckoutLayout(root);
            root.findViewById(com.sylatix.mp.checkout.merchant.R.id.password_layout).setVisibility(View.GONE);
            continueButton.setEnabled(true);
        }
    }

    /**
     * Pressing OK asks the presenter to refresh, which is how the screen recovers after a card was
     * reported deleted or expired.
     */
    private void showErrorDialog(String title, String subtitle) {
        DialogBuilder.Builder dialogBuilder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
        dialogBuilder.title = title;
        dialogBuilder.message = subtitle;
        dialogBuilder.positiveButtonText = strings.getString(com.sylatix.mp.checkout.merchant.R.string.checkout_error_dialog_ok);
        dialogBuilder.listener = new DialogListener() {
            @Override
            public void onPositive() {
                super.onPositive();
                presenter.refresh();
            }
        };
        dialogBuilder.build().show();
    }

    /**
     * Chooses the end icon of the password field from three cases: fingerprint when allowed, PIN
     * when preferred, otherwise no icon and no touch handler. Finally it turns on CHANGING
     * animations for the main container, which assumes the layout gives that container a
     * LayoutTransition.
     */
    private void setupPasswordView(View root) {
        root.findViewById(com.sylatix.mp.checkout.merchant.R.id.password_layout).setVisibility(View.VISIBLE);
        // All three must hold: the presenter has fingerprint enabled, the device passed the check
        // in onCreateView, and the option has not been turned off by disableFingerPrint or
        // showPasswordView.
        if (presenter.isFingerprintEnabled() && fingerprintCapable && fpOptionAvailable) {
            passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.sylatix.mp.checkout.merchant.R.drawable.ic_fingerprint_small, 0);
            passwordEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Treats a finger release whose raw X lies within the end drawable's width
                        // of the field's right edge as a tap on the icon; for a right edge of 1000
                        // and a 48 pixel icon that is any X of 952 or more. Returning true
                        // consumes the event so the field itself does not react.
                        if (event.getRawX() >= (passwordEditText.getRight() - passwordEditText.getCompoundDrawables()[2].getBounds().width())) {
                            showDialogToAuthWithFingerPrint();
                            return true;
                        }
                    }
                    return false;
                }
            });

        } else {
            // Removing both the handler and the drawable matters on re-render, since an earlier
            // fingerprint or PIN handler would otherwise stay attached.
            if (!presenter.isPinPreferred()) {
                passwordEditText.setOnTouchListener(null);
                passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            } else {
                // The same right-edge hit test as the fingerprint icon, but a tap opens the PIN
                // fragment and passes along the current fingerprint availability.
                passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.sylatix.mp.checkout.merchant.R.drawable.pin_icon, 0);
                passwordEditText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (event.getRawX() >= (passwordEditText.getRight() - passwordEditText.getCompoundDrawables()[2].getBounds().width())) {
                                navigateToCheckoutWithPin(fpOptionAvailable);
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
        }
        ViewGroup viewGroup = (ViewGroup) root.findViewById(com.sylatix.mp.checkout.merchant.R.id.verify_password_main_container);
        viewGroup.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    @Override
    public void onClick(View view) {
        // The forgot-password link only acts in password flow; it records an analytics site click,
        // then opens the wallet's forgot-password URL, looked up with the current wallet id,
        // through navigateToForgotPassword.
        if (passwordFlow && view.equals(forgotPasswordTextView)) {
            CheckoutPresenter presenter = this.presenter;
            Analytics analytics = Analytics.getInstance();
            AnalyticsEvent event = new AnalyticsEvent("merchant.siteclick", null);
            event.addValue("merchant.action.name", "Forgot Password");
            event.addValue("merchant.action.type", "Authorize Checkout");
            analytics.tracker.track(event);

            presenter.view.navigateToForgotPassword(
                    presenter.walletRequest.getWalletInfo()
                            .withWalletId(presenter.walletRequest.getWalletIdProvider().getWalletId()).forgotPasswordUrl);
            return;
        } else if (view.getId() == com.sylatix.mp.checkout.merchant.R.id.button_continue) {
            CheckoutPresenter presenter = this.presenter;
            // When a public key is required, it is fetched and stored in
            // presenter.encryptedPassword, which the PIN hand-off bundle reads later. If fetching
            // fails, the error is logged and the field is set to null.
            if (presenter.isPublicKeyRequired()) {
                String publicKey = null;
                try {
                    publicKey = CryptoKeyManager.getInstance().getPublicKey();
                } catch (AuthenticationException e) {
                    presenter.view.logError("CRYPTO_ERROR", e.getMessage());
                }
                presenter.encryptedPassword = publicKey;
            }
            // Checked in order: fingerprint first, then PIN, then a password submit; both of the
            // first two require that the screen is not in password flow, so in password flow
            // continue always submits the typed password.
            if (presenter.view.isDeviceReadyForFpAuthentication() && presenter.isFingerprintEnabled() && !presenter.view.isPasswordFlow()) {
                presenter.view.showDialogToAuthWithFingerPrint();
            } else if (presenter.isPinPreferred() && !presenter.view.isPasswordFlow()) {
                presenter.view.navigateToCheckoutWithPin(presenter.view.isFpOptionAvailable());
            } else {
                presenter.submitPassword();
            }
        } else if (view.getId() == com.sylatix.mp.checkout.merchant.R.id.textview_sign_out) {
            presenter.signOut();
        } else if (view.getId() == com.sylatix.mp.checkout.merchant.R.id.infoBtn) {
            DialogBuilder.Builder infoDialog = new DialogBuilder.Builder(getContext(), "vanillaDialog");
            infoDialog.title = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.express_checkout_title);
            infoDialog.message = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.express_checkout_info);
            infoDialog.positiveButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.button_done);
            infoDialog.listener = new DialogListener();
            infoDialog.build().show();
        }
    }

    /**
     * Clears the pending checkout and the in-progress flag on the shared state before reporting,
     * so a later checkout is not blocked. It then passes the transaction, resource and pairing ids
     * to the SDK callback under fixed bundle keys and finishes the hosting activity.
     */
    @Override
    public void checkoutCompleted(String txnId, String resourceUrl, String pairingTransactionId) {
        serviceHub.getCheckoutState().pendingCheckout = null;
        serviceHub.getCheckoutState().checkoutInProgress = false;
        clearPasswordField();
        Bundle cardInfo = new Bundle();
        cardInfo.putString("TransactionId", txnId);
        cardInfo.putString("CheckoutResourceUrl", resourceUrl);
        cardInfo.putString("PairingTransactionId", pairingTransactionId);

        MasterpassSdk.getInstance().callback.onCheckoutComplete(cardInfo);

        getActivity().finish();
    }

    /**
     * Called before most navigations, dialogs and errors so a typed password does not remain in
     * the field.
     */
    @Override
    public void clearPasswordField() {
        passwordEditText.setText("");
    }

    /**
     * Shown when the user cancels the updated legal-document dialog. The negative button drops any
     * stored encrypted password and clears the field; the positive button reopens the
     * legal-document dialog from the saved list.
     */
    @Override
    public void declineUpdatedLegalDocDialog() {
        DialogBuilder.Builder updateTncDialog = new DialogBuilder.Builder(getContext(), "vanillaDialog");
        updateTncDialog.title = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.tnc_decline_dialog_title);
        updateTncDialog.negativeButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.accept_updated_tnc_dialog_accept);
        updateTncDialog.positiveButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.accept_updated_tnc_dialog_go_back);
        updateTncDialog.listener = new DialogListener() {
            @Override
            public void onNegative() {
                CheckoutPresenter checkoutPresenter = presenter;
                if (checkoutPresenter.encryptedPassword != null) {
                    checkoutPresenter.encryptedPassword = null;
                }
                clearPasswordField();
            }

            @Override
            public void onPositive() {
                showUpdatedLegalDocDialog(legalDocs);
            }
        };
        updateTncDialog.build().show();
    }

    /**
     * Only clears the flag; the fingerprint icon disappears at the next setupPasswordView call.
     */
    @Override
    public void disableFingerPrint() {
        fpOptionAvailable = false;
    }

    /**
     * Only the password field in password flow is disabled; in fingerprint or PIN mode this does
     * nothing.
     */
    public void disablePasswordEditText() {
        if (passwordFlow) {
            passwordEditText.setEnabled(false);
        }
    }

    /**
     * Returns the cipher field set by the last showDialogToAuthWithFingerPrint call, taken back
     * out of a CryptoObject wrapper.
     */
    @Override
    public Object getFPCryptoObject() {
        return new FingerprintManager.CryptoObject(cipher).getCipher();
    }

    /**
     * Reads the adapter created by renderPaymentCards, so it needs cards to have been rendered
     * first.
     */
    @Override
    public PaymentCard getSelectedPaymentCard() {
        return cardAdapter.selectedCard;
    }

    /**
     * Builds a fresh snapshot on every call from the activity intent, the shared session and the
     * current widgets. The password text and the express-checkout switch are read only in password
     * flow; otherwise null and false are sent.
     */
    @Override
    public VerifyPasswordViewModel getViewModel() {
        Intent intent = getActivity().getIntent();
        MexRegistrationInfo registration = intent.getParcelableExtra("REGISTRATION_BUNDLE_EXTRA");
        String selectedCardId = null;
        if (cardAdapter != null) {
            selectedCardId = cardAdapter.selectedCard != null ? cardAdapter.selectedCard.getId() : null;
        }
        // The last argument is true only when fingerprint is not yet enabled for this wallet but
        // the device is ready and the option is still available; with fingerprint already enabled
        // it is always false.
        VerifyPasswordViewModel viewModel =
                new VerifyPasswordViewModel(
                        serviceHub.getWalletSession()
                                .getWalletId(),
                        passwordFlow ? passwordEditText.getText().toString() : null,
                        selectedCardId,
                        serviceHub.getCheckoutState().config.getLocale().toString(),
                        registration,
                        serviceHub.getAccountInfo(),
                        passwordFlow ? expressCheckoutSwitch.isChecked() : false,
                        !presenter.isFingerprintEnabled() && isDeviceReadyForFpAuthentication() && isFpOptionAvailable());
        return viewModel;
    }

    /**
     * Hides the add-card link and, if the password field has focus in password flow, also hides
     * the keyboard and clears that focus.
     */
    @Override
    public void hideAddCard() {
        addCardTextView.setVisibility(View.GONE);
        if (passwordFlow && passwordEditText.isFocused()) {
            KeyboardUtils.hideKeyboardAndClearFocus(addCardTextView);
        }
    }

    @Override
    public void hideExpressCheckout() {
        expressCheckoutLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.dismiss();
    }

    @Override
    public void invalidCardText() {

    }

    /**
     * Fingerprint needs API level 23 (M) or later; below that this is always false. The helper is
     * created once, on first call, with the checkout config's context and then reused.
     */
    @Override
    public boolean isDeviceReadyForFpAuthentication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fingerprintHelper == null) {
                fingerprintHelper = new FingerprintHelper((new DeviceFingerprintInfoProviderImpl()), serviceHub.getCheckoutState().config.getContext());
            }
            return fingerprintHelper.isFingerprintAvailable();
        } else {
            return false;
        }
    }

    /**
     * The inverse of passwordFlow, so it is also true while PIN is the active method.
     */
    @Override
    public boolean isFingerPrintAuthFlow() {
        return !passwordFlow;
    }

    @Override
    public boolean isFpOptionAvailable() {
        return fpOptionAvailable;
    }

    @Override
    public boolean isPasswordFlow() {
        return passwordFlow;
    }

    /**
     * Reads the paymentMethod extra of the activity intent, defaulting to false; in this flow the
     * password field is hidden.
     */
    @Override
    public boolean isPaymentMethodFlow() {
        return getActivity().getIntent().getBooleanExtra("paymentMethod", false);
    }

    /**
     * True only while the card list's item animator exists and is still animating.
     */
    @Override
    public boolean isTransitionRunning() {
        return cardRecyclerView.getItemAnimator() != null && cardRecyclerView.getItemAnimator().isRunning();
    }

    @Override
    public void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * The new step-up fragment targets this one with request code 901, so its result arrives in
     * onActivityResult; it replaces the content and is added to the back stack under TAG.
     */
    @Override
    public void navigateForStepUpAuthentication(String acsUrl) {
        clearPasswordField();

        Fragment stepUpFragment = StepUp3DSFragment.newInstance(acsUrl);
        stepUpFragment.setTargetFragment(this, 901);

        commitTransaction(getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(com.sylatix.mp.checkout.merchant.R.id.content, stepUpFragment)
                .addToBackStack(TAG));
    }

    /**
     * Packs the selected card id, the registration extra and the stored encrypted password into
     * the PIN fragment's arguments. This fragment is hidden rather than replaced, so its views and
     * state survive and the listener callbacks below can re-render it.
     */
    @Override
    public void navigateToCheckoutWithPin(boolean fpOptionAvailable) {
        Intent intent = getActivity().getIntent();
        MexRegistrationInfo registration = intent.getParcelableExtra("REGISTRATION_BUNDLE_EXTRA");
        String selectedCardId = null;
        if (cardAdapter != null) {
            selectedCardId = cardAdapter.selectedCard != null ? cardAdapter.selectedCard.getId() : null;
        }
        Bundle cardInfo = new Bundle();
        cardInfo.putString("checkout_card_id", selectedCardId);
        cardInfo.putParcelable("REGISTRATION_BUNDLE_EXTRA", registration);
        cardInfo.putString("checkout_public_key_fp", presenter.encryptedPassword);
        Fragment checkoutWithPinFragment = CheckoutWithPinFragment.newInstance(fpOptionAvailable, new CheckoutWithPinFragment.Listener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            // Restores the fingerprint flag captured when the PIN screen opened, switches to
            // password flow and re-renders the views in password mode.
            @Override
            public void onPasswordFlowRequested() {
                CheckoutWithPasswordFragment.this.fpOptionAvailable = fpOptionAvailable;
                presenter.view.setPasswordFlow(true);
                presenter.view.restartFragmentWithPin(false);
            }

            @Override
            public void onAccountLocked() {
                clearPasswordField();
                showAccountLockDialog();
            }

            @Override
            public void onResetPin() {
                navigateToResetPin();
            }

            @Override
            public void onSignOut() {
                presenter.signOut();
            }

            @Override
            public void onPinCancel() {
                presenter.cancelPinFlow();
            }

            // Called when the PIN screen is left, so this screen's action bar title and soft-input
            // mode are applied again.
            @Override
            public void onRestoreActionBar() {
                setupActionBar();
            }
        });
        checkoutWithPinFragment.setArguments(cardInfo);
        KeyboardUtils.hideKeyboard(getActivity());
        clearPasswordField();
        // The PIN fragment is added under its class name, and the transaction goes on the back
        // stack under TAG, so back pops it and shows this fragment again.
        commitTransaction(getActivity().getSupportFragmentManager()
                .beginTransaction()
                .hide(this)
                .add(com.sylatix.mp.checkout.merchant.R.id.content, checkoutWithPinFragment, CheckoutWithPinFragment.class.getSimpleName())
                .addToBackStack(TAG));
    }

    @Override
    public void navigateToForgotPassword(String forgotPasswordUrl) {
        // Opens the URL in an external app through an ACTION_VIEW intent; the URL comes from the
        // wallet info.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(forgotPasswordUrl));
        getContext().startActivity(browserIntent);
    }

    /**
     * Only finishes the activity; the view model is not used here.
     */
    @Override
    public void navigateToNext(VerifyPasswordViewModel viewModel) {
        getActivity().finish();
    }

    /**
     * Builds a reset-PIN sign-in from the registration extra in the activity intent, so that extra
     * must be present. getViewModel rebuilds the full view model on every field read here, and the
     * replace is put on the back stack so back returns to checkout.
     */
    public void navigateToResetPin() {
        SignIn.Builder builder = new SignIn.Builder();
        builder.userId = getViewModel().registration.userId;
        builder.walletId = getViewModel().registration.walletId;
        builder.title = DeviceLocale.getTitle("101");
        builder.merchantId = serviceHub.getCheckoutState().merchantId;
        builder.registrationId = getViewModel().registration.registrationId;
        builder.serviceUrl = getViewModel().registration.serviceUrl;
        builder.transactionId = getViewModel().registration.transactionId;
        builder.requestCode = "101";
        builder.token = getViewModel().registration.token;
        builder.networkName = "MasterCard";
        builder.extraData = getViewModel().registration.extraData;
        builder.label = DeviceLocale.getLabel("101");
        SignIn signIn = builder.build();
        Fragment resetPinFragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putParcelable("SIGN_IN_KEY", signIn);
        args.putBoolean("IS_RESET_PIN", true);
        resetPinFragment.setArguments(args);
        commitTransaction(getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(com.sylatix.mp.checkout.merchant.R.id.content, resetPinFragment)
                .addToBackStack(null));
    }

    /**
     * Uses the fragment manager this fragment belongs to, with a back-stack entry named after
     * SignInFragment.
     */
    @Override
    public void navigateToSignIn(SignIn signIn) {
        KeyboardUtils.hideKeyboard(addCardTextView);
        clearPasswordField();
        Fragment signInFragment = SignInFragment.newInstance(signIn);
        commitTransaction(getFragmentManager()
                .beginTransaction()
                .replace(com.sylatix.mp.checkout.merchant.R.id.content, signInFragment)
                .addToBackStack(SignInFragment.class.getSimpleName()));
    }

    /**
     * Replaces the registration extra in the activity intent with a copy carrying the new wallet
     * id, so later reads of that extra see it. A matching pending intent is then refreshed with
     * FLAG_UPDATE_CURRENT. The sign-in fragment gets a null token and replaces this screen without
     * a back-stack entry, so back does not return here.
     */
    @Override
    public void navigateToSignIn(String walletId) {
        Intent intent = getActivity().getIntent();
        MexRegistrationInfo registration = intent.getParcelableExtra("REGISTRATION_BUNDLE_EXTRA");
        MexRegistrationInfo.Builder registrationBuilder = new MexRegistrationInfo.Builder(registration);
        registrationBuilder.walletId = walletId;
        intent.putExtra("REGISTRATION_BUNDLE_EXTRA", registrationBuilder.build());

        PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        SignIn.Builder builder = new SignIn.Builder();
        builder.title = DeviceLocale.getTitle("101");
        builder.merchantId = serviceHub.getCheckoutState().merchantId;
        builder.registrationId = registration.registrationId;
        builder.serviceUrl = registration.serviceUrl;
        builder.transactionId = registration.transactionId;
        builder.requestCode = "101";
        builder.token = null;
        builder.networkName = "MasterCard";
        builder.extraData = registration.extraData;
        builder.label = DeviceLocale.getLabel("101");

        Fragment fragment = SignInFragment.newInstance(builder.build());

        commitTransaction(getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(com.sylatix.mp.checkout.merchant.R.id.content, fragment));
    }

    /**
     * Same steps as the password sign-in path but opens the PIN sign-in fragment; the back-stack
     * entry has no name.
     */
    @Override
    public void navigateToSignWithPin(SignIn signIn) {
        KeyboardUtils.hideKeyboard(addCardTextView);
        clearPasswordField();
        Fragment signInWithPin = SignInWithPinFragment.newIntance(signIn);

        commitTransaction(getFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(com.sylatix.mp.checkout.merchant.R.id.content, signInWithPin));
    }

    /**
     * Replaces the screen with the document view and keeps a back-stack entry; on return, onResume
     * sees legalDocUpdatePending and shows the legal-document dialog again.
     */
    @Override
    public void navigateUpdatedLegalDocs(String title, String url) {
        Fragment legalDocFragment = TermsAndConditionFragment.newInstance(url, title);
        commitTransaction(getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(com.sylatix.mp.checkout.merchant.R.id.content, legalDocFragment)
                .addToBackStack(null));
    }

    /**
     * Refresh and data load start only once the activity exists, after onCreateView has bound the
     * views these calls update.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.refresh();
        presenter.loadData();
        // The failure flag is written back as false after handling, because the arguments bundle
        // survives recreation and would otherwise trigger the failure handling again.
        if (getArguments().getBoolean("IS_STEPUP_FAILURE_FLOW", false)) {
            presenter.handleStepUpFailure();
            getArguments().putBoolean("IS_STEPUP_FAILURE_FLOW", false);
        }
    }

    /**
     * Only request code 901, from step-up, is handled. RESULT_OK prepares the checkout and
     * completes it with the ids held on the presenter, result code 501 goes to step-up failure
     * handling, and other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK) {
                CheckoutPresenter presenter = this.presenter;
                presenter.prepareCheckout();
                presenter.view.checkoutCompleted(presenter.transactionId, presenter.resourceUrl, presenter.pairingTransactionId);
            } else if (resultCode == 501) {
                presenter.handleStepUpFailure();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts by assuming the wallet has cards; the no-card dialogs clear this later.
        hasCards = true;

        if (isDeviceReadyForFpAuthentication()) {
            fingerprintCapable = true;
        }

        rootView = inflater.inflate(com.sylatix.mp.checkout.merchant.R.layout.fragment_verify_password_checkout, container, false);
        WalletIdProvider walletIdProvider = presenter.walletRequest.getWalletIdProvider();
        new StringBuilder("Stored checkout preference: ").append((String) null);
        // Clears the stored remember-checkout preference each time the view is created.
        walletIdProvider.preferences.set("REMEMBER_CHECKOUT_PREFERENCE", null);
        // Password flow applies only when neither fingerprint nor PIN is set up: fingerprint
        // enabled gives false, PIN preferred gives false, neither gives true.
        passwordFlow = !presenter.isFingerprintEnabled() && !presenter.isPinPreferred();
        cardRecyclerView = (RecyclerView) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.card_selection_view);
        TextView signOutTextView = (TextView) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.textview_sign_out);
        addCardTextView = (TextView) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.add_card_text_view);
        continueButton = (Button) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.button_continue);
        strings = LocalizedStrings.getInstance();
        emptyCardView = rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.empty_card_view);
        passwordInputLayout = (TextInputLayout) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.textInputLayout_masterpassPassword);
        forgotPasswordTextView = (TextView) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.textView_forgotPassword);
        passwordEditText = (NoMenuEditText) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.editText_password);
        expressCheckoutSwitch = (SwitchCompat) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.expressCheckoutSwitch);
        expressCheckoutLayout = (LinearLayout) rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.express_checkout_layout);
        forgotPasswordTextView.setOnClickListener(this);
        signOutTextView.setText(strings.getString(com.sylatix.mp.checkout.merchant.R.string.text_SignOut));
        // Embeds the add-card phrase in a longer sentence, then colors that phrase and makes it
        // clickable; the LinkMovementMethod set below is what lets the ClickableSpan receive taps.
        String addCardText = strings.getString(com.sylatix.mp.checkout.merchant.R.string.text_add_card_sign_in_required, strings.getString(com.sylatix.mp.checkout.merchant.R.string.add_card_text));
        SpannableString spannableAddCard = new SpannableString(addCardText);
        SpanUtils.setColorSpan(spannableAddCard, strings.getString(com.sylatix.mp.checkout.merchant.R.string.add_card_text), ContextCompat.getColor(getActivity(), com.sylatix.mp.checkout.merchant.R.color.color_accent));
        SpanUtils.setClickSpan(spannableAddCard, strings.getString(com.sylatix.mp.checkout.merchant.R.string.add_card_text), (new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // At 20 or more cards a limit dialog is shown instead of starting add-card; with
                // no card list yet, add-card starts directly.
                if (paymentCards != null && paymentCards.size() >= 20) {
                    DialogBuilder.Builder maxCardDialog = new DialogBuilder.Builder(getContext(), "vanillaDialog");
                    maxCardDialog.title = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.max_card_limit_dialog_title);
                    maxCardDialog.message = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.max_card_limit_dialog_message);
                    maxCardDialog.positiveButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.add_card_error_dialog_okay);
                    maxCardDialog.listener = new DialogListener();
                    maxCardDialog.build().show();
                } else {
                    presenter.addCard();
                }

            }
        }));
        addCardTextView.setText(spannableAddCard);
        addCardTextView.setMovementMethod(LinkMovementMethod.getInstance());
        continueButton.setText(strings.getString(com.sylatix.mp.checkout.merchant.R.string.buttonTitle_verifyPassword));
        continueButton.setOnClickListener(this);
        signOutTextView.setOnClickListener(this);
        findTextView(rootView, com.sylatix.mp.checkout.merchant.R.id.title).setText(strings.getString(com.sylatix.mp.checkout.merchant.R.string.textTitle_verifyPassword));
        findTextView(rootView, com.sylatix.mp.checkout.merchant.R.id.card_selection_info).setText(strings.getString(com.sylatix.mp.checkout.merchant.R.string.textSubtitle_verifyPassword));
        findTextView(rootView, com.sylatix.mp.checkout.merchant.R.id.cardSelectionTitle).setText(strings.getString(com.sylatix.mp.checkout.merchant.R.string.card_selection_title));
        // Runs last because it uses continueButton, passwordEditText and the other fields bound
        // above.
        setupViewState(rootView, passwordFlow, fpOptionAvailable);
        return rootView;
    }

    /**
     * Drops the encrypted password and the cached response held on the presenter when the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.encryptedPassword = null;
        presenter.cachedResponse = null;
    }

    /**
     * On the home button it dismisses any progress dialog and forwards the item to the activity;
     * it always returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideProgress();
            getActivity().onOptionsItemSelected(item);
        }
        return false;
    }

    @Override
    public void onResume() {
        // Re-applies the action bar on each resume, then either reopens a pending legal-document
        // dialog or, in password flow, clears the password field.
        super.onResume();
        setupActionBar();
        if (legalDocUpdatePending) {
            showUpdatedLegalDocDialog(legalDocs);
            legalDocUpdatePending = false;
        } else if (passwordFlow && passwordEditText.getText() != null) {
            clearPasswordField();
        }

        // Runs only while the fragment is visible to the user. The previous layout listener is
        // removed before the new one is added, so each resume leaves exactly one listener.
        if (getUserVisibleHint()) {
            final LayoutListener layoutListener = new LayoutListener(rootView);
            if (globalLayoutListener != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
            globalLayoutListener = layoutListener;
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

            // A tap on the password field scrolls the confirmation scroll view back to the top
            // when the layout listener reports that the keypad is not visible.
            passwordEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new StringBuilder("onClick: isKeypadVisible=").append(layoutListener.isKeypadVisible);
                    if (!layoutListener.isKeypadVisible) {
                        rootView.findViewById(com.sylatix.mp.checkout.merchant.R.id.scroll_view_payment_confirmation).scrollTo(0, 0);
                    }
                }
            });
        }
    }

    @Override
    public void onWalletNotFoundDialogClick() {
        presenter.signOut();
    }

    /**
     * Filters cards against the allowed networks for the active flow: payment-method networks when
     * the paymentMethod extra is set, card networks otherwise. Each call builds a new adapter with
     * stable ids and a new animator with 200 ms add and remove durations; hasCards is not changed
     * here.
     */
    @Override
    public void renderPaymentCards(List<PaymentCard> cardList) {
        paymentCards = cardList;
        emptyCardView.setVisibility(View.GONE);
        CardFilter cardFilter = null;
        if (getActivity().getIntent().getBooleanExtra("paymentMethod", false)) {
            cardFilter = new CardFilter(paymentCards, serviceHub.getCheckoutState().paymentMethodNetworks.getAllowedNetworkTypes());
        } else {
            cardFilter = new CardFilter(paymentCards, serviceHub.getCheckoutState().cardNetworks.getAllowedNetworkTypes());
        }
        cardAdapter = new CardAdapter(getContext(), cardList, this, cardFilter);
        cardAdapter.setHasStableIds(true);
        // The layout manager is given the application context rather than the activity.
        RecyclerView.LayoutManager cardLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        cardRecyclerView.setLayoutManager(cardLayoutManager);
        cardRecyclerView.setAdapter(cardAdapter);
        cardRecyclerView.setItemAnimator(new CardItemAnimator(new AccelerateDecelerateInterpolator()));
        cardRecyclerView.getItemAnimator().setAddDuration(200L);
        cardRecyclerView.getItemAnimator().setRemoveDuration(200L);
        cardRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Re-renders through setupViewState using the current root view and, for the fingerprint flow,
     * opens the fingerprint dialog at once.
     */
    @Override
    public void restartFragment(boolean fpOptionAvailable, boolean fingerPrintAuthFlow) {
        passwordFlow = !fingerPrintAuthFlow;
        setupViewState(getView(), passwordFlow, fpOptionAvailable);
        if (fingerPrintAuthFlow) presenter.view.showDialogToAuthWithFingerPrint();
    }

    @Override
    public void restartFragmentWithPin(boolean pinFlow) {
        // pinFlow true means leaving password mode. The views are rebuilt the same way either way,
        // and continue starts disabled, except in the payment-method flow, where no password is
        // typed and continue stays enabled while the wallet has cards.
        this.passwordFlow = !pinFlow;
        setupExpressCheckout(getView());
        setupPasswordView(getView());
        continueButton.setEnabled(isPaymentMethodFlow() && hasCards);
    }

    @Override
    public void scrollRecyclerViewTo0Position() {
        cardRecyclerView.scrollToPosition(0);
    }

    /**
     * Only sets the flag; callers re-render separately, as the PIN listener does with
     * restartFragmentWithPin.
     */
    @Override
    public void setPasswordFlow(boolean passwordFlow) {
        this.passwordFlow = passwordFlow;
    }

    /**
     * Records an analytics page view before showing the add-card link and hiding the keyboard.
     */
    @Override
    public void showAddCard() {
        Analytics analytics = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent("merchant.pageview", null);
        event.addValue("merchant.pagename", "Authentication Expanded");
        analytics.tracker.trackState(event);

        addCardTextView.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(addCardTextView);
    }

    /**
     * Shows a short toast with the given text.
     */
    public void showAlerts(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the updated list for the card-limit check; OK in the error dialog refreshes the
     * presenter.
     */
    @Override
    public void showCardDeleted(String message, List<PaymentCard> cards) {
        paymentCards = cards;
        clearPasswordField();
        showErrorDialog(strings.getString(com.sylatix.mp.checkout.merchant.R.string.error_dialog_card_deleted), message);
    }

    /**
     * Same handling as a deleted card, with the expired-card title.
     */
    @Override
    public void showCardExpired(String message, List<PaymentCard> cards) {
        paymentCards = cards;
        clearPasswordField();
        showErrorDialog(strings.getString(com.sylatix.mp.checkout.merchant.R.string.error_dialog_card_expired), message);
    }

    /**
     * Hides the keyboard and clears the password, then takes a fresh cipher from the presenter,
     * stores it for getFPCryptoObject and passes it as the CryptoObject of the fingerprint dialog.
     */
    @Override
    public void showDialogToAuthWithFingerPrint() {
        KeyboardUtils.hideKeyboard(getActivity());
        clearPasswordField();
        // Each callback forwards to the presenter: choosing password submits it, a success reports
        // true, and errors pass along whether a retry is allowed.
        FingerPrintAuthenticationFragment.Listener fingerPrintSupportListener = new FingerPrintAuthenticationFragment.Listener() {
            @Override
            public void onUsePassword() {
                presenter.submitPassword();
            }

            @Override
            public void onFingerprintResult(boolean fingerPrintAuthenticated) {
                presenter.onFingerprintResult(fingerPrintAuthenticated);
            }

            @Override
            public void onFingerprintSuccess() {
                presenter.onFingerprintResult(true);
            }

            @Override
            public void onFingerprintError(boolean retry) {
                presenter.onFingerprintError(retry);
            }

        };
        cipher = presenter.getCipher();
        FingerPrintAuthenticationFragment.newInstance(fingerPrintSupportListener, new FingerprintManager.CryptoObject(cipher)).show(getFragmentManager(), FingerPrintAuthenticationFragment.class.getSimpleName());
    }

    /**
     * Clears the password and shows the message in the error-dialog style with a default listener.
     */
    @Override
    public void showError(String error) {
        clearPasswordField();
        DialogBuilder.Builder errorDialog = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        errorDialog.title = strings.getString(com.sylatix.mp.checkout.merchant.R.string.error_dialog_title);
        errorDialog.message = error;
        errorDialog.listener = new DialogListener();
        errorDialog.build().show();
    }

    /**
     * Disables continue and the password field, shows the add-card link and the empty-card view
     * and hides the list; the dialog offering to add a card appears only the first time.
     */
    @Override
    public void showNoCardsInWalletDialog() {
        hasCards = false;
        continueButton.setEnabled(false);
        disablePasswordEditText();
        showAddCard();
        emptyCardView.setVisibility(View.VISIBLE);
        cardRecyclerView.setVisibility(View.GONE);
        if (!noCardsDialogShown) {
            noCardsDialogShown = true;
            DialogBuilder.Builder noCardDialog = new DialogBuilder.Builder(getContext(), "vanillaDialog");
            noCardDialog.title = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.no_card_in_wallet_dialog_title);
            noCardDialog.message = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.no_card_in_wallet_dialog_message);
            noCardDialog.negativeButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.add_card_error_dialog_cancel);
            noCardDialog.positiveButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.no_card_in_wallet_add_card_button);
            noCardDialog.listener = new DialogListener()
            {
                @Override
                public void onPositive() {
                    presenter.addCard();
                }
            };
            noCardDialog.build().show();
        }
    }

    /**
     * Disables continue and the password field like the no-cards case, but leaves the list and
     * add-card link as they are; it shares the shown-once flag with the no-cards dialog.
     */
    @Override
    public void showNoSupportedCardsDialog() {
        hasCards = false;
        continueButton.setEnabled(false);
        disablePasswordEditText();
        if (!noCardsDialogShown) {
            noCardsDialogShown = true;
            DialogBuilder.Builder noSupportedCardsDialog = new DialogBuilder.Builder(getContext(), "vanillaDialog");
            noSupportedCardsDialog.title = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.invalid_card_dialog_title);
            noSupportedCardsDialog.message = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.invalid_card_dialog_message);
            noSupportedCardsDialog.negativeButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.add_card_error_dialog_cancel);
            noSupportedCardsDialog.positiveButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.no_card_in_wallet_add_card_button);
            noSupportedCardsDialog.listener = new DialogListener()
            {
                @Override
                public void onPositive() {
                    presenter.addCard();
                }
            };
            noSupportedCardsDialog.build().show();
        }
    }

    /**
     * Turns the fingerprint option off before re-rendering so setupPasswordView does not show the
     * fingerprint icon; the views are rebuilt only while the root view exists.
     */
    @Override
    public void showPasswordView() {
        fpOptionAvailable = false;
        if (getView() != null) {
            setupExpressCheckout(getView());
            setupPasswordView(getView());
        }
        // The payment-method flow hides the password field, so continue stays enabled there while
        // the wallet has cards.
        continueButton.setEnabled(isPaymentMethodFlow() && hasCards);
        passwordFlow = true;
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getFragmentManager());
    }

    /**
     * After the error, OK puts focus back in the password field, but only in password flow.
     */
    @Override
    public void showStepUpFailedError() {
        DialogBuilder.Builder errorDialog = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        errorDialog.title = strings.getString(com.sylatix.mp.checkout.merchant.R.string.dialog_title_error);
        errorDialog.message = strings.getString(com.sylatix.mp.checkout.merchant.R.string.step_up_failed_message);
        errorDialog.listener = new DialogListener()
        {
            @Override
            public void onPositive() {
                if (passwordFlow) {
                    passwordEditText.requestFocus();
                }
            }
        };
        errorDialog.build().show();
    }

    /**
     * Expects a non-empty list. With one document, the link title follows its type:
     * TERMS_CONDITIONS gives the terms title, any other type gives the privacy title. With more
     * than one, the first URL is linked from the terms title and the second from the privacy
     * title.
     */
    @Override
    public void showUpdatedLegalDocDialog(List<LegalDocument> legalDocList) {
        legalDocs = legalDocList;
        clearPasswordField();
        String[] linkTitle = new String[legalDocList.size()];
        String title = "";
        SpannableString spannableLegalDoc = null;
        if (legalDocList.size() == 1) {
            if (legalDocList.get(0).type.equals("TERMS_CONDITIONS")) {
                linkTitle[0] = strings.getString(com.sylatix.mp.checkout.merchant.R.string.terms_and_condition_title);
                title = strings.getString(com.sylatix.mp.checkout.merchant.R.string.updated_the_tnc_or_pp_description, linkTitle[0]);
            } else {
                linkTitle[0] = strings.getString(com.sylatix.mp.checkout.merchant.R.string.privacy_policy_title);
                title = strings.getString(com.sylatix.mp.checkout.merchant.R.string.updated_the_tnc_or_pp_description, linkTitle[0]);
            }
        } else {
            linkTitle[0] = strings.getString(com.sylatix.mp.checkout.merchant.R.string.terms_and_condition_title);
            linkTitle[1] = strings.getString(com.sylatix.mp.checkout.merchant.R.string.privacy_policy_title);
            title = strings.getString(com.sylatix.mp.checkout.merchant.R.string.updated_tnc_and_pp_description,
                    strings.getString(com.sylatix.mp.checkout.merchant.R.string.link_terms_and_condition_updated),
                    strings.getString(com.sylatix.mp.checkout.merchant.R.string.link_privacy_policy_updated));
            spannableLegalDoc = new SpannableString(title);
        }
        // Adds a colored, clickable span for each link title, opening the URL of the document at
        // the same index.
        for (int i = 0; i < linkTitle.length; i++) {
            // With one document the loop runs once, and the spannable text is built here because
            // the single-document branch above left it null.
            if (legalDocList.size() == 1) {
                title = String.format(title, linkTitle[0]);
                spannableLegalDoc = new SpannableString(title);
            }
            SpanUtils.setColorSpan(spannableLegalDoc, linkTitle[i], ContextCompat.getColor(getActivity(), com.sylatix.mp.checkout.merchant.R.color.color_accent));
            final String docTitle = linkTitle[i];
            final String docUrl = legalDocList.get(i).url;
            SpanUtils.setClickSpan(spannableLegalDoc, linkTitle[i], new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The pending flag makes onResume show this dialog again when the user comes
                    // back from the document; legalDocDialog is assigned below, before any link
                    // can be tapped.
                    legalDocUpdatePending = true;
                    legalDocDialog.dismiss();
                    presenter.view.navigateUpdatedLegalDocs(docTitle, docUrl);
                }
            });
        }

        DialogBuilder.Builder legalDocDialogBuilder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
        legalDocDialogBuilder.title = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.tnc_dialog_title);
        legalDocDialogBuilder.content = spannableLegalDoc;
        legalDocDialogBuilder.negativeButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.accept_updated_tnc_dialog_cancel);
        legalDocDialogBuilder.positiveButtonText = LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.accept_updated_tnc_dialog_ok);
        // Cancel opens the decline confirmation; OK accepts the updated documents through the
        // shared session.
        legalDocDialogBuilder.listener = new DialogListener()
        {
            @Override
            public void onNegative() {
                presenter.view.declineUpdatedLegalDocDialog();
            }

            @Override
            public void onPositive() {
                serviceHub.acceptUpdatedLegalDocs(true);
            }
        };
        legalDocDialog = legalDocDialogBuilder.build();
        legalDocDialog.show();
    }


    /**
     * Sets pan mode for the soft keyboard so the window pans rather than resizing, then sets the
     * screen title when the activity has a support action bar.
     */
    private void setupActionBar() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(strings.getString(com.sylatix.mp.checkout.merchant.R.string.textTitle_verifyPassword_actionBar));
        }
    }

    /**
     * Sets the labels, shows the express-checkout block only when the config enables it, with the
     * switch taken from the stored setting, sets the hints and attaches a text watcher. In the
     * payment-method flow it then hides the password field and link and enables continue.
     */
    private void setupExpressCheckout(View view) {
        findTextView(view, com.sylatix.mp.checkout.merchant.R.id.forgotPasswordTitle).setText(strings.getString(com.sylatix.mp.checkout.merchant.R.string.forgot_password_title));
        findTextView(view, com.sylatix.mp.checkout.merchant.R.id.express_title_info).setText(LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.express_checkout).toUpperCase());
        findTextView(view, com.sylatix.mp.checkout.merchant.R.id.express_checkout_message).setText(LocalizedStrings.getInstance().getString(com.sylatix.mp.checkout.merchant.R.string.register_new_wallet_card_express_checkout_text));

        if (!serviceHub.getCheckoutState().config.isExpressCheckoutEnabled()) {
            hideExpressCheckoutLayout(view);
        } else {
            view.findViewById(com.sylatix.mp.checkout.merchant.R.id.infoBtn).setOnClickListener(this);
            view.findViewById(com.sylatix.mp.checkout.merchant.R.id.express_checkout_layout).setVisibility(View.VISIBLE);
            view.findViewById(com.sylatix.mp.checkout.merchant.R.id.infoBtn).setOnClickListener(this);
            expressCheckoutSwitch.setChecked(DeviceLocale.isExpressCheckoutChecked());
        }
        SpanUtils.setHint(passwordInputLayout, strings.getString(com.sylatix.mp.checkout.merchant.R.string.text_password));
        SpanUtils.setHint(forgotPasswordTextView, strings.getString(com.sylatix.mp.checkout.merchant.R.string.text_forgot_password));
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drives continue from the text: the first typed character enables it if cards
                // exist, and clearing the field disables it; with no cards it stays disabled.
                if (s.length() == 0) {
                    continueButton.setEnabled(false);
                } else {
                    if (hasCards) continueButton.setEnabled(true);
                }
            }
        });
        // INVISIBLE rather than GONE keeps the space of the hidden password field and link in the
        // layout.
        if (isPaymentMethodFlow()) {
            passwordInputLayout.setVisibility(View.INVISIBLE);
            forgotPasswordTextView.setVisibility(View.INVISIBLE);
            continueButton.setEnabled(true);
        }
    }
}

/*
 * Shows a wallet's cards for token checkout, lets the user pick or add one, and drives checkout
 * through a presenter built in onCreate. The view model arrives as a Parcelable argument and
 * supplies the card list. onViewCreated fills in localized text, sets up the list, and offers an
 * add-card dialog when there are no cards or the adapter reports a selection state. Continue
 * records analytics, may store a device token on the presenter, then either initializes pairing or
 * continues checkout. Add-card (request 100) and 3DS step-up (request 901) screens report back
 * through onActivityResult.
 */
package com.sylatix.mp.checkout;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.mc.dla.AuthenticationException;
import com.sylatix.mc.utils.DeviceFingerprintInfoProviderImpl;
import com.sylatix.mp.checkout.merchant.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CheckoutWithTokenFragment extends BaseWalletFragment<CheckoutWithTokenViewModel> implements View.OnClickListener, CheckoutWithTokenView<CheckoutWithTokenViewModel>, CardAdapter.Listener {
    private static final String TAG = CheckoutWithTokenFragment.class.getSimpleName();
    /**
     * Read from the host activity's "paymentMethod" intent extra in onCreate. It decides whether
     * the checkout request or the add-card request supplies the allowed networks and the merchant
     * user and checkout ids.
     */
    private boolean paymentAdded = false;
    /**
     * Package-visible. Many view methods below reach back into its fields (view, apiClient,
     * deviceToken, transactionId and others) rather than calling presenter methods.
     */
    CheckoutWithTokenPresenter presenter;
    private TextView titleView;
    private RecyclerView cardSelectionView;
    private TextView cardSelectionInfoView;
    private TextView cardSelectionTitleView;
    private TextView signOutView;
    private TextView addCardView;
    private View emptyCardView;
    private Button continueButton;
    private SwitchCompat expressCheckoutSwitch;
    /**
     * The same list reference goes to CardAdapter in setupAdapter. onActivityResult appends to
     * this list and then calls notifyDataSetChanged.
     */
    private List<PaymentCard> cards;
    private CheckoutWithTokenViewModel viewModel;
    private CardAdapter adapter;
    /**
     * Keeps the no-card and invalid-card dialogs from being offered again while this instance
     * lives. The savedInstanceState check in onViewCreated covers recreation.
     */
    private boolean dialogShown;
    private View expressCheckoutLayout;
    private TextView expressTitleView;
    private TextView expressMessageView;
    private ImageButton infoButton;

    public CheckoutWithTokenFragment() {
    }

    /**
     * Stores the view model under "CHECKOUT_WITH_TOKEN_KEY", the key onCreate reads it back from.
     * This lets it survive fragment recreation through the arguments bundle.
     */
    static CheckoutWithTokenFragment newInstance(CheckoutWithTokenViewModel viewModel) {
        CheckoutWithTokenFragment fragment = new CheckoutWithTokenFragment();
        Bundle args = new Bundle();
        args.putParcelable("CHECKOUT_WITH_TOKEN_KEY", viewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final boolean isPaymentAdded() {
        return this.paymentAdded;
    }

    @Override
    public final boolean hasUserSelectedAuthenticationPreference() {
        // Reads the flag straight from the SDK config, so the value can change between calls if
        // the config changes.
        return MasterpassSdk.getInstance().config.userSelectedAuthenticationPreference;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be attached, since it reads the host activity's launch intent. A
        // missing extra counts as false.
        this.paymentAdded = this.getActivity().getIntent().getBooleanExtra("paymentMethod", false);
        if (this.getArguments() != null) {
            // If the arguments or the view model are missing, cards stays null and onViewCreated
            // takes the empty-wallet branch.
            this.viewModel = this.getArguments().getParcelable("CHECKOUT_WITH_TOKEN_KEY");
            if (this.viewModel != null) {
                this.cards = this.viewModel.cards;
            }
        }

        // The presenter's collaborators use the context from the merchant config, not the
        // fragment's own context, so they are not tied to this fragment's activity.
        Context context = MasterpassSdk.getInstance().config.merchantConfig.getContext();
        this.presenter = new CheckoutWithTokenPresenterImpl(this, new CardDataSource(context), new RememberedWalletStore(SharedPrefsProvider.get(context)), MasterpassSdk.getInstance().config.addCardRequest, new DeviceFingerprintHelper(new DeviceFingerprintInfoProviderImpl(), context), ApiClient.getInstance(), new TokenProcessor(new JsonSerializerWrapper(new JsonSerializer())));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_with_token, container, false);
        cardSelectionView = (RecyclerView) view.findViewById(R.id.card_selection_view);
        titleView = (TextView) view.findViewById(R.id.title);
        cardSelectionInfoView = (TextView) view.findViewById(R.id.card_selection_info);
        cardSelectionTitleView = (TextView) view.findViewById(R.id.cardSelectionTitle);
        signOutView = (TextView) view.findViewById(R.id.textview_sign_out);
        addCardView = (TextView) view.findViewById(R.id.add_card_text_view);
        expressCheckoutLayout = view.findViewById(R.id.express_checkout_layout);
        expressTitleView = (TextView) view.findViewById(R.id.express_title_info);
        expressMessageView = (TextView) view.findViewById(R.id.express_checkout_message);
        expressCheckoutSwitch = (SwitchCompat) view.findViewById(R.id.expressCheckoutSwitch);
        infoButton = (ImageButton) view.findViewById(R.id.infoBtn);
        continueButton = (Button) view.findViewById(R.id.button_continue);
        emptyCardView = view.findViewById(R.id.empty_card_view);
        addCardView.setOnClickListener(this);
        signOutView.setOnClickListener(this);
        // The CHANGING transition type is off by default on a LayoutTransition; enabling it
        // animates the container when children change size or visibility, such as the
        // express-checkout rows being hidden.
        LayoutTransition layoutTransition = ((ViewGroup) view.findViewById(R.id.token_checkout_main_container)).getLayoutTransition();
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        signOutView.setText(LS.getInstance().getString(R.string.text_SignOut));
        titleView.setText(LS.getInstance().getString(R.string.select_card_title));
        cardSelectionInfoView.setText(LS.getInstance().getString(R.string.select_card_info));
        cardSelectionTitleView.setText(LS.getInstance().getString(R.string.card_selection_title));
        HintUtils.setHint(addCardView, LS.getInstance().getString(R.string.add_card_text));
        expressTitleView.setText(LS.getInstance().getString(R.string.express_checkout));
        expressMessageView.setText(LS.getInstance().getString(R.string.register_new_wallet_card_express_checkout_text));
        continueButton.setText(LS.getInstance().getString(R.string.textHint_button_continue));
        // When the merchant has express checkout turned off, all three express controls are
        // hidden. The switch then keeps its default state, which getViewModel still reads.
        if (!MasterpassSdk.getInstance().config.merchantConfig.isExpressCheckoutEnabled()) {
            expressCheckoutLayout.setVisibility(View.GONE);
            expressCheckoutSwitch.setVisibility(View.GONE);
            infoButton.setVisibility(View.GONE);
        } else {
            expressCheckoutSwitch.setChecked(DeviceLocale.getExpressCheckoutState());
        }
        // The info button only shows an informational dialog. Its plain DialogListener takes no
        // action on dismiss.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
                builder.title = LS.getInstance().getString(R.string.express_checkout_title);
                builder.message = LS.getInstance().getString(R.string.express_checkout_info);
                builder.okText = LS.getInstance().getString(R.string.button_done);
                builder.listener = new DialogListener();
                builder.build().show();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        cardSelectionView.setLayoutManager(layoutManager);
        cardSelectionView.setItemAnimator(new CardItemAnimator(new AccelerateDecelerateInterpolator()));
        // Cards added or removed in the list animate over 200 ms, using the custom
        // CardItemAnimator.
        cardSelectionView.getItemAnimator().setAddDuration(200L);
        cardSelectionView.getItemAnimator().setRemoveDuration(200L);
        continueButton.setOnClickListener(this);
        if (this.cards != null && !this.cards.isEmpty()) {
            this.setupAdapter();
            // When hasSelection() is false, the card list is shown. When it is true, the
            // invalid-card dialog is offered instead, and its OK button goes straight to the
            // add-card screen.
            if (!this.adapter.selectionState.hasSelection()) {
                this.emptyCardView.setVisibility(View.GONE);
                this.cardSelectionView.setVisibility(View.VISIBLE);
            } else if (savedInstanceState == null && !this.dialogShown) {
                this.dialogShown = true;
                DialogListener listener = new DialogListener() {
                    @Override
                    public void onOkClick() {
                        CheckoutWithTokenFragment.this.navigateToAddCard();
                    }
                };

                DialogBuilder.Builder builder = new DialogBuilder.Builder(this.getContext(), "vanillaDialog");
                builder.title = LS.getInstance().getString(R.string.invalid_card_dialog_title);
                builder.message = LS.getInstance().getString(R.string.invalid_card_dialog_message);
                builder.cancelText = LS.getInstance().getString(R.string.add_card_error_dialog_cancel);
                builder.okText = LS.getInstance().getString(R.string.no_card_in_wallet_add_card_button);
                builder.listener = listener;
                builder.build().show();
            }
        } else {
            // With no cards, the empty placeholder replaces the list and the add-card link is
            // forced visible. The dialog's OK goes through presenter.addCard() rather than
            // navigating directly.
            showAddCard();
            emptyCardView.setVisibility(View.VISIBLE);
            cardSelectionView.setVisibility(View.GONE);
            if (savedInstanceState == null && !dialogShown) {
                dialogShown = true;

                DialogListener listener = new DialogListener() {
                    @Override
                    public void onOkClick() {
                        CheckoutWithTokenFragment.this.presenter.addCard();
                    }
                };

                DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
                builder.title = LS.getInstance().getString(R.string.no_card_in_wallet_dialog_title);
                builder.message = LS.getInstance().getString(R.string.no_card_in_wallet_dialog_message);
                builder.cancelText = LS.getInstance().getString(R.string.add_card_error_dialog_cancel);
                builder.okText = LS.getInstance().getString(R.string.no_card_in_wallet_add_card_button);
                builder.listener = listener;
                builder.build().show();
            }
        }
        // Called last so the presenter sees fully prepared views and the adapter (if any) already
        // in place.
        presenter.onViewLoaded();
    }

    public void onResume() {
        super.onResume();
        // Sets the window's soft-input mode each time the screen resumes, since other screens in
        // the same activity may change it.
        this.getActivity().getWindow().setSoftInputMode(32);
        AppCompatActivity baseActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = baseActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(LS.getInstance().getString(R.string.select_payment_card_title));
        }
        // Same hasSelection() test as in onViewCreated. Continue is enabled only when an adapter
        // exists and it reports no selection state, so it stays disabled for an empty wallet.
        this.continueButton.setEnabled(this.adapter != null && !this.adapter.selectionState.hasSelection());

        KeyboardUtils.setup(continueButton);
    }

    private void setupAdapter() {
        // The filter gets the allowed network types of the checkout request when a payment method
        // was added, and of the add-card request otherwise. This matches the choice made in
        // initializePairing.
        CardFilter filter = this.isPaymentAdded() ? new CardFilter(this.cards, MasterpassSdk.getInstance().config.checkoutRequest.getAllowedNetworkTypes()) : new CardFilter(this.cards, MasterpassSdk.getInstance().config.addCardRequest.getAllowedNetworkTypes());
        this.adapter = new CardAdapter(this.getContext(), this.cards, this, filter);
        // Stable ids let the RecyclerView keep item identity across the full notifyDataSetChanged
        // calls used here and in onActivityResult.
        this.adapter.setHasStableIds(true);
        this.cardSelectionView.setAdapter(this.adapter);
        // Restores the previously chosen card by id with a linear scan over the cards. If no card
        // matches, selectCard receives null.
        if (this.viewModel.selectedCardId != null) {
            String selectedCardId = this.viewModel.selectedCardId;
            PaymentCard selectedCard = null;
            Iterator<PaymentCard> iterator = this.cards.iterator();

            while (iterator.hasNext()) {
                PaymentCard card = iterator.next();
                if (selectedCardId.equals(card.getId())) {
                    selectedCard = card;
                    break;
                }
            }

            this.adapter.selectCard(selectedCard);
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void onClick(View view) {
        if (view.getId() == R.id.add_card_text_view) {
            // Adding is allowed while the list is missing or holds fewer than 20 cards. For
            // example, at 19 cards presenter.addCard() runs, while at 20 the max-limit dialog
            // appears instead.
            if (this.cards == null || this.cards.size() < 20) {
                this.presenter.addCard();
            } else {
                DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "vanillaDialog");
                builder.title = LS.getInstance().getString(R.string.max_card_limit_dialog_title);
                builder.message = LS.getInstance().getString(R.string.max_card_limit_dialog_message);
                builder.okText = LS.getInstance().getString(R.string.add_card_error_dialog_okay);
                builder.listener = new DialogListener();
                builder.build().show();
            }
        } else if (view.getId() == R.id.button_continue) {
            CheckoutWithTokenPresenter presenter = this.presenter;
            // Makes continue unclickable so repeated taps cannot start a second checkout while
            // this one runs.
            presenter.view.setCheckoutButtonClickable(false);
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
            String deviceToken = null;
            AnalyticsEvent event = new AnalyticsEvent("merchant.siteclick", null);
            event.addValue("merchant.action.name", "Select Payment");
            event.addValue("merchant.action.type", "Select Payment");
            analyticsManager.analytics.track(event);
            // Token generation failure is only logged under "CRYPTO_ERROR". The presenter then
            // gets a null deviceToken, and checkoutWithToken sends that null in the request.
            if (presenter.isDeviceTokenRequired()) {
                DeviceAuthenticator authenticator = DeviceAuthenticator.getInstance();
                try {
                    deviceToken = authenticator.generateToken();
                } catch (AuthenticationException e) {
                    presenter.view.logError("CRYPTO_ERROR", e.getMessage());
                }
                presenter.deviceToken = deviceToken;
            }
            // Runs whether or not a device token was needed. From here the flow continues in
            // decideInitializePairingRequired.
            presenter.view.decideInitializePairingRequired();
        } else if (view.getId() == R.id.textview_sign_out) {
            this.presenter.signOut();
        }
    }

    @Override
    public final CheckoutWithTokenViewModel getViewModel() {
        // Always starts from a copy of the stored view model. The adapter's selected card id is
        // layered on only when an adapter exists, and the express flag always comes from the
        // switch.
        CheckoutWithTokenViewModel.Builder builder = null;
        if (this.adapter != null) {
            builder = new CheckoutWithTokenViewModel.Builder(viewModel);
            builder.selectedCard = this.adapter.selectedCardId;
        } else {
            builder = new CheckoutWithTokenViewModel.Builder(viewModel);
        }
        // Needs onCreateView to have run, since the switch is read directly. It is read even when
        // the switch is hidden because express checkout is disabled.
        builder.expressCheckoutEnabled = this.expressCheckoutSwitch.isChecked();
        return builder.build();
    }

    @Override
    public final void navigateToNext(CheckoutWithTokenViewModel viewModel) {
        // The view model argument is unused. Moving on simply closes the host activity.
        this.getActivity().finish();
    }

    public final void navigateToForgotPassword(String forgotPasswordUrl) {
        // Opens the given URL with a VIEW intent, which hands it to whichever app handles it
        // (usually a browser).
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(forgotPasswordUrl));
        this.getContext().startActivity(browserIntent);
    }

    @Override
    public final void addPaymentMethod(CheckoutWithTokenViewModel viewModel) {
        // Used in the add-payment-method flow rather than a real checkout. It reports the brand
        // and masked number to the SDK's paymentMethodListener, then closes through
        // navigateToNext.
        CheckoutWithTokenPresenter presenter = this.presenter;
        presenter.view.hideProgress();
        MasterpassPaymentMethod paymentMethod = PaymentMethodMapper.toPaymentMethod(viewModel.cardBrand, viewModel.selectedCard.getMaskedAccountNumber());
        MasterpassSdk.getInstance().paymentMethodListener.onPaymentMethodAdded(paymentMethod);
        presenter.view.navigateToNext(null);
    }

    @Override
    public final void navigateToSignIn(SignIn signIn) {
        ((BaseActivity) this.getActivity()).clearBackStack();
        // Registration id, must-create-password flag and session id come from the activity's
        // "REGISTRATION_BUNDLE_EXTRA" and override the values in the passed SignIn.
        MexRegistrationInfo info = this.getActivity().getIntent().getParcelableExtra("REGISTRATION_BUNDLE_EXTRA");
        SignIn.Builder builder = new SignIn.Builder(signIn);
        builder.registrationId = info.registrationId;
        builder.mustCreatePassword = info.mustCreatePassword;
        builder.sessionId = info.sessionId;
        SignIn replacedSignIn = builder.build();
        Fragment fragment = new SignInFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SIGN_IN_KEY", replacedSignIn);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        this.performTransaction(fragmentTransaction);
    }

    public final void checkoutWithToken(CheckoutWithTokenViewModel viewModel) {
        CheckoutWithTokenPresenter presenter = this.presenter;
        ApiClient apiClient = presenter.apiClient;
        TokenProcessor tokenProcessor = presenter.tokenProcessor;
        // amount total is held in minor units
        double total = presenter.checkoutRequest.getAmount().getTotal() / 100.0;
        String currencyCode = presenter.checkoutRequest.getAmount().getCurrencyCode();
        CheckoutAmount amount = new CheckoutAmount(currencyCode, total);
        String cardId = viewModel.selectedCard.getId();
        String cartId = presenter.checkoutRequest.getCartId();
        CheckoutExtras extras = new CheckoutExtras();
        CheckoutPayload payload = new CheckoutPayload(cardId, cartId, amount, extras);
        TokenCheckoutRequest.Builder builder = new TokenCheckoutRequest.Builder();
        builder.userId = viewModel.userId;
        builder.walletId = viewModel.walletId;
        builder.sessionToken = viewModel.sessionToken;
        builder.checkoutId = viewModel.checkoutId;
        builder.payload = payload;
        builder.merchantUserId = viewModel.merchantUserId;
        builder.cardBrand = viewModel.cardBrand;
        builder.clientId = MasterpassSdk.getInstance().config.clientId;
        // No pairing token is sent here. The device token is whatever onClick stored on the
        // presenter, and may be null.
        builder.pairingToken = null;
        builder.deviceToken = presenter.deviceToken;
        builder.merchantCountryCode = MasterpassSdk.getInstance().config.merchantConfig.getMerchantCountryCode();
        builder.currencyNumber = presenter.checkoutRequest.getAmount().getCurrencyNumber();
        builder.suppress3Ds = presenter.checkoutRequest.isSuppress3Ds();
        builder.merchantName = MasterpassSdk.getInstance().config.merchantConfig.getMerchantName();
        TokenCheckoutRequest request = new TokenCheckoutRequest(builder, (byte) 0);
        // Runs asynchronously through ApiClient. The presenter's CheckoutCallback handles the
        // result.
        apiClient.execute(tokenProcessor, new TokenProcessor.RequestValues(request), new CheckoutWithTokenPresenter.CheckoutCallback(presenter));
    }

    @Override
    public final void showError(String error) {
        // Shows fixed localized error strings under the "mexErrorDialog" style. The plain listener
        // closes the dialog without further action.
        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        builder.title = LS.getInstance().getString(R.string.error_dialog_title);
        builder.message = LS.getInstance().getString(R.string.error_dialog_message);
        builder.listener = new DialogListener();
        builder.build().show();
    }

    @Override
    public final void checkoutCompleted(String transactionId, String resourceUrl, String pairingId) {
        // The three values go to the merchant's checkout listener under fixed keys
        // ("TransactionId", "CheckoutResourceUrl", "PairingTransactionId"). Then the activity is
        // finished.
        Bundle result = new Bundle();
        result.putString("TransactionId", transactionId);
        result.putString("CheckoutResourceUrl", resourceUrl);
        result.putString("PairingTransactionId", pairingId);
        MasterpassSdk.getInstance().checkoutListener.onCheckoutComplete(result);
        Activity activity = this.getActivity();
        activity.finish();
    }

    public final void navigateForStepUpAuthentication(String acsUrl) {
        Fragment fragment = StepUp3DSFragment.newInstance(acsUrl);
        // Request code 901 routes the step-up result back to onActivityResult. Adding to the back
        // stack lets the user return to the card list.
        fragment.setTargetFragment(this, 901);
        FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment).addToBackStack((String) null);
        this.performTransaction(fragmentTransaction);
    }

    @Override
    public final void navigateToAddCard() {
        // Request code 100 routes the new card back to onActivityResult. The transaction is added
        // to the back stack under TAG.
        Fragment fragment = AddCardFragment.newInstance(this.viewModel.merchantUserId, this.viewModel.checkoutId);
        fragment.setTargetFragment(this, 100);
        FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment).addToBackStack(TAG);
        this.performTransaction(fragmentTransaction);
    }

    @Override
    public final boolean isTransitionRunning() {
        // Reports false when the list has no item animator.
        return this.cardSelectionView.getItemAnimator() != null && this.cardSelectionView.getItemAnimator().isRunning();
    }

    @Override
    public final void setCheckoutButtonClickable(boolean clickable) {
        // Only the clickable flag changes; the enabled state set in onResume is left alone.
        this.continueButton.setClickable(clickable);
    }

    @Override
    public final void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public final String getPublicKeyForBiometricOptIn() {
        return MasterpassSdk.getInstance().config.publicKey;
    }

    @Override
    public final void onCompletion(String transactionId, String resourceUrl) {
        CheckoutWithTokenPresenter presenter = this.presenter;
        // The view model is rebuilt from the current UI, so the card saved as the remembered
        // selection is the one picked when checkout completed.
        CheckoutWithTokenViewModel viewModel = presenter.view.getViewModel();
        presenter.walletStore.saveSelectedCardId(viewModel.selectedCard.getId());
        // Presenter state is reset before completion is reported, because checkoutCompleted
        // finishes the activity.
        CheckoutWithTokenPresenter.resetState();
        presenter.view.checkoutCompleted(transactionId, resourceUrl, presenter.pairingTransactionId);
    }

    private void navigateToPasswordFragment(boolean expressCheckoutEnabled) {
        // Replaces this screen without adding to the back stack. The flag passed on says whether
        // express checkout should be on.
        Fragment fragment = CheckoutWithPasswordFragment.newInstance(expressCheckoutEnabled);
        FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        this.performTransaction(fragmentTransaction);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: card added, 901: 3DS step-up finished
        if (requestCode == 100 && resultCode == -1) {
            if (this.cards == null) {
                this.cards = new ArrayList<>();
            }
            // The new card is rebuilt from the extras the add-card screen sets. If the expired
            // flag is missing, the card counts as not expired.
            String accountNumber = data.getStringExtra("CARD_ACCOUNT_NUMBER");
            String cardId = data.getStringExtra("CARD_ID");
            String name = data.getStringExtra("CARD_NAME");
            String brand = data.getStringExtra("CARD_BRAND_CODE");
            boolean expired = data.getBooleanExtra("CARD_EXPIRED", false);
            PaymentCard.NetworkDetails networkDetails = new PaymentCard.NetworkDetails(name, brand);
            PaymentCard paymentCard = new PaymentCard(cardId, accountNumber, networkDetails, expired);
            this.cards.add(paymentCard);
            // The adapter may not exist yet if the wallet started empty. In that case it is
            // created over the list that now holds the new card.
            if (this.adapter == null) {
                this.setupAdapter();
            }

            this.adapter.selectCard(paymentCard);
            this.adapter.notifyDataSetChanged();
            // The view model is rebuilt with the grown list and the new card's id. This way a
            // later setupAdapter or getViewModel sees the new card as selected.
            CheckoutWithTokenViewModel.Builder builder = new CheckoutWithTokenViewModel.Builder(this.viewModel);
            builder.cards = this.cards;
            builder.selectedCardId = paymentCard.getId();
            this.viewModel = builder.build();
        } else if (requestCode == 901) {
            // On success, completion uses the transaction id and resource URL the presenter
            // already holds. The two other handled result codes clear the back stack and open the
            // password screen, with express checkout on (501) or off (0).
            if (resultCode == -1) {
                CheckoutWithTokenPresenter presenter = this.presenter;
                presenter.view.onCompletion(presenter.transactionId, presenter.checkoutResourceUrl);
            } else if (resultCode == 501) {
                ((BaseActivity) this.getActivity()).clearBackStack();
                this.navigateToPasswordFragment(true);
            } else if (resultCode == 0) {
                ((BaseActivity) this.getActivity()).clearBackStack();
                this.navigateToPasswordFragment(false);
            }
        }
    }

    @Override
    public final void showSessionExpiredAndNavigateUserBack(String message) {
        // Cancel does nothing. OK clears the activity's back stack, taking the user back out of
        // this flow.
        DialogListener listener = new DialogListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onOkClick() {
                ((BaseActivity) CheckoutWithTokenFragment.this.getActivity()).clearBackStack();
            }
        };

        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext(), "mexErrorDialog");
        builder.title = LS.getInstance().getString(R.string.error_dialog_title);
        builder.message = message;
        builder.listener = listener;
        builder.build().show();
    }

    @Override
    public final void showAddCard() {
        addCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideAddCard() {
        addCardView.setVisibility(View.GONE);
    }

    @Override
    public final void invalidCardText() {
        showAddCard();
        // Shows the add-card link and swaps the list heading for the all-cards-invalid message.
        cardSelectionTitleView.setText(LS.getInstance().getString(R.string.all_cards_invalid_text));
    }

    @Override
    public final void showProgress() {
        // Uses the fragment manager this fragment is attached to. hideProgress takes no manager
        // and hides through ProgressDialogFragment's static state.
        ProgressDialogFragment.show(this.getFragmentManager());
    }

    @Override
    public final void hideProgress() {
        ProgressDialogFragment.hide();
    }

    @Override
    public final void scrollRecyclerViewTo0Position() {
        this.cardSelectionView.scrollToPosition(0);
    }

    @Override
    public final void hideExpressCheckout() {
        // Does nothing until onCreateView has set the views, so the presenter can call it early
        // without a null dereference.
        if(expressCheckoutLayout!= null) {
            expressCheckoutLayout.setVisibility(View.GONE);
            expressCheckoutSwitch.setVisibility(View.GONE);
            infoButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initializePairing() {
        CheckoutWithTokenPresenter presenter = this.presenter;
        String merchantUserId;
        String checkoutId;
        // Same branch as setupAdapter. The merchant user and checkout ids come from the checkout
        // request when a payment method was added, and from the add-card request otherwise.
        if (presenter.view.isPaymentAdded()) {
            merchantUserId = MasterpassSdk.getInstance().config.checkoutRequest.getMerchantUserId();
            checkoutId = MasterpassSdk.getInstance().config.checkoutRequest.getCheckoutId();
        } else {
            merchantUserId = MasterpassSdk.getInstance().config.addCardRequest.getMerchantUserId();
            checkoutId = MasterpassSdk.getInstance().config.addCardRequest.getCheckoutId();
        }
        // The request runs asynchronously. The presenter's InitializePairingCallback receives the
        // result.
        ApiClient.getInstance().execute(new InitializePairing(MasterpassSdk.getInstance().apiConfig), new InitializePairing.RequestValues(MasterpassSdk.getInstance().config.merchantConfig.getEnvironment(), merchantUserId, checkoutId), new CheckoutWithTokenPresenter.InitializePairingCallback(presenter));
    }

    @Override
    public final void updateExpressPairing(CheckoutWithTokenViewModel viewModel) {
        CheckoutWithTokenPresenter presenter = this.presenter;
        MasterpassSdk sdk = MasterpassSdk.getInstance();
        // The pairing data is built from the given view model by a static presenter helper. The
        // presenter's UpdatePairingCallback handles the response.
        ExpressPairingData pairingData = CheckoutWithTokenPresenter.buildPairingData(viewModel);
        CheckoutWithTokenPresenter.UpdatePairingCallback callback = new CheckoutWithTokenPresenter.UpdatePairingCallback(presenter);
        ApiClient.getInstance().execute(new UpdatePairing(viewModel, sdk.apiConfig), new UpdatePairing.RequestValues(sdk.config.merchantConfig.getEnvironment(), pairingData), callback);
    }

    @Override
    public final void decideInitializePairingRequired() {
        CheckoutWithTokenPresenter presenter = this.presenter;
        // Progress is shown before either branch, so both the pairing and checkout paths start
        // with the dialog up. Those paths are expected to hide it, as addPaymentMethod does.
        presenter.view.showProgress();
        CheckoutWithTokenViewModel viewModel = presenter.view.getViewModel();
        // The view model is built once and the same snapshot goes to the pairing check and to
        // continueCheckout. The selection and express flag therefore match across both steps.
        if (presenter.isPairingInitializationRequired(viewModel)) {
            presenter.view.initializePairing();
            return;
        }
        presenter.continueCheckout(viewModel);
    }

    public final void onWalletNotFoundDialogClick() {
        // Signing out is the only response to the wallet-not-found dialog.
        presenter.signOut();
    }
}

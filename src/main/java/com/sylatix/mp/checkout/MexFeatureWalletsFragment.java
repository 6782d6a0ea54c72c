/*
 * Fetches the wallets offered for the configured environment and locale, then shows them in a
 * child selector fragment. It works as the view for `WalletSelectionPresenter`:
 * `onActivityCreated` shows progress and sends the request, and the presenter's callback is
 * expected to call back `renderWalletList`. Picking a wallet logs an analytics event and routes
 * it. Sign-in wallets open a `SignInFragment` on the activity's back stack, filled with
 * registration data from the launching intent when present; other wallets are launched through web
 * checkout by name. The "register here" span in the subtitle pops the back stack to return to
 * registration.
 */
package com.sylatix.mp.checkout;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sylatix.mp.checkout.merchant.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MexFeatureWalletsFragment extends BaseWalletFragment implements WalletSelectionView {
  private static final String tag = MexFeatureWalletsFragment.class.getSimpleName();
  WalletSelectionPresenter presenter;
  private LocalizedStrings resourceProvider;
  private MexWalletSelectorFragment.WalletSelectedListener walletSelectionListener = new MexWalletSelectorFragment.WalletSelectedListener() {
    @Override
    public final void onWalletSelected(WalletSelectionModel walletSelectionModel) {
      Analytics analytics = Analytics.getInstance();
      AnalyticsEvent event = new AnalyticsEvent("merchant.siteclick", null);
      event.addValue("merchant.action.name", "Wallet Selected");
      event.addValue("merchant.action.type", "Routing");
      analytics.tracker.track(event);
      // Sign-in wallets get a SignIn carrying the wallet's fields, plus the merchant registration
      // fields only when the intent carried a registration bundle; otherwise those fields stay
      // unset.
      if (DeviceLocale.isSignInWallet(walletSelectionModel.walletCode)) {
        WalletSelectionView view = presenter.view;
        MexRegistrationInfo mexRegistrationInfo = presenter.view.getMexRegistrationInfo();
        SignIn.Builder builder = new SignIn.Builder();
        builder.walletId = walletSelectionModel.walletId;
        builder.walletCode = walletSelectionModel.walletCode;
        builder.walletLabel = DeviceLocale.getWalletLabel(walletSelectionModel.walletCode);
        builder.issuer = walletSelectionModel.walletName;
        builder.walletType = walletSelectionModel.walletType;
        builder.walletCode = walletSelectionModel.walletCode;
        if (mexRegistrationInfo != null) {
          builder.merchantId = mexRegistrationInfo.merchantId;
          builder.registrationId = mexRegistrationInfo.registrationId;
          builder.requestToken = mexRegistrationInfo.requestToken;
          builder.rememberedUserId = CheckoutManager.getInstance().config.userId;
          builder.merchantSessionId = mexRegistrationInfo.merchantSessionId;
          builder.customerId = mexRegistrationInfo.customerId;
          builder.registrationKey = mexRegistrationInfo.registrationKey;
        }
        view.navigateToSignIn(builder.build());
        return;
      }
      // Any wallet that is not a sign-in wallet is handed to web checkout by its name.
      presenter.view.navigateToWebWallet(walletSelectionModel.walletName);
    }
  };

  public MexFeatureWalletsFragment() {
    presenter = new WalletSelectionPresenter(this);
    resourceProvider = LocalizedStrings.getInstance();
  }

  @Override
  public final MexRegistrationInfo getMexRegistrationInfo() {
    MexRegistrationInfo mexRegistrationInfo = getActivity().getIntent().getParcelableExtra("REGISTRATION_BUNDLE_EXTRA");
    new StringBuilder("isMexRegistrationInfo null : ").append(String.valueOf(mexRegistrationInfo == null));

    return mexRegistrationInfo;
  }

  @Override
  public final Object getViewModel() {
    return null;
  }

  @Override
  public final void hideProgress() {
    ProgressDialogFragment.hide();
  }

  @Override
  public final void navigateToNext(Object viewModel) {
  }

  @Override
  public final void navigateToRegistration() {
    // Registration is taken to be the screen below this one, so popping the back stack returns to
    // it.
    getFragmentManager().popBackStack();
  }

  @Override
  public final void navigateToSignIn(SignIn signIn) {
    SignInFragment fragment = SignInFragment.newInstance(signIn);
    // Replacing the activity's content and adding to the back stack lets Back return to this
    // wallet list.
    getActivity().getSupportFragmentManager().beginTransaction()
        .replace(R.id.content, fragment).addToBackStack(null).commit();
  }

  @Override
  public final void navigateToWebWallet(String walletName) {
    Bundle extras = new Bundle();
    extras.putString("walletName", walletName);
    // Tells the launched web checkout that the wallet was already chosen here.
    extras.putBoolean("isProgrammaticWebCheckout", true);
    CheckoutManager.getInstance().launch("WEB_CHECKOUT", null, extras);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceStatev) {
    super.onActivityCreated(savedInstanceStatev);
    WalletSelectionPresenter presenter = this.presenter;
    presenter.view.showProgress();

    // request the feature wallets for the configured environment and locale
    CheckoutManager checkoutManager = CheckoutManager.getInstance();
    WalletSelectionPresenter.FeatureWalletsCallback callback = new WalletSelectionPresenter.FeatureWalletsCallback(presenter);
    RoutingService routingService = checkoutManager.routingService;
    String environment = checkoutManager.config.merchantConfig.getEnvironment();
    String locale = checkoutManager.config.merchantConfig.getLocale().toString();
    // The locale's underscores become hyphens, so a locale of en_US requests
    // "/routing/v1/featurewallets/en-US" under the environment's base URL.
    String url = RoutingService.getBaseUrl(environment) + String.format("/routing/v1/featurewallets/%s", locale.replace("_", "-"));
    Map<String, String> headers = new HashMap<>();
    headers.put("Content-Type", "application/json");
    HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
    requestBuilder.method = "GET";
    requestBuilder.url = url;
    HttpRequest request = requestBuilder.headers(headers).build();
    // The response is parsed as FeatureWalletsResponse and handed through RoutingService's
    // callback to the presenter's FeatureWalletsCallback.
    routingService.client.execute(FeatureWalletsResponse.class, request, true,
        new RoutingService.ResponseCallback(routingService, callback));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wallet_selection_per_market, container, false);
    ((TextView) view.findViewById(R.id.tv_select_wallet_titleText)).setText(resourceProvider.getString(R.string.title_sign_in));
    TextView subTitleTextView = (TextView) view.findViewById(R.id.tv_select_wallet_subtitleText);
    // The "register here" text is inserted into the subtitle format, and that same substring is
    // then colored and made clickable below.
    String completeString = String.format(resourceProvider.getString(R.string.textTitle_choose_wallet),
        resourceProvider.getString(R.string.register_here));

    SpannableString subTitleText = new SpannableString(completeString);
    SpanUtils.setColor(subTitleText, resourceProvider.getString(R.string.register_here),
        ContextCompat.getColor(getActivity(), R.color.color_accent));
    SpanUtils.setClickable(subTitleText, resourceProvider.getString(R.string.register_here), new ClickableSpan() {
      @Override
      public final void onClick(View widget) {
        Analytics analytics = Analytics.getInstance();
        AnalyticsEvent event = new AnalyticsEvent("merchant.siteclick", null);
        event.addValue("merchant.action.name", "Register Here");
        event.addValue("merchant.action.type", "Routing");
        analytics.tracker.track(event);
        presenter.view.navigateToRegistration();
      }
    });

    subTitleTextView.setText(subTitleText);
    // A ClickableSpan only receives taps when the TextView uses a movement method such as
    // LinkMovementMethod.
    subTitleTextView.setMovementMethod(LinkMovementMethod.getInstance());

    return view;
  }

  @Override
  public final void onResume() {
    super.onResume();
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

    if (actionBar != null) {
      actionBar.setTitle(resourceProvider.getString(R.string.title_choose_your_wallet));
    }
  }

  @Override
  public final void renderWalletList(List<WalletSelectionModel> walletSelectionModels) {
    for (int i = 0; i < walletSelectionModels.size(); i++) {
      // Sign-in wallets get their id and label replaced by locale-specific values; the list passed
      // in is changed in place.
      if (DeviceLocale.isSignInWallet(walletSelectionModels.get(i).walletCode)) {
        walletSelectionModels.get(i).walletId = DeviceLocale.getWalletTitle(walletSelectionModels.get(i).walletCode);
        walletSelectionModels.get(i).walletLabel = DeviceLocale.getWalletLabel(walletSelectionModels.get(i).walletCode);
      }
    }

    MexWalletSelectorFragment fragment = MexWalletSelectorFragment.newInstance(walletSelectionModels, walletSelectionListener);
    // Each call replaces the child selector, so a later result swaps in a fresh list instead of
    // adding another.
    commitTransaction(getChildFragmentManager().beginTransaction().replace(R.id.wallets_container, fragment));
  }

  @Override
  public final void showError(String error) {
  }

  @Override
  public final void showProgress() {
    ProgressDialogFragment.show(getFragmentManager());
  }
}

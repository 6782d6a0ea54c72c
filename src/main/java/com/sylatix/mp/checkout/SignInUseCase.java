/*
 * Signs a user in through the wallet API client and, on a clean response, replaces the locally
 * stored account and cards. A response is clean when it has neither errorMessage nor
 * errorResponse. For a clean response, it clears the stored cards, marks the session ACTIVE, saves
 * an account built from the signIn field, remembers the wallet, and stores the returned cards
 * under the current session id. Every response is then wrapped and delivered, error-bearing ones
 * included.
 */
package com.sylatix.mp.checkout;

import java.util.ArrayList;
import java.util.List;

final class SignInUseCase extends UseCase2 {

  final PaymentCardStore cardStore;
  final RememberedWalletStore session;
  /**
   * Must be assigned before a clean response arrives, because its fields are read there and
   * execute never sets it.
   */
  SignIn signIn;
  private WalletApiClient service;

  SignInUseCase(WalletApiClient service, PaymentCardStore cardStore, RememberedWalletStore session) {
    this.service = service;
    this.cardStore = cardStore;
    this.session = session;
  }

  @Override
  protected final void execute(RequestValues requestValues) {
    SignInUseCaseRequestValues values = (SignInUseCaseRequestValues) requestValues;
    service.signIn(values.request, values.getSignInUrl(), new NewServiceCallback() {
      @Override
      public void onResponse(Object result) {
        SignInResponse response = (SignInResponse) result;
        if (response.errorMessage == null && response.errorResponse == null) {
          // Old cards are cleared first, so after a clean sign-in only the response's cards remain
          // stored.
          cardStore.clearCards();
          session.setStatus("ACTIVE");
          String walletId = signIn.walletId;
          String walletTypeCode = signIn.walletTypeCode;
          String accountId = signIn.accountId;
          String token = signIn.token;
          String secret = signIn.secret;
          // Despite the variable name, this holds a country: the account's country, or the device
          // locale's country when the response has no account.
          String name = response.account != null ? response.account.country : DeviceLocale.getCountry();
          // The profile is read from the use case's requestValues field, cast to
          // SignInUseCaseRequestValues, so that field must hold the values of this call.
          UserProfile user = ((SignInUseCaseRequestValues) SignInUseCase.this.requestValues).request.userProfile;
          String cardNumber;
          PanFormatter formatter = new PanFormatter();
          // A pan that is blank after trimming counts as absent. For example, " " takes the masked
          // path through user.card, so user.card must then be non-null.
          if (user.pan != null && !"".equals(user.pan.trim())) {
            cardNumber = formatter.formatPan(user.pan);
          } else {
            cardNumber = formatter.maskPan(user.card.pan);
          }
          SignInAccount account = new SignInAccount(walletId, walletTypeCode, accountId, token, secret, name, cardNumber);
          cardStore.saveAccount(account);
          List<PaymentCard> cards = response.cards;
          // When the response has no cards, an empty list is stored, so the session ends up with
          // zero cards.
          if (cards == null) cards = new ArrayList<>();
          session.rememberWallet(signIn.walletId);
          // The wallet is remembered before the session id is read for saving the cards.
          cardStore.saveCards(cards, session.getSessionId());
        }
        // This also runs when the response carries an error, so callers must check the response
        // themselves.
        callback.onResult(new SignInUseCaseResponseValue(response));
      }

      @Override
      public void onFail(MasterpassError error) {
        callback.onResult(error);
      }

      @Override
      public void onErrorResponse(Object result) {
        ErrorResponse errorResponse = (ErrorResponse) result;
        callback.onResult(errorResponse);
      }
    });
  }

  public static final class SignInUseCaseResponseValue implements ResponseValue {
    private final SignInResponse response;

    SignInUseCaseResponseValue(SignInResponse response) {
      this.response = response;
    }

    public final SignInResponse getValue() {
      return response;
    }
  }

  public static final class SignInUseCaseRequestValues implements RequestValues {

    final SignInRequest request;
    private final String signInUrl;

    SignInUseCaseRequestValues(SignInRequest request, String signInUrl) {
      this.request = request;
      this.signInUrl = signInUrl;
    }

    public final String getSignInUrl() {
      return signInUrl;
    }
  }
}

// Stand-in for the Masterpass wallet SDK's wallet service client (com.sylatix.mp.checkout), which no file of the project and no
// registry here has. Plain: there is no wallet service, so this keeps the service's state in memory, once per process: the
// accounts (registered through it), the one-time passcode that it generates and sends (to an outbox that a test can read) and
// checks, the signed-in account's cards, PIN and pairing. A token or password checkout is declined unless a test's own call
// approves payments (approvePayments). Answers come on the main thread, as a network answer would. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class WalletApiClient {
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static final Map<String, Challenge> CHALLENGES = new HashMap<>();
    private static final Map<String, String> OUTBOX = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Account signedIn;
    private static boolean paymentsApproved;
    private static int nextReference = 1000;

    /** A wallet account: what registration keeps. */
    private static final class Account {
        final String username;
        final String password;
        final String phone;
        final String email;
        final List<PaymentCard> cards = new ArrayList<>();
        final List<String> cardNumbers = new ArrayList<>();
        String pin;

        Account(String username, String password, String phone, String email) {
            this.username = username;
            this.password = password;
            this.phone = phone;
            this.email = email;
        }
    }

    /** A sign-in that waits for its passcode. */
    private static final class Challenge {
        final Account account;
        String code;

        Challenge(Account account) {
            this.account = account;
        }
    }

    /** What a paid checkout answers. */
    public static final class CheckoutResult {
        public final String transactionId;
        public final String resourceUrl;

        CheckoutResult(String transactionId, String resourceUrl) {
            this.transactionId = transactionId;
            this.resourceUrl = resourceUrl;
        }
    }

    /**
     * Registers a wallet account that signs in with its email or its phone number, holding the card of that number if one is
     * given; refused when either has an account already, when a field is empty or when the card's brand is unknown.
     */
    public static synchronized boolean registerAccount(String email, String phone, String password, String cardNumber) {
        if (isEmpty(email) || isEmpty(phone) || isEmpty(password) || ACCOUNTS.containsKey(email) || ACCOUNTS.containsKey(phone)) {
            return false;
        }
        Account account = new Account(email, password, phone, email);
        if (!isEmpty(cardNumber) && addCard(account, cardNumber) == null) {
            return false;
        }
        ACCOUNTS.put(email, account);
        ACCOUNTS.put(phone, account);
        return true;
    }

    /** The last passcode that the service sent to this phone number or email, or null. */
    public static synchronized String sentPasscode(String recipient) {
        return OUTBOX.get(recipient);
    }

    /** Only a test's own call lets the service take payments; until then each checkout is declined. */
    public static synchronized void approvePayments(boolean approved) {
        paymentsApproved = approved;
    }

    /** Checks the account and password; a right pair starts a sign-in that waits for a passcode. */
    public void signIn(SignInRequest request, String signInUrl, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            Account account = request.account == null ? null : ACCOUNTS.get(request.account.trim());
            if (account == null || !account.password.equals(request.password)) {
                error(callback, "INVALID_CREDENTIALS", "The account or the password is not right.");
                return;
            }
            String reference = String.valueOf(nextReference++);
            CHALLENGES.put(reference, new Challenge(account));
            SignInResponse response = new SignInResponse();
            response.account = new SignInResponse.Account(account.username, null);
            response.otp = new SignInResponse.OtpChallenge(reference, account.phone != null ? "phone" : "email");
            answer(callback, response);
        }
    }

    /** Makes a new passcode for a waiting sign-in and sends it to the account's phone or email; answers where it went, masked. */
    public void sendOtp(String otpReference, String recipientType, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            Challenge challenge = otpReference == null ? null : CHALLENGES.get(otpReference);
            if (challenge == null) {
                error(callback, "OTP_EXPIRED", "The sign-in has expired. Sign in again.");
                return;
            }
            boolean email = "email".equals(recipientType) || challenge.account.phone == null;
            String recipient = email ? challenge.account.email : challenge.account.phone;
            challenge.code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
            OUTBOX.put(recipient, challenge.code);
            answer(callback, email ? PanFormatter.maskEmail(recipient) : PanFormatter.maskPhoneNumber(recipient));
        }
    }

    /** The right passcode ends the sign-in: the account's cards and its tokens are answered. */
    public void verifyOtp(SignInPayload payload, String otpReference, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            Challenge challenge = otpReference == null ? null : CHALLENGES.get(otpReference);
            if (challenge == null || challenge.code == null) {
                error(callback, "OTP_EXPIRED", "The sign-in has expired. Sign in again.");
                return;
            }
            if (payload.passcode == null || !challenge.code.equals(payload.passcode.trim())) {
                error(callback, "INVALID_OTP", "The passcode is not right.");
                return;
            }
            CHALLENGES.remove(otpReference);
            signedIn = challenge.account;
            answer(callback, signedInResponse());
        }
    }

    /** Signs in an account with the PIN that it registered after a passcode sign-in. */
    public void signInWithPin(String account, String pin, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            Account held = account == null ? null : ACCOUNTS.get(account.trim());
            if (held == null || held.pin == null || !held.pin.equals(pin)) {
                error(callback, "INVALID_CREDENTIALS", "The PIN is not right.");
                return;
            }
            signedIn = held;
            answer(callback, signedInResponse());
        }
    }

    public void registerPin(RegisterPinRequest request, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            if (signedIn == null) {
                error(callback, "NOT_SIGNED_IN", "Sign in first.");
                return;
            }
            signedIn.pin = request.pin;
            answer(callback, new RegisterPinResult("The PIN is registered."));
        }
    }

    /** Adds a card to the signed-in account's wallet; a card that it holds already is refused. */
    public void addCard(AddCardRequest request, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            if (signedIn == null) {
                error(callback, "NOT_SIGNED_IN", "Sign in first.");
                return;
            }
            if (signedIn.cardNumbers.contains(request.card.cardNumber)) {
                error(callback, "DUPLICATE_CARD", "The wallet holds this card already.");
                return;
            }
            PaymentCard card = addCard(signedIn, request.card.cardNumber);
            if (card == null) {
                error(callback, "CARD_NOT_SUPPORTED", "The wallet takes no card of this brand.");
                return;
            }
            answer(callback, new SelectedCard(card.getId(), request.card.cardNumber, brand(request.card.cardNumber), false));
        }
    }

    /** Pays with a card of the signed-in wallet; declined unless a test approved payments. */
    public void checkoutWithToken(TokenCheckoutRequest request, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            checkout(request.payload == null ? null : request.payload.cardId, callback);
        }
    }

    /** Checks the signed-in account's password (or PIN), then pays as checkoutWithToken does. */
    public void checkoutWithPassword(String password, String cardId, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            if (signedIn == null) {
                error(callback, "NOT_SIGNED_IN", "Sign in first.");
            } else if (password == null || !(password.equals(signedIn.password) || password.equals(signedIn.pin))) {
                error(callback, "INVALID_CREDENTIALS", "The password is not right.");
            } else {
                checkout(cardId, callback);
            }
        }
    }

    /** The signed-in account's cards. */
    public void getCards(NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            if (signedIn == null) {
                error(callback, "NOT_SIGNED_IN", "Sign in first.");
            } else {
                answer(callback, new ArrayList<>(signedIn.cards));
            }
        }
    }

    /** Starts an express-checkout pairing of the signed-in wallet with the merchant's user; answers its id. */
    public void pair(String merchantUserId, NewServiceCallback callback) {
        synchronized (WalletApiClient.class) {
            if (signedIn == null || merchantUserId == null) {
                error(callback, "PAIRING_REFUSED", "The wallet can't be paired.");
            } else {
                answer(callback, UUID.randomUUID().toString());
            }
        }
    }

    public void signOut() {
        synchronized (WalletApiClient.class) {
            signedIn = null;
        }
    }

    private static SignInResponse signedInResponse() {
        SignInResponse response = new SignInResponse();
        response.account = new SignInResponse.Account(signedIn.username, null);
        response.accessToken = UUID.randomUUID().toString();
        response.token = UUID.randomUUID().toString();
        response.cards = new ArrayList<>(signedIn.cards);
        return response;
    }

    private static CardBrandInfo brand(String cardNumber) {
        return new CardBrandDetector(new AssetProvider(CheckoutManager.getInstance().session.merchantConfig.getContext())).detect(cardNumber);
    }

    private static PaymentCard addCard(Account account, String cardNumber) {
        CardBrandInfo brand = brand(cardNumber);
        if (brand == null) {
            return null;
        }
        PaymentCard card = new PaymentCard(UUID.randomUUID().toString(), cardNumber,
                new PaymentCard.NetworkDetails(brand.brandName, brand.brandCode), false);
        account.cards.add(card);
        account.cardNumbers.add(cardNumber);
        return card;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static void checkout(String cardId, NewServiceCallback callback) {
        if (signedIn == null) {
            error(callback, "NOT_SIGNED_IN", "Sign in first.");
            return;
        }
        PaymentCard card = null;
        for (PaymentCard held : signedIn.cards) {
            if (held.getId().equals(cardId)) {
                card = held;
            }
        }
        if (card == null) {
            error(callback, "CARD_NOT_FOUND", "The wallet holds no such card.");
        } else if (!paymentsApproved) {
            error(callback, "PAYMENT_DECLINED", "The payment was declined.");
        } else {
            String transactionId = UUID.randomUUID().toString();
            answer(callback, new CheckoutResult(transactionId, ApiClient.getWalletBaseUrl(null) + "/transactions/" + transactionId));
        }
    }

    private static void error(final NewServiceCallback callback, String reasonCode, String message) {
        final ErrorResponse response = new ErrorResponse(reasonCode, message);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onErrorResponse(response);
            }
        });
    }

    private static void answer(final NewServiceCallback callback, final Object response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response);
            }
        });
    }
}

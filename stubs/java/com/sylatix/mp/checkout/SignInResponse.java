// Stand-in for the Masterpass wallet SDK's sign-in answer (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the wallet service's answer to a sign-in or a passcode (tokens, the account, its cards, the passcode it
// sent and the wallet), or its error. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.List;

public final class SignInResponse {
    public String accessToken;
    public String token;
    public Account account;
    public List<PaymentCard> cards;
    public OtpChallenge otp;
    public WalletDetails wallet;
    public String errorMessage;
    public ErrorResponse errorResponse;

    /** The signed-in account. */
    public static final class Account {
        public final String username;
        public final String country;

        public Account(String username, String country) {
            this.username = username;
            this.country = country;
        }
    }

    /** The passcode that the service sent: its id and how it went (email or phone). */
    public static final class OtpChallenge {
        public final String otpId;
        public final String otpType;

        public OtpChallenge(String otpId, String otpType) {
            this.otpId = otpId;
            this.otpType = otpType;
        }
    }

    /** The wallet that the account belongs to, with the contacts that a passcode goes to. */
    public static final class WalletDetails {
        public final String walletName;
        public final String region;
        public final String url;
        public final String phone;
        public final String email;

        public WalletDetails(String walletName, String region, String url, String phone, String email) {
            this.walletName = walletName;
            this.region = region;
            this.url = url;
            this.phone = phone;
            this.email = email;
        }
    }
}

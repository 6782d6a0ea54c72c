/*
 * The activity shows nothing: it reads the link in onCreate, sends one broadcast and finishes at
 * once. The Action enum maps each verification action to the lowercase name that its toString and
 * equals(String) use.
 */
package co.braviria.sdk.consumer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Receives an email verification link and broadcasts {@link #ACTION_EMAIL_VERIFICATION}
 * with the verification status, email, action and token taken from the link.
 */
public class EmailVerificationActivity extends Activity {

    public static final String ACTION_EMAIL_VERIFICATION = "co.braviria.sdk.consumer.action.ACTION_EMAIL_VERIFICATION";

    public static final String KEY_SUCCESS = "success";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_ACTION = "action";

    public static final String KEY_VERIFICATION_TOKEN = "verification_token";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Uri emailVerificationUrl = getIntent().getData();

        Intent intent = new Intent(ACTION_EMAIL_VERIFICATION);
        // Limits the broadcast to receivers in this app's own package.
        intent.setPackage(getPackageName());

        // Without link data only KEY_SUCCESS with false is sent, and the other extras are absent.
        if (emailVerificationUrl != null) {
            intent.putExtra(KEY_SUCCESS, true);
            intent.putExtra(KEY_EMAIL, emailVerificationUrl.getQueryParameter(KEY_EMAIL));
            intent.putExtra(KEY_ACTION, emailVerificationUrl.getQueryParameter(KEY_ACTION));
            // The link parameter is named token while the extra key is verification_token.
            // getQueryParameter yields null for a missing parameter.
            intent.putExtra(KEY_VERIFICATION_TOKEN, emailVerificationUrl.getQueryParameter("token"));
        } else {
            intent.putExtra(KEY_SUCCESS, false);
        }

        sendBroadcast(intent);

        finish();
    }

    public enum Action {

        SIGN_UP("registration"),
        LOGIN("login"),
        UPDATE_EMAIL("update");

        private final String mSerializedName;

        private Action(String serializedName) {
            mSerializedName = serializedName;
        }

        @Override
        public String toString() {
            return mSerializedName;
        }

        /**
         * Overloads rather than overrides Object.equals. A null string throws
         * NullPointerException, and case is ignored, so LOGIN.equals("Login") is true.
         */
        public boolean equals(String action) {
            return mSerializedName.equalsIgnoreCase(action.toLowerCase());
        }
    }
}

/*
 * Carries login credentials as a Gson body, built through a Builder that fills one private
 * instance. grant_type is fixed to password with no setter. The verification token is transient,
 * so Gson leaves it out of the JSON while callers still read it through getVerificationToken.
 */
package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {

    @SerializedName(value = "username")
    private String mUsername;

    @SerializedName(value = "password")
    private String mPassword;

    @SerializedName(value = "grant_type")
    private String mGrantType = "password";

    /**
     * Left null by default. Gson skips null fields unless configured otherwise, so the flag is
     * sent only when set.
     */
    @SerializedName(value = "returnCrossReferences")
    private Boolean mReturnCrossReferences = null;

    @SerializedName(value = "returnConsumerInfo")
    private Boolean mReturnConsumerInfo = null;

    private transient String mVerificationToken = null;

    /**
     * Private so that instances come only from the Builder.
     */
    private LoginInfo() {
        super();
    }

    public String getUsername() {
        return mUsername;
    }

    public String getPassword() {
        return mPassword;
    }

    public Boolean isReturnCrossReferences() {
        return mReturnCrossReferences;
    }

    public Boolean isReturnConsumerInfo() {
        return mReturnConsumerInfo;
    }

    public String getVerificationToken() {
        return mVerificationToken;
    }

    public static class Builder {

        /**
         * create returns this same instance every time, so builder calls made after create still
         * change the returned object.
         */
        private final LoginInfo mLoginInfo = new LoginInfo();

        public Builder setUsername(String username) {
            mLoginInfo.mUsername = username;
            return this;
        }

        public Builder setPassword(String password) {
            mLoginInfo.mPassword = password;
            return this;
        }

        public Builder setReturnCrossReferences(Boolean returnCrossReferences) {
            mLoginInfo.mReturnCrossReferences = returnCrossReferences;
            return this;
        }

        public Builder setReturnConsumerInfo(Boolean returnConsumerInfo) {
            mLoginInfo.mReturnConsumerInfo = returnConsumerInfo;
            return this;
        }

        public Builder setVerificationToken(String verificationToken) {
            mLoginInfo.mVerificationToken = verificationToken;
            return this;
        }

        public LoginInfo create() {
            return mLoginInfo;
        }
    }
}

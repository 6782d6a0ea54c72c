package co.braviria.sdk.consumer.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Social login body serialized by Gson; the third party token is sent under the "username" key
 * with grant type "password".
 */
public class SocialLoginInfo {

    // authentication params

    @SerializedName(value = "grant_type")
    private String mGrantType = "password";

    @SerializedName(value = "username")
    private String mThirdPartyToken;

    // social params

    @SerializedName(value = "social_source")
    private SocialSource mSocialSource;

    /**
     * Never set directly. create() computes it, so an instance from a builder whose create() has
     * not run would send false.
     */
    @SerializedName(value = "defaultToConsumer")
    private boolean mLinkToExistingConsumer;

    @SerializedName(value = "defaultToConsumerUsername")
    private String mExistingConsumerUsername;

    @SerializedName(value = "defaultToConsumerPassword")
    private String mExistingConsumerPassword;

    /**
     * Defaults to true, so a consumer is auto-created unless setAutoCreateConsumer(false) is
     * called.
     */
    @SerializedName(value = "allowAutoConsumerCreation")
    private boolean mAutoCreateConsumer = true;

    private SocialLoginInfo() {
    }

    public String getThirdPartyToken() {

        return mThirdPartyToken;
    }

    public SocialSource getSocialSource() {

        return mSocialSource;
    }

    public String getExistingConsumerUsername() {

        return mExistingConsumerUsername;
    }

    public String getExistingConsumerPassword() {

        return mExistingConsumerPassword;
    }

    public boolean isAutoCreateConsumer() {

        return mAutoCreateConsumer;
    }

    public static class Builder {

        private final SocialLoginInfo mSocialLoginInfo;

        public Builder() {

            mSocialLoginInfo = new SocialLoginInfo();
        }

        /**
         * Third party access token received from the social login procedure
         */
        public Builder setThirdPartyToken(String thirdPartyToken) {

            mSocialLoginInfo.mThirdPartyToken = thirdPartyToken;
            return this;
        }

        public Builder setSocialSource(SocialSource socialSource) {

            mSocialLoginInfo.mSocialSource = socialSource;
            return this;
        }

        /**
         * Username of an existing consumer to link with the third party token.
         * <p/>
         * Use {@link #setExistingConsumer(String, String)} instead.
         */
        @Deprecated
        public Builder setExistingConsumerUsername(String existingConsumerUsername) {

            mSocialLoginInfo.mExistingConsumerUsername = existingConsumerUsername;
            return this;
        }

        /**
         * Password of an existing consumer to link with the third party token.
         * <p/>
         * Use {@link #setExistingConsumer(String, String)} instead.
         */
        @Deprecated
        public Builder setExistingConsumerPassword(String existingConsumerPassword) {

            mSocialLoginInfo.mExistingConsumerPassword = existingConsumerPassword;
            return this;
        }

        /**
         * Username and password of an existing consumer to link with the third party token.
         * Linking is requested only when both are non-empty.
         */
        public Builder setExistingConsumer(String username, String password) {

            // Sets both credentials together; either one may still be empty, which stops linking.
            mSocialLoginInfo.mExistingConsumerUsername = username;
            mSocialLoginInfo.mExistingConsumerPassword = password;
            return this;
        }

        public Builder setAutoCreateConsumer(boolean autoCreateConsumer) {

            mSocialLoginInfo.mAutoCreateConsumer = autoCreateConsumer;
            return this;
        }

        /**
         * Linking is requested only when both username and password are non-empty, whether they
         * were set through the deprecated setters or through setExistingConsumer; null and "" both
         * count as empty. The same instance is returned on each call.
         */
        public SocialLoginInfo create() {

            mSocialLoginInfo.mLinkToExistingConsumer = !TextUtils.isEmpty(mSocialLoginInfo.getExistingConsumerUsername()) && !TextUtils.isEmpty(mSocialLoginInfo.getExistingConsumerPassword());

            return mSocialLoginInfo;
        }
    }
}

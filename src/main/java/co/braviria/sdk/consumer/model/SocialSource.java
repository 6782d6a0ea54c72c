/*
 * Lists the social login sources. Each constant carries the same string in @SerializedName for
 * Gson and in toString, so the two must change together.
 */
package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

public enum SocialSource {

    @SerializedName(value = "facebookOAuth2")
    @Deprecated
    FACEBOOK("facebookOAuth2"),

    @SerializedName(value = "facebookAccessToken")
    FACEBOOK_ACCESS_TOKEN("facebookAccessToken");

    private final String mSerializedName;

    private SocialSource(String serializedName) {

        mSerializedName = serializedName;
    }

    @Override
    public String toString() {

        return mSerializedName;
    }
}

/*
 * Holds the server settings that Gson fills from JSON, with each private field bound by
 * @SerializedName to a key that often differs from the field name. There are no setters. The
 * getters return the stored strings unchanged, and getEmailVerificationAddress chooses one of
 * three verification addresses by the consumer action.
 */
package co.braviria.sdk.configuration.model;

import co.braviria.sdk.consumer.EmailVerificationActivity;

import com.google.gson.annotations.SerializedName;

public class ServerConfiguration {

    @SerializedName(value = "consumerApiUrl")
    private String mConsumerApiUrl;

    @SerializedName(value = "configurationApiUrl")
    private String mConfigurationApiUrl;

    @SerializedName(value = "activityApiUrl")
    private String mActivityApiUrl;

    @SerializedName(value = "locationApiUrl")
    private String mLocationApiUrl;

    @SerializedName(value = "offerApiUrl")
    private String mOfferApiUrl;

    @SerializedName(value = "advertisementApiUrl")
    private String mAdvertisementApiUrl;

    @SerializedName(value = "offerImagePrefix")
    private String mOfferImagePrefix;

    @SerializedName(value = "beaconRegions")
    private String mBeaconRegions;

    /**
     * The JSON key, not the field name, must match what the server sends. The three verification
     * address fields are read only through getEmailVerificationAddress.
     */
    @SerializedName(value = "verificationAddressRegistration")
    private String mEmailVerificationSignUpAddress;

    @SerializedName(value = "verificationAddressLogin")
    private String mEmailVerificationLoginAddress;

    @SerializedName(value = "verificationAddressConsumerEmailChange")
    private String mEmailVerificationUpdateEmailAddress;

    @SerializedName(value = "extendedParameters")
    private String mExtendedData;

    public String getConsumerApiUrl() {
        return mConsumerApiUrl;
    }

    public String getConfigurationApiUrl() {
        return mConfigurationApiUrl;
    }

    public String getActivityApiUrl() {
        return mActivityApiUrl;
    }

    public String getLocationApiUrl() {
        return mLocationApiUrl;
    }

    public String getOfferApiUrl() {
        return mOfferApiUrl;
    }

    public String getAdvertisementApiUrl() {
        return mAdvertisementApiUrl;
    }

    /**
     * Returns the offerImagePrefix value, even though the getter name speaks of images in general.
     */
    public String getImageUrlPrefix() {
        return mOfferImagePrefix;
    }

    public String getBeaconRegions() {
        return mBeaconRegions;
    }

    /**
     * A null action makes the switch throw NullPointerException. For example, LOGIN returns the
     * verificationAddressLogin value, which is itself null if the JSON left that key out.
     */
    public String getEmailVerificationAddress(EmailVerificationActivity.Action action) {

        final String emailVerificationAddress;

        switch (action) {

            case SIGN_UP:
                emailVerificationAddress = mEmailVerificationSignUpAddress;
                break;

            case LOGIN:
                emailVerificationAddress = mEmailVerificationLoginAddress;
                break;

            case UPDATE_EMAIL:
                emailVerificationAddress = mEmailVerificationUpdateEmailAddress;
                break;

            // Needed so the final local is definitely assigned; none of the three known constants
            // reach it.
            default:
                emailVerificationAddress = null;
                break;
        }

        return emailVerificationAddress;
    }

    public String getExtendedData() {
        return mExtendedData;
    }
}

/*
 * Holds four configuration sections, each bound by @SerializedName to a JSON key, for the rest of
 * the package to read through its getters; the feature flags section uses the key
 * featureFlagsState rather than its field name.
 */
package com.sylatix.mp.checkout;

class GlobalConfig {

    @SerializedName(name = "addressProperties")
    private AddressProperties addressProperties;
    @SerializedName(name = "featureFlagsState")
    private FeatureFlags featureFlags;
    @SerializedName(name = "nationalIDProperties")
    private NationalIdProperties nationalIDProperties;
    @SerializedName(name = "phoneProperties")
    private PhoneNumberProperties phoneProperties;

    AddressProperties getAddressProperties() {
        return addressProperties;
    }

    /**
     * Only the feature flags getter and setter are public; the other accessors are
     * package-private.
     */
    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    NationalIdProperties getNationalIDProperties() {
        return nationalIDProperties;
    }

    PhoneNumberProperties getPhoneProperties() {
        return phoneProperties;
    }

    void setAddressProperties(final AddressProperties addressProperties) {
        this.addressProperties = addressProperties;
    }

    public void setFeatureFlags(final FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    void setPhoneProperties(final PhoneNumberProperties phoneProperties) {
        this.phoneProperties = phoneProperties;
    }

}

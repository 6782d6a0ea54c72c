// Stand-in for the Masterpass wallet SDK's feature flags (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the features that the service's configuration turns on (the stand-in's turns none on). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.EnumSet;

public final class FeatureSet {
    private final EnumSet<Feature> enabled = EnumSet.noneOf(Feature.class);

    public boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }

    public enum Feature {
        EXPRESS_PAIRING,
        APP_TO_WEB_CHECKOUT
    }
}

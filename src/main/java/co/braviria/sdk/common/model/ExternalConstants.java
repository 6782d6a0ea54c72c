/*
 * Public string constants: the SDK version, the codes that mark an offer as normal or gifted and
 * its placement as normal or premium, and short codes for email, Twitter and Facebook sharing.
 */
package co.braviria.sdk.common.model;

public class ExternalConstants {

    public static final String VMOB_SDK_VERSION = "4.24.2";
    public static final String OFFER_TYPE_NORMAL = "";
    public static final String OFFER_TYPE_GIFTED = "g";
    public static final String OFFER_PLACEMENT_NORMAL = "";
    public static final String OFFER_PLACEMENT_PREMIUM = "Premium";
    public static final String SHARE_EMAIL = "E";
    public static final String SHARE_TWITTER = "T";
    public static final String SHARE_FACEBOOK = "FB";
}

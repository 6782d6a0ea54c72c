/*
 * Holds the string constants used to build REST request URLs: one host template, a set of short
 * endpoint keys, and many path fragments grouped by feature. None of the values change at runtime.
 * Paths with %d or %s placeholders must go through String.format with matching arguments before
 * use, while the rest can be appended as they are.
 */
package co.braviria.sdk.network;

public class Urls {
    /**
     * String.format needs two arguments here, and both fill %s, so any object's toString is
     * accepted. The result ends in /v3 with no trailing slash, and every path below starts with a
     * slash, so simple concatenation gives exactly one separator.
     */
    public static final String ENDPOINT_TEMPLATE = "https://%s-%s.vmobapps.com/v3";

    // Endpoints
    public static final String ENDPOINT_CONFIGURATION = "cfg";
    /**
     * Endpoint keys are bare three-letter strings with no slash, unlike the path constants.
     */
    public static final String ENDPOINT_CONSUMER = "con";
    public static final String ENDPOINT_LOCATION = "loc";
    public static final String ENDPOINT_ADVERTISEMENT = "adv";
    public static final String ENDPOINT_ACTIVITY = "act";
    public static final String ENDPOINT_OFFER = "off";

    public static final String GEOFENCES = "/geofences";

    // Configuration, categories, states and cities
    public static final String GET_CONFIGURATION = "/configurations";
    public static final String LIST_CATEGORIES = "/categories";
    public static final String LIST_STATES = "/states";
    /**
     * %d accepts only integral values. For example, String.format(GET_STATE, 12) gives
     * "/states/12", while passing the String "12" throws IllegalFormatConversionException.
     */
    public static final String GET_STATE = "/states/%d";
    /**
     * The same %d rule applies, so a state id of 7 yields "/states/7/cities".
     */
    public static final String LIST_CITIES_FOR_STATE = "/states/%d/cities";
    public static final String LIST_CITIES = "/cities";
    public static final String GET_CITY = "/cities/%d";

    // Change password
    public static final String CHANGE_PASSWORD = "/consumers/password";
    public static final String SEND_RESET_PASSWORD = "/consumers/resetPassword";
    /**
     * Unlike SEND_RESET_PASSWORD, this path has no /consumers prefix.
     */
    public static final String RESET_PASSWORD = "/resetPassword";

    // SignUp
    public static final String SIGN_UP_EMAIL = "/emailRegistrations";
    public static final String SIGN_UP_PHONE_NUMBER = "/mobilePhoneNumberRegistrations";

    // Login
    public static final String SOCIAL_LOGIN = "/socialLogins";
    public static final String USERNAME_LOGIN = "/logins";
    public static final String DEVICE_LOGIN = "/DeviceRegistration";

    // Consumer profile
    public static final String CONSUMER = "/consumers";
    public static final String ANONYMIZE = "/consumers/anonymize";
    public static final String SOCIAL_CONNECTION = "/consumers/socialconnection";
    /**
     * The literal "me" segment is fixed text, not a placeholder, so this path needs no formatting.
     */
    public static final String CONSUMER_TAGS = "/consumers/me/tagvalues";
    public static final String VERIFICATION_TOKEN = "/consumers/me/verificationtoken";
    public static final String FEEDBACK = "/consumers/feedback";
    public static final String FAVOURITE_CONTENT = "/consumers/favouriteContent";

    // Weighted content
    public static final String ALL_CONTENT_TITLES = "/consumers/weightedContentTitles";
    public static final String WEIGHTED_CONTENT = "/consumers/weightedContent";
    public static final String WEIGHTED_CONTENT_ITEM = "/consumers/weightedContentItem";
    public static final String CONTENT_TAGS = "/contentTags";

    // Points
    public static final String CREATE_POINTS = "/consumers/points";
    public static final String LIST_POINTS = "/consumers/pointsrequests";

    // Loyalty cards
    public static final String GET_LOYALTY_CARDS = "/loyaltycards";
    public static final String ACTIVATE_LOYALTY_CARD = "/consumers/loyaltycardinstances";

    // Venues and merchants
    public static final String GET_VENUE = "/venues/%d";
    public static final String GET_VENUES = "/venues";
    public static final String GET_VENUES_CHANGESET = "/venues/ChangeSet";
    public static final String GET_VENUES_FOR_MERCHANT = "/merchants/%d/venues";
    public static final String GET_VENUES_FOR_OFFER = "/offers/%d/venues";
    public static final String LIST_MERCHANTS = "/merchants";

    // Cross references and external merchants
    public static final String CROSS_REFERENCE = "/crossReferences";
    public static final String GET_EXTERNAL_MERCHANTS = "/externalmerchants";

    // SDK Advertisements
    public static final String ADVERTISEMENTS = "/advertisements";

    // Offers and gift codes
    public static final String SEARCH_OFFERS = "/offers";
    public static final String NEAR_BY_OFFERS = "/nearByOffers";
    public static final String GET_OFFER = "/offers/%d";
    public static final String GET_TERMS_AND_CONDITIONS = "/offers/%d/termsAndConditions";
    /**
     * %s takes the loyalty card instance identifier as any string, and String.format inserts it
     * without URL-encoding.
     */
    public static final String ACTIVATE_OFFER = "/consumers/loyaltyCardInstances/%s/offeractivation";
    public static final String GET_GIFT_CODE = "/giftCodes";
    /**
     * The gift code fills %s verbatim, so "AB12" gives "/giftCodes/AB12/activate".
     */
    public static final String ACTIVATE_GIFT = "/giftCodes/%s/activate";

    // Redeemed offers
    public static final String REDEEM_OFFER = "/consumers/redeemedOffers";
    /**
     * This has the same value as REDEEM_OFFER, and editing one constant does not update the other.
     */
    public static final String LIST_REDEEMED_OFFERS = "/consumers/redeemedOffers";
    /**
     * The %d here must be an integral redeemed-offer id.
     */
    public static final String HIDE_REDEEMED_OFFER = "/consumers/redeemedOffers/%d";

    // SDK Activities
    public static final String ACTIVITIES = "/activities";
}

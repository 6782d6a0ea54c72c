/*
 * Holds fixed string tags as public constants and as enums whose constants each carry one
 * lowercase string, read through a getter. The enums pair opposite states (existing or new
 * consumer, push and location on or off, email or device account) or list screen placements, so
 * callers pass an enum constant and send its string rather than typing the text.
 */
package com.torravio.mcdonaldsbr.plexure;

public class PlexureTags {

  public static final String COMPANY = "torravio";
  public static final String COUNTRY_PREFIX = "country_";
  public static final String LOGOUT_BUTTON = "logout_button";
  /**
   * Unlike the other tags, this value is mixed case, so a comparison against it is case-sensitive.
   */
  public static final String FACEBOOK_REGISTER = "Registration_Facebook";

  public enum PlexureExistingUser{
    EXISTING("existing_consumer")
    , NEW("new_consumer");
    private final String existing;

    PlexureExistingUser(String existing) {
      this.existing=existing;
    }

    public String getExisting() {
      return existing;
    }
  }

  /**
   * Each state maps to one fixed string, for example ENABLED gives "push_enabled".
   */
  public enum PlexurePush {

    ENABLED("push_enabled"), DISABLED("push_disabled");

    private final String push;

    PlexurePush(String push) {
      this.push = push;
    }

    public String getPush() {
      return push;
    }
  }

  public enum PlexureLocation {

    ENABLED("location_enabled"), DISABLED("location_disabled");

    private final String status;

    PlexureLocation(String status) {
      this.status = status;
    }

    public String getStatus() {
      return status;
    }
  }

  /**
   * Most strings are the constant name in lower case, but the PRODUCTS_* constants map to singular
   * forms ("PRODUCTS_GROUP" gives "product_group"), so read getPlacement() rather than deriving
   * the string from name().
   */
  public enum PlexurePlacement {

    AVAILABLE_COUPONS("available_coupons"),
    COUPON_REDEMPTION("coupon_redemption"),
    MY_COUPONS_VALID("my_coupons_valid"),
    MY_COUPONS_EXPIRED("my_coupons_expired"),
    RESTAURANT_SCREEN("restaurant_screen"),
    RESTAURANT_SEARCH("restaurant_search"),
    RESTAURANT_DETAIL("restaurant_detail"),
    PRODUCTS_SCREEN("products_screen"),
    PRODUCTS_GROUP("product_group"),
    PRODUCTS_DETAIL("product_detail"),
    PRODUCTS_NUTRITIONAL_INFO("product_nutritional_info"),
    PRODUCTS_NUTRITIONAL_TABLE("product_nutritional_table"),
    HOME_SCREEN("home_screen"),
    QR_CODE_SCREEN("qr_code_screen"),
    PROFILE_SCREEN("profile_screen"),
    CONFIGURATION_SCREEN("configuration_screen"),
    INSTITUTIONAL_SCREEN("institutional_screen"),
    ABOUT_SCREEN("about_screen"),
    MC_EXPERIENCE_SCREEN("mc_experience_screen");

    private final String placement;

    PlexurePlacement(String placement) {
      this.placement = placement;
    }

    public String getPlacement() {
      return placement;
    }
  }

  /**
   * LOGGED maps to the email account tag and ANONYMOUS to the device account tag; the getter here
   * is getValue(), not a state-named getter like the other enums.
   */
  public enum PlexureLoggedUser {

    LOGGED("registration_email_account"), ANONYMOUS("registration_device_account");

    private final String logged;

    PlexureLoggedUser(String logged) {
      this.logged = logged;
    }

    public String getValue() {
      return logged;
    }
  }
}

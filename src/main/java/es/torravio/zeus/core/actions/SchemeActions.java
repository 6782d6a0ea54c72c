/*
 * Holds the URI strings that name actions, under two schemes. Constants that end in a slash work
 * as prefixes for a trailing path segment; the others are whole URIs.
 */
package es.torravio.zeus.core.actions;

public class SchemeActions {

  public static final String COUPON_LIST = "zeus://coupons";
  /**
   * Ends in a slash, so a value is expected after it rather than an exact match on the whole
   * string.
   */
  public static final String DETAIL_COUPON = "zeus://coupons_campaign/";
  public static final String ORCHEXTRA_CAMPAIGN = "mcdonalds://campaign/";
  public static final String ORCHEXTRA_USER_COUPONS = "mcdonalds://user_coupons";
  public static final String ORCHEXTRA_COUPONS = "mcdonalds://coupons";
  public static final String ORCHEXTRA_RESTAURANTS = "mcdonalds://restaurants";
  public static final String ORCHEXTRA_PRODUCTS = "mcdonalds://products";
  public static final String ORCHEXTRA_HOME = "mcdonalds://home";
  public static final String ORCHEXTRA_USER_COUPONS_ID = "mcdonalds://coupons/";
  public static final String ORCHEXTRA_WIDGET = "mcdonalds://widget/";
  /**
   * Declared as CharSequence rather than String, unlike the constants above, so it cannot be
   * passed where a String is required without toString, though String.contains accepts it
   * directly.
   */
  public static final CharSequence OPEN_APP = "zeus://open_app";
  public static final CharSequence DO_NOTHING = "zeus://do_nothing";
}

/*
 * Collects shared String, int and float values in one final class whose fields are all static and
 * final, so callers read them straight from the class without making an instance.
 */
package com.torravio.mcdonalds.core.domain.data;

public final class Constants {

  public final static String NOLOG = "NOLOG";

  public static final String EXTERNAL_WEB_VIEW = "EXTERNAL_WEB_VIEW";
  public static final String INTERNAL_WEB_VIEW = "INTERNAL_WEB_VIEW";

  public static final int MIN_YEAR_CALENDAR = -18;

  /**
   * The trailing f makes this literal a float; without it the value would be a double and would
   * not fit this field's type.
   */
  public static final float IMAGE_RATIO = 0.840625f;

  //Coupon state
    public static final String REDEEMED = "redeemed";
    public static final String EXPIRED = "expired";
    public static final String DELIVERED = "delivered";

    public static final String COUPON_IS_EXPIRING = "COUPON_IS_EXPIRING";

    //Not available
    public static final String NO_INFORMATION = "noInformation";

    public static final String MALE = "male";
    public static final String FEMALE = "female";

    public static final int DEFAULT_EXPIRATION_PROFILE_TIME = 24;

    public static final int ERROR_CONVERT_STRING_TO_AN_INT = -1;

    //Value of the Spinner selection that counts as an error
    public static final String ERROR_SPINNER_TEXT_SELECTED = "0";

    /**
     * The staging and release fields hold only relative paths to two JSON files, not the files'
     * contents; whoever uses them must open the file at that path.
     */
    public static final String MARKETING_CLOUD_BUS_STAGING_CODES =
            "salesforce/bus_codes_staging.json";
    public static final String MARKETING_CLOUD_BUS_RELEASE_CODES =
            "salesforce/bus_codes_release.json";
}

/*
 * Declares a key-value settings contract of paired getters and setters for session, social-login,
 * notification, coupon and URL values, without fixing how or where they are stored.
 */
package com.torravio.mcdonaldsbr.domain.data.settings;

public interface Preferences {

  String getSessionCookie();

  void setSessionCookie(String sessionCookie);

  String getSessionLanguage();

  void setSessionLanguage(String sessionLanguage);

  String getSessionCountry();

  void setSessionCountry(String sessionCountry);

  String getFacebookToken();
  void setFacebookToken(String token);

  String getFacebookUserId();
  void setFacebookUserId(String token);

  /**
   * The boolean pairs return primitives, so an implementation must supply a default when nothing
   * has been set yet.
   */
  boolean getIdentifiedUser();
  void setIdentifiedUser(boolean identifiedUser);

  String getLinkMcExperiencia();
  void setLinkMcExperiencia(String linkMc);

  void setShowNotifications(boolean showNotifications);
  boolean getShowNotifications();

  void setMcDonaldExperience(boolean showNotifications);
  boolean hasMcDonaldExperience();

  /**
   * The coupon count is kept as a String, so callers parse it before doing arithmetic.
   */
  void setNumCoupons(String numCoupons);
  String getNumCoupons();

  void setFirstTimeLoggedPlexure(boolean firstTimeLoggedPlexure);
  boolean isFirstTimeLoggedPlexure();
  void setPlexureLocation(String plexureLocation);
  String getPlexureLocation();


  void setAlwaysOnSecret(String alwaysOnSecret);
  String getAlwaysOnSecret();

  void setInstitutionalUrl (String institutionalUrl);
  String getInstitutionalUrl();

  void setAboutUrl (String institutionalUrl);
  String getAboutUrl();
}

/*
 * Wraps the VMob SDK for account sync, activity tracking and consumer tags. The public signUp
 * overloads and both login entry points lead into one private signUp and one private login. On
 * success both set the logged-in tag and then report through the optional PlexureSuccessCallback
 * or PlexureFailureCallback. The tag setters share one pattern: choose the new value, list every
 * other value of the same PlexureTags group for removal, and send both lists in a single
 * updateTags call, so the new value replaces its siblings. isLoggedIn checks VMob.isInitialized,
 * while the other calls use VMob.getInstance() directly.
 */
package com.torravio.mcdonaldsbr.plexure;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.consumer.model.Gender;
import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SignUpType;

import com.torravio.ggglogger.GGGLogImpl;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.entities.user.User;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlexureManager {

  /**
   * Read for the Facebook user id after sign-up.
   */
  private final Preferences preferences;

  public PlexureManager(Preferences preferences) {
    this.preferences = preferences;
  }

  public void init(Application app) {
    // Only logs the outcome, so no caller learns whether initialisation worked.
    VMob.init(app, new VMob.ResultCallback<Void>() {

      @Override public void onSuccess(Void aVoid) {
        boolean isInitialized = VMob.isInitialized();
        GGGLogImpl.log("Plexure: " + isInitialized);

        boolean isActivitiesTrackingEnabled = VMob.getInstance().getConfigurationManager().isActivitiesTrackingEnabled();
        GGGLogImpl.log("Plexure isActivitiesTrackingEnabled: " + isActivitiesTrackingEnabled);
      }

      @Override public void onFailure(VMobException e) {
        GGGLogImpl.log("Plexure: ERRROR");
        e.printStackTrace();
      }
    });
  }

  public void signUp(LoginResponse user, final boolean existingTorravioUser, final PlexureSuccessCallback successCallback, PlexureFailureCallback failureCallback) {
    signUp(user.getEmail(), user.getFirstname(), user.getLastname(), user.getGender(), user.getBirthDate(),
        user.getCountry(), user.getCountryProfile(), successCallback, existingTorravioUser, failureCallback);
  }

  private void signUp(User user, final boolean existingTorravioUser, final PlexureSuccessCallback successCallback, PlexureFailureCallback failureCallback) {
    signUp(user.getEmail(), user.getFirstname(), user.getLastname(), user.getGenre(), user.getBirthDate(), user.getCountry(),
        user.getCountryProfile(), successCallback, existingTorravioUser, failureCallback);
  }

  /**
   * Same as the overload above but with no failure callback, so a failed sign-up is only logged.
   */
  public void signUp(LoginResponse user, final boolean existingTorravioUser, final PlexureSuccessCallback successCallback) {
    signUp(user.getEmail(), user.getFirstname(), user.getLastname(), user.getGender(), user.getBirthDate(), user.getCountry(),
        user.getCountryProfile(), successCallback, existingTorravioUser, null);
  }

  /**
   * Credentials come from the email alone. The password is the email's Base64 form, so login can
   * rebuild it later from the email without storing it.
   */
  private void signUp(String email, String firstName, String lastName, String gender, String birthdate, final String countryConfiguration,
      String countryProfile, final PlexureSuccessCallback successCallback, final boolean existingTorravioUser, final PlexureFailureCallback failureCallback) {

    Date dateUser = getDate(birthdate);

    SignUpInfo.Builder signUpInfoBuilder = new SignUpInfo.Builder(SignUpType.EMAIL);

    signUpInfoBuilder.setPassword(getPasswordHash(email)).setEmailAddress(email)
        .setFirstName(firstName)
        .setLastName(lastName)
        .setGender(gender.equalsIgnoreCase("male") ? Gender.MALE : Gender.FEMALE)
        .setDateOfBirth(dateUser)
        .setExtendedData(getCountryJson(countryConfiguration, countryProfile));

    VMob.getInstance().getAuthenticationManager().signUp(signUpInfoBuilder.create(), new VMob.ResultCallback<Void>() {

      @Override public void onSuccess(Void aVoid) {
        GGGLogImpl.log("Plexure Register SUCCESS ");
        // The country tag is set only after sign-up succeeds. The null country list means no old
        // country tags are removed here.
        setCountryTag(countryConfiguration, null);
        // Writes the existing-user tag once per account; setExistingTorravioUser decides whether
        // it is written.
        setExistingTorravioUser(existingTorravioUser);
        setUserIsLoggedTag(true, null);
        if(preferences.getFacebookUserId() != null){
          setFacebookRegister();
        }
        if(successCallback != null){
          successCallback.onSuccess();
        }
      }

      @Override public void onFailure(VMobException e) {
        GGGLogImpl.log("Plexure Register ERROR ");
        e.printStackTrace();
        if(failureCallback != null){
          failureCallback.onError();
        }
      }
    });
  }

  private void sendPushIsEnabled() {
    boolean isPushEnabled = preferences.getShowNotifications();
    sendPushTag(isPushEnabled);
  }

  private String getCountryJson(String countryConfiguration, String countryProfile) {
    // Builds the JSON by concatenation with a leading space. ("BR", "SP") gives {"countryProfile":
    // "SP", "countryConfiguration": "BR"}, and a null argument is written as the word null.
    return " {\"countryProfile\": \"" + countryProfile + "\", \"countryConfiguration\": \"" + countryConfiguration + "\"}";
  }

  @Nullable private Date getDate(String birthdate) {
    Date dateUser = null;
    try {
      // Expects text like "1990-05-20 10:00:00". A ParseException leaves the result null, and that
      // null is passed on as the date of birth.
      DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
      Date dateFormatParse = dateFormat.parse(birthdate);
      dateUser = new Date(dateFormatParse.getTime());
    } catch (ParseException e) {
    }
    return dateUser;
  }

  @Nullable private String getPasswordHash(String email) {
    String password = null;
    try {
      password = Base64.encodeToString(email.getBytes("UTF-8"), Base64.NO_WRAP);
    } catch (UnsupportedEncodingException e) {
    }
    return password;
  }

  public void doPlexureLoginInLoginActivity(LoginResponse loginResponse, final PlexureSuccessCallback successCallback,
      final PlexureFailureCallback failureCallback) {
    login(loginResponse.getEmail(), successCallback, failureCallback);
  }

  /**
   * If VMob already reports a logged-in user, this succeeds at once. Otherwise it tries sign-up as
   * an existing user, and if that fails it falls back to login with the same email. Both success
   * paths send the stored push preference as a tag before calling the caller's callback.
   */
  public void doPlexureLoginInMainActivity(final User user, final PlexureSuccessCallback successCallback, final PlexureFailureCallback failureCallback) {
    boolean isAuthenticated = isLoggedIn();
    if (!isAuthenticated) {

      signUp(user, true, new PlexureSuccessCallback() {
        @Override public void onSuccess() {
          sendPushIsEnabled();
          if (successCallback != null) {
            successCallback.onSuccess();
          }
        }
      }, new PlexureFailureCallback() {
        @Override public void onError() {
          login(user.getEmail(), new PlexureSuccessCallback() {
            @Override public void onSuccess() {
              sendPushIsEnabled();
              if (successCallback != null) {
                successCallback.onSuccess();
              }
            }
          }, failureCallback);
        }
      });
    } else {
      if(successCallback != null){
        successCallback.onSuccess();
      }
    }
  }

  private boolean isLoggedIn() {
    // Returns false while VMob is not initialised, without reaching getInstance.
    return VMob.isInitialized() && VMob.getInstance().getAuthenticationManager().isLoggedIn();
  }

  private void login(String email, final PlexureSuccessCallback successCallback, final PlexureFailureCallback failureCallback) {
    // Uses the same email-derived password as signUp, so an account created there can log in here.
    LoginInfo loginInfo = new LoginInfo.Builder().setUsername(email).setPassword(getPasswordHash(email)).create();
    VMob.getInstance().getAuthenticationManager().login(loginInfo, new VMob.ResultCallback<co.braviria.sdk.consumer.model.LoginResponse>() {
      @Override public void onSuccess(co.braviria.sdk.consumer.model.LoginResponse loginResponse) {
        GGGLogImpl.log("Plexure Login SUCCESS ");
        setUserIsLoggedTag(true, null);
        if(successCallback != null){
          successCallback.onSuccess();
        }
      }

      @Override public void onFailure(VMobException e) {
        GGGLogImpl.log("Plexure Login ERROR ");
        if(failureCallback != null){
          failureCallback.onError();
        }
      }
    });
  }

  /**
   * Date and gender follow the same rules as signUp. No callback reaches the caller, and the
   * result is only logged.
   */
  public void updateInfo(User user) {
    Date dateUser = getDate(user.getBirthDate());

    final Consumer consumer = new Consumer();
    consumer.setEmailAddress(user.getEmail());
    consumer.setFirstName(user.getFirstname());
    consumer.setLastName(user.getLastname());
    consumer.setGender(user.getGenre().equalsIgnoreCase("male") ? Gender.MALE : Gender.FEMALE);
    consumer.setDateOfBirth(dateUser);
    consumer.setExtendedData(getCountryJson(user.getCountry(), user.getCountryProfile()));

    VMob.getInstance().getConsumerManager().updateConsumer(consumer, new VMob.ResultCallback<Void>() {
      @Override public void onSuccess(Void aVoid) {
        GGGLogImpl.log("Plexure Update SUCCESS ");
      }

      @Override public void onFailure(VMobException e) {
        GGGLogImpl.log("Plexure Update ERROR ");
      }
    });
  }

  /**
   * Only failure is passed to the caller; success is just logged.
   */
  public void logout(final PlexureFailureCallback failureCallback) {
    VMob.getInstance().getAuthenticationManager().logout(new VMob.ResultCallback<Void>() {
      @Override public void onSuccess(Void data) {
        GGGLogImpl.log("Plexure Logout SUCCESS ");
      }

      @Override public void onFailure(VMobException exception) {
        GGGLogImpl.log("Plexure Logout ERROR ");
        if(failureCallback != null){
          failureCallback.onError();
        }
      }
    });
  }

  @NonNull private String concatCompanyAndCampaignId(String id) {
    // "123" gives "torravio_123", and a null or empty id gives "torravio".
    return TextUtils.isEmpty(id) ? "torravio" : "torravio" + "_" + id;
  }

  public void logOfferImpression(String id, PlexureTags.PlexurePlacement placement) {
    VMob.getInstance().getActivityTracker().logOfferImpression(0, concatCompanyAndCampaignId(id), placement.getPlacement());
  }

  public void logOfferClick(String id, PlexureTags.PlexurePlacement placement) {
    VMob.getInstance().getActivityTracker().logOfferClick(0, concatCompanyAndCampaignId(id), placement.getPlacement());
  }

  public void logAdImpression(String id, PlexureTags.PlexurePlacement placement) {
    VMob.getInstance().getActivityTracker().logAdImpression(0, concatCompanyAndCampaignId(id), placement.getPlacement());
  }

  public void logAdClick(String id, PlexureTags.PlexurePlacement placement) {
    VMob.getInstance().getActivityTracker().logAdClick(0, concatCompanyAndCampaignId(id), placement.getPlacement());
  }

  public void logPageImpression(String identifier, PlexureTags.PlexurePlacement placement) {
    // Page and button logs take the placement first and the identifier last, with null and two
    // zeros in between.
    VMob.getInstance().getActivityTracker().logPageImpression(placement.getPlacement(), null, 0, 0, identifier);
  }

  public void logButtonClick(String id, PlexureTags.PlexurePlacement placement) {
    VMob.getInstance().getActivityTracker().logButtonClick(placement.getPlacement(), null, 0, 0, id);
  }

  /**
   * Overload for callers that have a raw placement string instead of a PlexurePlacement.
   */
  public void logButtonClick(String id, String placement) {
    VMob.getInstance().getActivityTracker().logButtonClick(placement, null, 0, 0, id);
  }

  /**
   * Example: "BR" with countries BR and AR adds country_BR and removes country_AR. With allCountry
   * null, as after sign-up, nothing is removed.
   */
  public void setCountryTag(String newCountry, List<Country> allCountry) {
    String newCountryTag = "country_" + newCountry;
    List<String> newCountryTagList = new ArrayList<String>();
    newCountryTagList.add(newCountryTag);

    List<String> oldCountryTagList = new ArrayList<String>();
    if(allCountry != null){
      for (Country country : allCountry) {
        if (!country.getCode().equals(newCountry)) {
          String oldCountryTag = "country_" + country.getCode();
          oldCountryTagList.add(oldCountryTag);
        }
      }
    }
    VMob.getInstance().getConsumerManager().updateTags(newCountryTagList, oldCountryTagList, null);
  }

  public void sendPushTag(boolean isEnabledOrNo) {
    //INFO Send this Tag when the notification option changes
    String newTag;
    if (isEnabledOrNo) {
      newTag = PlexureTags.PlexurePush.ENABLED.getPush();
    } else {
      newTag = PlexureTags.PlexurePush.DISABLED.getPush();
    }

    List<String> tagsToRemove = new ArrayList<String>();
    // Turning push off removes every other PlexurePush value, including the enabled one, and adds
    // the disabled one in the same update.
    for (PlexureTags.PlexurePush push : PlexureTags.PlexurePush.values()) {
      if (!push.getPush().equals(newTag)) {
        tagsToRemove.add(push.getPush());
      }
    }

    List<String> tagsToAdd = new ArrayList<String>();
    tagsToAdd.add(newTag);

    VMob.getInstance().getConsumerManager().updateTags(tagsToAdd, tagsToRemove, null);
  }

  public void setUserIsLoggedTag(boolean isLoggedOrNo, final PlexureSuccessCallback successCallback) {
    //INFO Send this Tag when user logout or login action is performed.
    String newTag;
    if (isLoggedOrNo) {
      newTag = PlexureTags.PlexureLoggedUser.LOGGED.getValue();
    } else {
      newTag = PlexureTags.PlexureLoggedUser.ANONYMOUS.getValue();
    }

    List<String> tagsToRemove = new ArrayList<String>();
    // Same swap as sendPushTag, for the logged and anonymous values.
    for (PlexureTags.PlexureLoggedUser plexureLoggedUser : PlexureTags.PlexureLoggedUser.values()) {
      if (!plexureLoggedUser.getValue().equals(newTag)) {
        tagsToRemove.add(plexureLoggedUser.getValue());
      }
    }

    List<String> newTagList = new ArrayList<String>();
    newTagList.add(newTag);

    // Unlike the other tag setters, this passes a callback, so successCallback runs only after the
    // update reports success. Failures are printed and never passed to the caller.
    VMob.getInstance().getConsumerManager().updateTags(newTagList, tagsToRemove, new VMob.ResultCallback<Void>() {
      @Override public void onSuccess(Void aVoid) {
        if(successCallback != null){
          successCallback.onSuccess();
        }
      }

      @Override public void onFailure(VMobException e) {
        e.printStackTrace();
      }
    });
  }

  public void setExistingTorravioUser(final boolean isUserExists) {
    //INFO Send this Tag just one time for user, only if neither state tag is present yet.

    VMob.getInstance().getConsumerManager().getTags(new VMob.ResultCallback<List<String>>() {
      // The first call for an account decides the value, and later calls find it and leave it
      // alone. A failed read adds nothing.
      @Override public void onSuccess(List<String> currentTags) {
        if (!(currentTags.contains(PlexureTags.PlexureExistingUser.EXISTING.getExisting())
            || currentTags.contains(PlexureTags.PlexureExistingUser.NEW.getExisting()))) {

          List<String> stateList = new ArrayList<String>();
          stateList.add(isUserExists ? PlexureTags.PlexureExistingUser.EXISTING.getExisting() : PlexureTags.PlexureExistingUser.NEW.getExisting());
          VMob.getInstance().getConsumerManager().addTags(stateList, null);
        }
      }

      @Override public void onFailure(VMobException e) {

      }
    });
  }

  public void setFacebookRegister() {
    List<String> facebookTagList = new ArrayList<String>();
    facebookTagList.add("Registration_Facebook");
    VMob.getInstance().getConsumerManager().addTags(facebookTagList, null);
  }

  public interface PlexureSuccessCallback {
    void onSuccess();
  }

  /**
   * The argument is itself the tag: it is added, and each PlexureLocation status not equal to it
   * is removed. A string matching no status is still added, and then every status is removed.
   */
  public void sendLocationEnabled(String gpsIsEnabled) {
    List<String> tagsToRemove = new ArrayList<String>();
    for(PlexureTags.PlexureLocation status : PlexureTags.PlexureLocation.values()){
      if(!status.getStatus().equals(gpsIsEnabled)){
        tagsToRemove.add(status.getStatus());
      }
    }

    List<String> newTagList = new ArrayList<String>();
    newTagList.add(gpsIsEnabled);

    VMob.getInstance().getConsumerManager().updateTags(newTagList, tagsToRemove, null);

  }
  public interface PlexureFailureCallback {
    void onError();
  }
}

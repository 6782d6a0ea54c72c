/*
 * Keeps the device's tags and alias in the Melrerel push SDK in step with user settings. The
 * constructor builds one MelrerelObserver that only logs registration results, and initMelrerel
 * hands it to the SDK's initAsync task. Each setter wraps its SDK calls in a Runnable and gives it
 * to the injected ThreadSpec, so the setters return at once and the calls run wherever that
 * executor schedules them. setNotificationPush also passes the same flag to PlexureManager, so
 * both services carry the same push state.
 */
package com.torravio.mcdonaldsbr.notifications;

import android.content.Context;

import com.melrerel.Melrerel;
import com.melrerel.MelrerelObserver;
import com.melrerel.asyncs.initAsync;
import com.torravio.ggglogger.GGGLogImpl;
import com.torravio.mcdonaldsbr.modules.splash.SplashActivity;
import com.torravio.mcdonaldsbr.plexure.PlexureManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;

public class MelrerelHandler {

  /**
   * The presence of this tag on the device marks push as on, and setCountry carries it across a
   * country change.
   */
  private static final String CUSTOM_TAG_ENABLED_PUSH = "enabled";
  private static final String CUSTOM_TAG_NOLOG = "nolog";

  private final Context context;
  private MelrerelObserver melrerelCallbacksObserver;
  private final ThreadSpec threadSpec;
  private final PlexureManager plexureManager;

  public MelrerelHandler(Context context, ThreadSpec threadSpec, PlexureManager plexureManager) {
    this.context = context;
    this.threadSpec = threadSpec;
    this.plexureManager = plexureManager;
    // Only the two registration callbacks log anything; the message-update and geo-failure hooks
    // are empty.
    this.melrerelCallbacksObserver = new MelrerelObserver() {
      @Override public void onMessagesUpdateCompleted() {

      }

      @Override public void onGeoRegistrationFailure() {

      }

      @Override public void onRegistrationCompleted() {
        GGGLogImpl.log("Melrerel is ready");
      }

      @Override public void onRegistrationFailure() {
        GGGLogImpl.log("Melrerel registration failed");
      }
    };
  }

  public void initMelrerel() {
    // Registration finishes later and reports only through the shared observer built in the
    // constructor.
    new initAsync(context, "YOUR_MELREREL_APP_KEY","YOUR_MELREREL_SECRET_KEY",
        SplashActivity.class.getName(), true, melrerelCallbacksObserver)
        .execute();
  }

  public void setNotificationPush(final boolean enabled) {
    Runnable enabledNotificationPushRunnable = new Runnable() {
      @Override public void run() {
        // The one-element array becomes an ArrayList because the add and remove calls below take
        // lists.
        final String[] tags = { CUSTOM_TAG_ENABLED_PUSH };

        if (enabled) {
          Melrerel.addTagsToDevice(new ArrayList<String>(Arrays.asList(tags)));
        } else {
          Melrerel.removeTagsFromDevice(new ArrayList<String>(Arrays.asList(tags)));
        }

        // Runs on the same task after the Melrerel change, for both true and false.
        plexureManager.sendPushTag(enabled);
      }
    };

    threadSpec.execute(enabledNotificationPushRunnable);
  }

  public void setNoLog(final boolean enabled) {
    Runnable enabledNotificationPushRunnable = new Runnable() {
      @Override public void run() {
        final String[] tags = { CUSTOM_TAG_NOLOG };

        if (enabled) {
          Melrerel.addTagsToDevice(new ArrayList<String>(Arrays.asList(tags)));
        } else {
          Melrerel.removeTagsFromDevice(new ArrayList<String>(Arrays.asList(tags)));
        }
      }
    };

    threadSpec.execute(enabledNotificationPushRunnable);
  }

  public void setCountry(final String country) {
    Runnable changeCountryRunnable = new Runnable() {
      @Override public void run() {
        // The device tags are read before the removal below, so the enabled tag is checked before
        // it can be dropped. If it was there, the new list is [enabled, country]; otherwise it is
        // just [country].
        final ArrayList<String> newTagList = new ArrayList<>();
        List<String> tagList = Melrerel.getDeviceTags();
        if (tagList != null && tagList.contains(CUSTOM_TAG_ENABLED_PUSH)) {
          newTagList.add(CUSTOM_TAG_ENABLED_PUSH);
        }
        Melrerel.removeTagsFromDevice(Melrerel.getTagList());
        newTagList.add(country);
        Melrerel.addTagsToDevice(newTagList);
      }
    };

    threadSpec.execute(changeCountryRunnable);
  }

  public void setEmail(final String email) {
    Runnable changeEmailRunnable = new Runnable() {
      @Override public void run() {
        Melrerel.setDeviceAlias(email);
      }
    };

    threadSpec.execute(changeEmailRunnable);
  }
}

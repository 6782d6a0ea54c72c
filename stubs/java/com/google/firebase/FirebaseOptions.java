// Stand-in for the Firebase core SDK (not served by any registry here): only the members this app calls.
package com.google.firebase;

import android.content.Context;

/** The identifiers of the Firebase app, read from the app's own resources. */
public final class FirebaseOptions {
  private final String applicationId;

  FirebaseOptions(String applicationId) {
    this.applicationId = applicationId;
  }

  /** Reads the string resource google_app_id; without one the package name is the id. */
  static FirebaseOptions fromResources(Context context) {
    int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
    return new FirebaseOptions(id != 0 ? context.getString(id) : context.getPackageName());
  }

  public String getApplicationId() {
    return applicationId;
  }
}

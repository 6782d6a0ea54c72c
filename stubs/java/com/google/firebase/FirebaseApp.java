// Stand-in for the Firebase core SDK (not served by any registry here): only the members this app calls.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

/**
 * The default Firebase app: holds the application context that the other Firebase stand-ins keep
 * their local state in. It is set by initializeApp, or found from the running Application.
 */
public final class FirebaseApp {
  private static FirebaseApp defaultApp;

  private final Context applicationContext;
  private final FirebaseOptions options;

  private FirebaseApp(Context applicationContext, FirebaseOptions options) {
    this.applicationContext = applicationContext;
    this.options = options;
  }

  public static synchronized FirebaseApp initializeApp(Context context) {
    if (defaultApp == null) {
      Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      defaultApp = new FirebaseApp(app, FirebaseOptions.fromResources(app));
    }
    return defaultApp;
  }

  public static synchronized FirebaseApp getInstance() {
    Application running = currentApplication();
    // One Application per process: a new one (each Robolectric test has its own) gets its own default app.
    if (defaultApp != null && running != null && defaultApp.applicationContext != running) {
      defaultApp = null;
    }
    if (defaultApp == null) {
      Application application = running;
      if (application == null) {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
      }
      initializeApp(application);
    }
    return defaultApp;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }

  public FirebaseOptions getOptions() {
    return options;
  }

  private static Application currentApplication() {
    try {
      Object app = Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication")
          .invoke(null);
      return (Application) app;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }
}

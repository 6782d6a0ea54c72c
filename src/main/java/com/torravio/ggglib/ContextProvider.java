package com.torravio.ggglib;

import android.app.Activity;
import android.content.Context;

/**
 * Gives access to the application context and, when one is in front, the current activity.
 */
public interface ContextProvider {

    Activity getCurrentActivity();

    boolean isActivityContextAvailable();

    Context getApplicationContext();

    boolean isApplicationContextAvailable();
}

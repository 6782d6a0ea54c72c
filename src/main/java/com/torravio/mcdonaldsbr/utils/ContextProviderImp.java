/*
 * Holds an application context and an activity, both given at construction, and returns them
 * through the ContextProvider interface. Both fields are final, and each availability check only
 * reports whether that value was passed as non-null.
 */
package com.torravio.mcdonaldsbr.utils;

import android.app.Activity;
import android.content.Context;

import com.torravio.ggglib.ContextProvider;

public class ContextProviderImp implements ContextProvider {

    private final Context context;
    private final Activity activity;

    public ContextProviderImp(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return activity;
    }

    @Override
    public boolean isActivityContextAvailable() {
        return activity != null;
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public boolean isApplicationContextAvailable() {
        return context != null;
    }
}

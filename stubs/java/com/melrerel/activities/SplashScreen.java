// Stand-in for the Melrerel push SDK's interstitial screen (the SDK's core is not in the project and no registry
// serves it): opens the app's default activity (set through Configuration.SetAppDefaultActivityClass) and closes.
package com.melrerel.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.melrerel.MelrerelManager;

public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = MelrerelManager.getSharedPreferences();
        String next = preferences == null ? null : preferences.getString("mSetAppDefaultActivityClass", null);
        if (next != null) {
            startActivity(new Intent(getIntent()).setClassName(this, next));
        }
        finish();
    }
}

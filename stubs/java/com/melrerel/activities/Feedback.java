// Stand-in for the Melrerel push SDK's feedback screen (the SDK's core is not in the project and no registry serves
// it): a plain stand-in, as there is no feedback service; it closes at once.
package com.melrerel.activities;

import android.app.Activity;
import android.os.Bundle;
import com.melrerel.utils.Utils;

public class Feedback extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.Warn("Feedback: no feedback service");
        finish();
    }
}

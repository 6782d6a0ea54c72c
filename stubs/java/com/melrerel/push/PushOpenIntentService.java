// Stand-in for the Melrerel push SDK's push-open service (the SDK's core is not in the project and no registry
// serves it): a tapped push starts it, and it opens the activity the push names with the push's extras.
package com.melrerel.push;

import android.app.IntentService;
import android.content.Intent;
import com.melrerel.utils.Utils;

public class PushOpenIntentService extends IntentService {
    public static final String ACTIVITY_NAME = "PushOpenIntentService.activityName";

    public PushOpenIntentService() {
        super("PushOpenIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String activityName = intent == null ? null : intent.getStringExtra(ACTIVITY_NAME);
        if (activityName == null) {
            Utils.Error("PushOpenIntentService: no activity to open");
            return;
        }
        Intent open = new Intent(intent);
        open.setClassName(this, activityName);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(open);
    }
}

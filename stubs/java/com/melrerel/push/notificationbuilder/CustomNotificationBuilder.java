// Stand-in for the Melrerel push SDK's custom push layout settings (the SDK's core is not in the project and no
// registry serves it): the layout and view ids an app gives for its own push layout (-1: not given), its sound
// (null: the default) and its priority.
package com.melrerel.push.notificationbuilder;

import android.app.Notification;
import android.net.Uri;

public class CustomNotificationBuilder {
    public int layout = -1;
    public int layoutSubjectId = -1;
    public int layoutMessageId = -1;
    public int layoutIconId = -1;
    public int layoutIconDrawableId = -1;
    public int statusBarIconDrawableId = -1;
    public Uri soundUri;
    public int pushPriority = Notification.PRIORITY_DEFAULT;
}

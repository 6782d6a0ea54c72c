// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

/** Turns a URL that a message opens into the PendingIntent that opens it. */
public interface UrlHandler {
  PendingIntent handleUrl(Context context, String url, String urlSource);
}

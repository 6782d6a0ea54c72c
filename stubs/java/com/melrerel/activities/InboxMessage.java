// Stand-in for the Melrerel push SDK's inbox message screen (the SDK's core is not in the project and no registry
// serves it): shows the page of the message it is opened with (extras "url" and "messageId").
package com.melrerel.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class InboxMessage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        setContentView(page);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            page.loadUrl(url);
        }
    }
}

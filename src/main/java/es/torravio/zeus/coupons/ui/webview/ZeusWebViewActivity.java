/*
 * Full-screen activity that shows a ZeusWebView configured from intent extras. open packs the URL,
 * bar colour and title into an intent and starts the activity, and onCreate reads them back in
 * initWebView. When the URL is missing or empty the view is shown without a colour, close handling
 * or loaded page.
 */
package es.torravio.zeus.coupons.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import es.torravio.zeus.coupons.R;

public class ZeusWebViewActivity extends AppCompatActivity {

    /**
     * Public, unlike the other two keys, so other code can build or read the URL extra directly.
     */
    public static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_COLOR = "EXTRA_COLOR";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";


    private ZeusWebView zeusWebView;

    public static void open(Context context, String webUrl, int webviewColorInt, String titleWebView) {
        Intent intent = new Intent(context, ZeusWebViewActivity.class);
        intent.putExtra(EXTRA_URL, webUrl);
        intent.putExtra(EXTRA_COLOR, webviewColorInt);
        intent.putExtra(EXTRA_TITLE, titleWebView);
        // A new task is needed when open is called with a context that is not an activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zeus_webview_layout);
        initViews();
        initWebView();
    }

    public void initViews() {
        zeusWebView = findViewById(R.id.zeusWebView);
    }

    private void initWebView() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        String titleWebView = getIntent().getStringExtra(EXTRA_TITLE);
        // With no colour extra this is 0, which as a colour int is fully transparent.
        int color = getIntent().getIntExtra(EXTRA_COLOR, 0);
        if (!TextUtils.isEmpty(url)) {
            zeusWebView.setBackgroundColor(color);
            zeusWebView.setOnCloseButtonListener(new ZeusWebView.OnCloseButtonListener() {
                @Override
                public void onCloseListener() {
                    // The close button ends this activity, returning to whatever started it.
                    finish();
                }
            });
            zeusWebView.loadUrl(url);
            if (!TextUtils.isEmpty(titleWebView)) {
                // The title is set only when a non-empty title was passed, so otherwise the
                // layout's own title text stays.
                zeusWebView.setTitle(titleWebView, getApplicationContext());
            }
        }

    }
}

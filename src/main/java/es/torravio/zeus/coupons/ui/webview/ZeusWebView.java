/*
 * A compound view that wraps a WebView with a toolbar holding a title and close button and a
 * bottom bar with back, forward and reload buttons, all taken from one inflated layout. The
 * constructors run init, which finds the child views, configures the WebView and then wires the
 * buttons, in that order because the later steps use the fields the first one sets. loadUrl shows
 * a progress view and the WebViewClient hides it when a page finishes, also updating the back and
 * forward buttons from the history. Closing is handed to the registered OnCloseButtonListener,
 * since this view cannot finish its host itself.
 */
package es.torravio.zeus.coupons.ui.webview;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torravio.ggglib.device.AndroidSdkVersion;

import es.torravio.zeus.coupons.R;

import java.util.Map;

public class ZeusWebView extends LinearLayout {

  /**
   * The constructor's context, used to inflate the layout.
   */
  private final Context context;
  private WebView webView;

  private View zToolbar;
  private View zBottomBar;
  private View progress;
  private View closePage;
  private View backPage;
  private View nextPage;
  private View reloadPage;
  private TextView zTitle;

  public ZeusWebView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public ZeusWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public ZeusWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ZeusWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    init();
  }

  /**
   * initView must run first, because settingWebView and setListeners dereference the view fields
   * it assigns.
   */
  private void init() {
    initView();
    settingWebView();
    setListeners();
  }

  private void settingWebView() {

    webView.setClickable(true);
    webView.getSettings().setJavaScriptEnabled(true);
    // Lets page script open new windows without a user gesture.
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    if (AndroidSdkVersion.hasJellyBean16()) {
      // Pages loaded from file URLs may not read other file URLs or content from any origin; these
      // setters exist only from API 16, hence the version check.
      webView.getSettings().setAllowFileAccessFromFileURLs(false);
      webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    }
    // Geolocation data is stored under the app's private files directory.
    webView.getSettings().setGeolocationDatabasePath(getContext().getFilesDir().getPath());
    webView.setWebChromeClient(new WebChromeClient() {
      public void onGeolocationPermissionsShowPrompt(String origin,
          GeolocationPermissions.Callback callback) {
        // Asks the user each time a page requests location; the last argument false means the
        // choice is not remembered, so the prompt appears again on the next request. Cancelling
        // the dialog counts as a refusal.
        new AlertDialog.Builder(getContext())
            .setTitle(origin)
            .setMessage("This page wants to use your location.")
            .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
            .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
            .show();
      }
    });
    webView.setWebViewClient(new WebViewClient() {

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hides the spinner shown by loadUrl; this runs for every finished page, including those
        // reached through links, back or forward.
        showProgressView(false);
        // INVISIBLE rather than GONE keeps the buttons' space, so the bottom bar layout does not
        // shift as history changes.
        backPage.setVisibility(webView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
        nextPage.setVisibility(webView.canGoForward() ? View.VISIBLE : View.INVISIBLE);
      }
    });
  }

  private void initView() {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Attaches the inflated layout directly to this LinearLayout, so the returned view is this
    // view and the lookups below search its children.
    final View view = layoutInflater.inflate(R.layout.view_zeus_webview_layout, this, true);
    webView = view.findViewById(R.id.zWebView);
    zToolbar = view.findViewById(R.id.zToolbar);
    zBottomBar = view.findViewById(R.id.zBottomBar);
    progress = view.findViewById(R.id.zProgress);
    closePage = view.findViewById(R.id.closePage);
    backPage = view.findViewById(R.id.backPage);
    nextPage = view.findViewById(R.id.nextPage);
    reloadPage = view.findViewById(R.id.reloadPage);
    zTitle = view.findViewById(R.id.titleZeusWebView);
  }

  private void setListeners() {
    closePage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // With no listener set, the close button does nothing.
        if (onCloseButtonListener != null) onCloseButtonListener.onCloseListener();
      }
    });

    backPage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        webView.goBack();
      }
    });

    nextPage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        webView.goForward();
      }
    });

    reloadPage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        webView.reload();
      }
    });
  }

  public void loadUrl(String webUrl) {
    // A null header map makes the two-argument form use the plain loadUrl call.
    loadUrl(webUrl, null);
  }

  public void loadUrl(String webUrl, Map<String, String> requestHeaders) {
    // The progress view stays visible until onPageFinished hides it.
    showProgressView(true);

    if (requestHeaders != null) {
      webView.loadUrl(webUrl, requestHeaders);
    } else {
      webView.loadUrl(webUrl);
    }
  }

  private void showProgressView(boolean b) {
    progress.setVisibility(b ? VISIBLE : GONE);
  }

  /**
   * Colours only the toolbar and bottom bar and does not call super, so this view's own background
   * is left unchanged.
   */
  @Override public void setBackgroundColor(int color) {
    try {
      if (zBottomBar != null) {
        zBottomBar.setBackgroundColor(color);
      }
      if (zToolbar != null) {
        zToolbar.setBackgroundColor(color);
      }
    } catch (Exception e) {
      //No toolbar or not bottom bar
    }
  }

  /**
   * Creates the typeface from a font file in the given context's assets on every call.
   */
  public void setTitle(String title, Context ctx) {
    zTitle.setText(title);
    zTitle.setTypeface(
        Typeface.createFromAsset(ctx.getAssets(), "fonts/AkzidenzGroteskBQ-Medium.otf"));
  }

  public void hideToolbar(boolean hide) {
    // GONE removes the bar from the layout, so the WebView can take its space.
    zToolbar.setVisibility(hide ? GONE : VISIBLE);
  }

  public void hideBottombar(boolean hide) {
    zBottomBar.setVisibility(hide ? GONE : VISIBLE);
  }

  public interface OnCloseButtonListener {
    void onCloseListener();
  }

  private ZeusWebView.OnCloseButtonListener onCloseButtonListener;

  public void setOnCloseButtonListener(OnCloseButtonListener b) {
    this.onCloseButtonListener = b;
  }
}

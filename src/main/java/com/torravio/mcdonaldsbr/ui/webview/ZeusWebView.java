/*
 * Hosts a WebView inside a LinearLayout with a toolbar, a title, a progress indicator and a bottom
 * bar of back, forward, reload and close controls, all inflated from one layout. Every URL the
 * page navigates to is first percent-decoded and offered to an ActionDispatcher. When the
 * dispatcher handles it, the view closes through the close listener; otherwise the URL goes to
 * another app or loads in place. loadUrl shows the progress indicator and onPageFinished hides it
 * again.
 */
package com.torravio.mcdonaldsbr.ui.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonaldsbr.R;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ZeusWebView extends LinearLayout {

  private final Context context;
  private WebView webView;
  private View zToolbar;
  private View zBottomBar;
  private View progress;
  private View backPage;
  private View nextPage;
  private View reloadPage;
  private View closePage;
  private TextView zTitle;

  /**
   * When true, URLs the dispatcher does not handle go to another app through ACTION_VIEW instead
   * of loading here; false until the setter is called.
   */
  private boolean alwaysOverrideUrlLoading;
  private ActionDispatcher actionDispatcher;
  /**
   * Called both by the close button and after the dispatcher handles a URL; while null, neither of
   * those does anything further.
   */
  private OnCloseButtonListener onCloseButtonListener;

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

  public Boolean canGoBack() {
    return webView.canGoBack();
  }

  public void goBack() {
    webView.goBack();
  }

  /**
   * Order matters: settingWebView and setListeners dereference the views that initView looks up,
   * so running them first would throw a NullPointerException.
   */
  private void init() {
    initView();
    settingWebView();
    setListeners();
  }

  private void initView() {
    View view = LayoutInflater.from(context).inflate(R.layout.view_zeus_webview_layout, this, true);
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


  private void settingWebView() {
    webView.setClickable(true);
    webView.getSettings().setJavaScriptEnabled(true); //Set web view to allow JavaScript
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setAllowFileAccessFromFileURLs(false);
    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setGeolocationDatabasePath(getContext().getFilesDir().getPath());
    webView.setWebChromeClient(new WebChromeClient() {
      // Asks the user in a dialog titled with the page origin, and retain is false in every
      // answer, so the page asks again next time; dismissing the dialog without a button counts as
      // a refusal.
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(getContext())
            .setTitle(origin)
            .setMessage("This page wants to use your location.")
            .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
            .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
            .show();
      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
      }
    });

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hides the indicator that loadUrl showed; back and forward use INVISIBLE rather than
        // GONE, so the bar keeps its layout while they are hidden.
        showProgressView(false);
        backPage.setVisibility(webView.canGoBack() ? VISIBLE : INVISIBLE);
        nextPage.setVisibility(webView.canGoForward() ? VISIBLE : INVISIBLE);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Decodes repeatedly until no percent sign is left, so doubly encoded URLs unwrap fully:
        // a%2520b becomes a%20b, then a b.
        String urlDecoded = url;
        while (urlDecoded.contains("%")) {
          try {
            urlDecoded = URLDecoder.decode(urlDecoded, "UTF-8");
          } catch (Exception e) {
            e.printStackTrace();
            // a malformed escape would never decode further
            break;
          }
        }

        // When the dispatcher handles the decoded URL, the close listener fires and returning true
        // stops the WebView from loading it.
        if (actionDispatcher != null && actionDispatcher.executeAction(urlDecoded, false, true, new HashMap<>())) {
          if (onCloseButtonListener != null) {
            onCloseButtonListener.onCloseListener();
          }
          return true;
        }

        // The external ACTION_VIEW is tried only when the flag is set; if starting it throws, for
        // example when no app handles the URI, false lets the WebView load the URL itself.
        if (alwaysOverrideUrlLoading) {
          try {
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlDecoded));
            context.startActivity(intent);
            return true;
          } catch (Exception e) {
            return false;
          }
        }

        return false;
      }
    });

    // Downloads are not fetched here; the URL is passed to another app through ACTION_VIEW, and a
    // failure to start one is only logged.
    webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      try {
        context.startActivity(i);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });

  }

  private void setListeners() {
    closePage.setOnClickListener(v -> {
      if (onCloseButtonListener != null) {
        onCloseButtonListener.onCloseListener();
      }
    });
    backPage.setOnClickListener(view -> webView.goBack());
    nextPage.setOnClickListener(view -> webView.goForward());
    reloadPage.setOnClickListener(view -> webView.reload());
  }

  public void loadUrl(String url) {
    loadUrl(url, null);
  }

  /**
   * The progress indicator stays visible until onPageFinished hides it; a null or empty header map
   * falls back to the plain load.
   */
  public void loadUrl(String url, Map<String, String> header) {

    showProgressView(true);

    if (header != null && header.size() > 0) {
      webView.loadUrl(url, header);
    } else {
      webView.loadUrl(url);
    }
  }

  private void showProgressView(boolean isVisible) {
    progress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Colors only the toolbar and bottom bar and does not call super, so this layout's own
   * background stays as it was; the bars are null until initView sets them.
   */
  @Override
  public void setBackgroundColor(int color) {
    try {
      if (zBottomBar != null) {
        zBottomBar.setBackgroundColor(color);
      }

      if (zToolbar != null) {
        zToolbar.setBackgroundColor(color);
      }
    } catch (Exception e) {
      // coloring the bars is best-effort
    }

  }

  public void setTitle(String title) {
    zTitle.setText(title);
  }

  public void hideToolbar(boolean isHide) {
    zToolbar.setVisibility(isHide ? GONE : VISIBLE);
  }

  public void toolbarVisibility(boolean isVisible) {
    hideToolbar(!isVisible);
  }

  public void hideBottombar(boolean isHide) {
    zBottomBar.setVisibility(isHide ? GONE : VISIBLE);
  }

  public void setAlwaysOverrideUrlLoading(boolean alwaysOverrideUrlLoading) {
    this.alwaysOverrideUrlLoading = alwaysOverrideUrlLoading;
  }

  public void setActionDispatcher(ActionDispatcher actionDispatcher) {
    this.actionDispatcher = actionDispatcher;
  }

  public void setOnCloseButtonListener(OnCloseButtonListener onCloseButtonListener) {
    this.onCloseButtonListener = onCloseButtonListener;
  }

  public interface OnCloseButtonListener {
    void onCloseListener();
  }

}

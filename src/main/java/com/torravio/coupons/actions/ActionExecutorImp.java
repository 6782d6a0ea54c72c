/*
 * Implements the action executor by turning each navigation action into an activity launch from
 * the held context. The main activity is opened with a different integer argument per destination.
 * The coupon detail and user coupon screens receive session language, country and secret from
 * preferences. Web links open either an in-app web view or an external viewer through an
 * ACTION_VIEW intent.
 */
package com.torravio.coupons.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupons.DetailCouponActivity;
import com.torravio.mcdonaldsbr.modules.coupons.mycoupons.MyCouponsActivity;
import com.torravio.mcdonaldsbr.modules.main.MainActivity;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.norvevex.mcdonalds.R;

import es.torravio.zeus.core.actions.ActionExecutor;
import es.torravio.zeus.coupons.ui.webview.ZeusWebViewActivity;

public class ActionExecutorImp implements ActionExecutor {

  private final Preferences preferences;

  private final Context context;
  private final AnalyticsManager analyticsManager;

  public ActionExecutorImp(Context context, Preferences preferences,
      AnalyticsManager analyticsManager) {
    this.context = context;
    this.preferences = preferences;
    this.analyticsManager = analyticsManager;
  }

  @Override public void openCouponList() {
    // openCouponList and openCoupons both pass 1, so these two actions reach the same destination.
    MainActivity.open(context, 1);
  }

  @Override public void openDetailCoupon(String schemeUrl) {
    String couponId = "";
    if (schemeUrl.contains("zeus://coupons_campaign/")) {
      // The id is whatever follows the prefix's length counted from the start of the URL. For
      // example, the first prefix followed by "42" yields "42". A URL matching neither prefix
      // leaves the id empty, and nothing opens.
      couponId = schemeUrl.substring("zeus://coupons_campaign/".length(), schemeUrl.length());
    } else if (schemeUrl.contains("mcdonalds://campaign/")) {
      couponId = schemeUrl.substring("mcdonalds://campaign/".length(), schemeUrl.length());
    }

    if (!TextUtils.isEmpty(couponId)) {
      DetailCouponActivity.open(context, couponId,"","","","", preferences.getSessionLanguage(),
          preferences.getSessionCountry(), preferences.getAlwaysOnSecret(), "action_executor_imp");
    }
  }

  @Override public void openWebView(String url, String typeWebView) {
    // The analytics event is recorded before validation, so it fires even when the URL is invalid
    // or the context is null.
    analyticsManager.setEvent(TagAnalytics.NAV_BANNER_WEBVIEW);
    if (URLUtil.isValidUrl(url) && context != null) {
      // The comparison ignores case, and any other type value goes to the external viewer.
      if (typeWebView.equalsIgnoreCase("INTERNAL_WEB_VIEW")) {
        ZeusWebViewActivity.open(context, url, R.color.colorPrimary, "");
      } else {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting an activity from a non-activity context, and NO_HISTORY keeps
        // the external viewer out of the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
            | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
      }
    }
  }

  @Override public void openApp() {
    MainActivity.open(context);
  }

  @Override public void openRestaurants() {
    MainActivity.open(context, 2);
  }

  @Override public void openProducts() {
    MainActivity.open(context, 3);
  }

  @Override public void openCoupons() {
    MainActivity.open(context, 1);
  }

  @Override public void openUserCoupons() {
    MyCouponsActivity.open(context, preferences.getSessionLanguage(), preferences.getSessionCountry(), preferences.getAlwaysOnSecret());
  }
}

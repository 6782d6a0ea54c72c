/*
 * Opens external links. It prefers a Custom Tab in the first browser that offers the Custom Tabs
 * service, then tries a plain ACTION_VIEW intent, and finally falls back to the app's own web view
 * activity when no activity handles the link. A null context or activity turns each public entry
 * point into a no-op. When no Custom Tabs browser is found, or launching the tab throws
 * ActivityNotFoundException, the browser route runs three seconds later on the main looper.
 */
package com.torravio.mcdonaldsbr.device

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity

fun openLinkInChromeCustomTabs(context: Context?, link: String) {
    context?.let {
        try {
            val intent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(it, R.color.colorAccent))
                .build()
            val packageName = getCustomTabsPackages(it)?.activityInfo?.packageName
            // When no Custom Tabs package is found, the elvis branch schedules the delayed browser
            // fallback and returns from the let block, so the tab is never launched.
            packageName?.let { pName -> intent.intent.setPackage(pName) }
                ?: return@let openLinkInBrowserDelayed(it, link)
            intent.intent.setPackage(getCustomTabsPackages(it)?.activityInfo?.packageName)
            intent.launchUrl(it, Uri.parse(link))
        } catch (ex: ActivityNotFoundException) {
            openLinkInBrowserDelayed(it, link)
        }
    }
}

private fun openLinkInBrowserDelayed(context: Context, link: String) {
    // Posting to the main looper runs the fallback on the UI thread whatever thread the caller was
    // on, after a 3000 ms delay.
    Handler(Looper.getMainLooper()).postDelayed({
        openLinkInBrowser(context, link)
    }, 3000)
}

fun getCustomTabsPackages(context: Context): ResolveInfo? {
    // The query uses a scheme-only https URI so it returns the activities able to view web links.
    val uri = Uri.fromParts("https", "", null)
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(uri)
    val pm: PackageManager = context.packageManager
    val resolvedActivityList: List<ResolveInfo> = pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs = mutableListOf<ResolveInfo>()
    // A browser qualifies only if it also resolves the Custom Tabs service action. The first match
    // in the package manager's result order is returned, or null if none qualifies.
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return if (packagesSupportingCustomTabs.isNotEmpty()) {
        packagesSupportingCustomTabs[0]
    } else {
        null
    }
}

fun openLinkInBrowser(context: Context?, link: String) {
    context?.let {
        try {
            ContextCompat.startActivity(
                it,
                Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                null
            )
        } catch (ex: ActivityNotFoundException) {
            // No app handles ACTION_VIEW for this URI, so the link opens in the in-app web view,
            // which receives the red color and app name resources.
            ZeusWebViewActivity.Companion.open(
                it,
                link,
                R.color.red,
                it.getString(R.string.app_name)
            )
        }
    }
}

/**
 * Follows the same fallback chain as openLinkInBrowser, but the browser is started for a result
 * with resultCode passed as the request code. The web view fallback does not use that code.
 */
fun openLinkInBrowserForResult(activity: Activity?, link: String, resultCode: Int) {
    activity?.let {
        try {
            it.startActivityForResult(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                resultCode
            )
        } catch (ex: ActivityNotFoundException) {
            ZeusWebViewActivity.Companion.open(
                it,
                link,
                R.color.red,
                it.getString(R.string.app_name)
            )
        }
    }
}

/*
 * Opens web links outside the app. openLinkInChromeCustomTabs uses a Custom Tab whose toolbar
 * takes the app's secondary accent colour when a browser offering the Custom Tabs service is
 * installed. Otherwise it uses a plain ACTION_VIEW intent. It asks getCustomTabsPackages for the
 * first browser whose package also resolves that service and pins the tab intent to it. It falls
 * back to openLinkInBrowserDelayed when no such browser exists or the launch throws
 * ActivityNotFoundException. The plain-browser paths catch ActivityNotFoundException and only
 * print it.
 */
package com.norvevex.mcdonalds.system_ui.handlers.external_link

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.norvevex.mcdonalds.system_ui.R

/**
 * A null context makes this a no-op, with no fallback scheduled.
 */
fun openLinkInChromeCustomTabs(context: Context?, link: String) {
    context?.let {
        try {
            val customTabsIntent = CustomTabsIntent.Builder().setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.colorSecondaryAccent))
                    .build()
            ).build()
            // When no Custom Tabs provider is found, a delayed browser open is scheduled and the
            // launch below is skipped.
            getCustomTabsPackages(context)?.activityInfo?.packageName?.let { packageName ->
                customTabsIntent.intent.setPackage(
                    packageName
                )
            } ?: run {
                openLinkInBrowserDelayed(context, link)
                return@let
            }
            customTabsIntent.intent.setPackage(getCustomTabsPackages(context)?.activityInfo?.packageName)
            // Uri.parse does not validate the link, so a link no activity can handle surfaces as
            // ActivityNotFoundException and lands in the catch below.
            customTabsIntent.launchUrl(context, Uri.parse(link))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            openLinkInBrowserDelayed(context, link)
        }
    }
}

/**
 * Posts to the main looper, so the browser opens on the UI thread 3000 ms later whatever thread
 * called this, and the context stays referenced until then.
 */
private fun openLinkInBrowserDelayed(context: Context, link: String) {
    Handler(Looper.getMainLooper()).postDelayed({
        openLinkInBrowser(context, link)
    }, 3000)
}

/**
 * Lists every activity that handles a generic https VIEW intent, then keeps those whose package
 * also resolves a service for the Custom Tabs action. Returns the first match in query order, or
 * null when none qualifies.
 */
fun getCustomTabsPackages(context: Context): ResolveInfo? {
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("https", "", null))

    val packageManager = context.packageManager
    val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs: MutableList<ResolveInfo> = ArrayList()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (packageManager.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }

    return if (packagesSupportingCustomTabs.isEmpty()) null else packagesSupportingCustomTabs[0]
}

/**
 * Hands the link to whatever activity handles ACTION_VIEW; with no handler the exception is only
 * printed, so the caller sees no failure.
 */
fun openLinkInBrowser(context: Context?, link: String) {
    context?.let {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            ContextCompat.startActivity(context, browserIntent, null)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            activityNotFoundException.printStackTrace()
        }
    }
}

/**
 * Like openLinkInBrowser, but started from an Activity, so the outcome is delivered to that
 * activity under requestCode; a null activity does nothing.
 */
fun openLinkInBrowserForResult(
    activity: Activity?, link: String, requestCode: Int
) {
    activity?.let {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            activity.startActivityForResult(browserIntent, requestCode)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            activityNotFoundException.printStackTrace()
        }
    }
}

/*
 * Opens web links from a Context, preferring a Custom Tab tinted with the app's secondary accent
 * color in the first installed browser that supports Custom Tabs, and otherwise falling back to a
 * plain ACTION_VIEW intent posted three seconds later on the main thread. A null context makes
 * every entry point do nothing, and a missing handler in the plain-browser paths is only printed.
 */
package com.torravio.mcdonaldsbr.handlers.external_link

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R
import android.content.pm.ResolveInfo

fun openLinkInChromeCustomTabs(context: Context?, link: String) {
    context?.let { ctx ->
        try {
            val builder = CustomTabsIntent.Builder()

            val customTabsIntent = builder
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(ctx, R.color.colorSecondaryAccent))
                        .build()
                )
                .build()

            // The Custom Tabs intent is pinned to a browser package that also offers the Custom
            // Tabs service, as found by getCustomTabsPackages.
            val chromePackageInfo = getCustomTabsPackages(ctx)
            // If no package supports Custom Tabs, a plain browser open is scheduled and the
            // launch below is skipped.
            chromePackageInfo?.activityInfo?.packageName?.let { packageName ->
                customTabsIntent.intent.setPackage(packageName)
            } ?: run { openLinkInBrowserDelayed(ctx, link); return@let }
            customTabsIntent.intent.setPackage(getCustomTabsPackages(ctx)?.activityInfo?.packageName)
            // If launching throws ActivityNotFoundException, the catch below schedules the delayed
            // plain-browser open instead.
            customTabsIntent.launchUrl(ctx, Uri.parse(link))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            openLinkInBrowserDelayed(ctx, link)
        }
    }
}

private fun openLinkInBrowserDelayed(context: Context, link: String) {
    // The delay is 3000 ms on the main looper, and the posted lambda holds the context until it
    // runs.
    Handler(Looper.getMainLooper()).postDelayed({
        openLinkInBrowser(context, link)
    }, 3000)
}

/**
 * Returns the first activity, in the order the package manager lists them, that handles a
 * browsable https VIEW intent and whose package also answers the Custom Tabs service action; null
 * when none does.
 */
fun getCustomTabsPackages(context: Context): ResolveInfo? {
    val pm: PackageManager = context.getPackageManager()
    // Get default VIEW intent handler.
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("https", "", null))
    // Get all apps that can handle VIEW intents.
    val resolvedActivityList: List<ResolveInfo> =
        pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs: MutableList<ResolveInfo> = ArrayList()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
        serviceIntent.setPackage(info.activityInfo.packageName)
        // Check if this package also resolves the Custom Tabs service.
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return if (packagesSupportingCustomTabs.isNotEmpty()) packagesSupportingCustomTabs.first() else null
}

fun openLinkInBrowser(context: Context?, link: String) {
    context?.let { ctx ->
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            ContextCompat.startActivity(ctx, intent, null)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            activityNotFoundException.printStackTrace()
        }
    }
}

/**
 * Works like openLinkInBrowser but needs an Activity, passing resultCode as the request code so
 * the caller's onActivityResult can match the return.
 */
fun openLinkInBrowserForResult(activity: Activity?, link: String, resultCode: Int) {
    activity?.let { act ->
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            act.startActivityForResult(intent, resultCode)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            activityNotFoundException.printStackTrace()
        }
    }
}

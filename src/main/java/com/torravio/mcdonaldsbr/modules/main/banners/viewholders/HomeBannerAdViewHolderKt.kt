/*
 * Helpers for the banner holder that choose an ad size from the available width, attach load and
 * failure callbacks, and build a centered placeholder image. The holder calls
 * getViewOrScreenWidthInDp, passes the result to getAdSize, then calls initListeners after loadAd
 * and adds getAdManagerPlaceHolder.
 */
@file:JvmName("HomeBannerAdViewHolderKt")

package com.torravio.mcdonaldsbr.modules.main.banners.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torravio.mcdonalds.ui.extensions.pxToDp
import com.torravio.mcdonalds.ui.extensions.screenWidth
import com.torravio.mcdonaldsbr.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.internal.managers.ViewComponentManager
import timber.log.Timber

// Falls back to the screen width while the view has not been laid out yet
internal fun getViewOrScreenWidthInDp(context: Context, itemView: View): Int {
    // The cast assumes a Hilt fragment context wrapper around its activity. Any other context throws
    // ClassCastException.
    val activity = (context as ViewComponentManager.FragmentContextWrapper).baseContext as android.app.Activity
    // A width of zero means the row has not been measured, so the screen width is used instead.
    val adWidth = if (itemView.width.toFloat() == 0f)
        activity.screenWidth().toFloat() else
        itemView.width.toFloat()
    // Sizes are chosen in dp, so the pixel width is converted before it reaches getAdSize.
    return activity.resources.pxToDp(adWidth.toInt())
}

/**
 * Maps a width to one of three fixed sizes. For example, 412 gives 410x340, 393 gives 360x300, and
 * 340 gives 320x265.
 */
internal fun getAdSize(screenWidth: Int): AdSize {
    return when {
        screenWidth >= 410 -> AdSize(410, 340)
        screenWidth >= 360 -> AdSize(360, 300)
        else -> AdSize(320, 265)
    }
}

internal fun AdManagerAdView.initListeners(
    onLoad: () -> Unit,
    onFailedLoad: () -> Unit = {}
) {
    // Assigning adListener replaces any listener set earlier on this view.
    adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            onLoad()
        }

        override fun onAdFailedToLoad(error: LoadAdError?) {
            super.onAdFailedToLoad(error)
            // A null error logs the message as "null", and onFailedLoad still runs.
            Timber.e("AdManagerView: onAdFailedToLoad -> ${error?.message}")
            onFailedLoad()
        }
    }
}

/**
 * The placeholder is wrapped in size and centered in the RelativeLayout that holds the ad.
 */
internal fun getAdManagerPlaceHolder(context: Context) = ImageView(context).apply {
    setImageResource(R.drawable.admanager_placeholder)
    layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        addRule(RelativeLayout.CENTER_IN_PARENT)
    }
}

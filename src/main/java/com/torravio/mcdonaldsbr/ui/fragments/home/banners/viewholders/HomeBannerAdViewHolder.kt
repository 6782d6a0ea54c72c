/*
 * Helpers for the ad banner views: the current width in dp picks one of three fixed ad sizes, a
 * listener forwards load results to callbacks, and a centered placeholder image fills the slot
 * until an ad appears.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.pxToDp
import com.torravio.mcdonaldsbr.extensions.screenWidth
import com.torravio.mcdonaldsbr.extensions.unwrapActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import timber.log.Timber

// Falls back to the screen width while the view has not been measured yet
internal fun getViewOrScreenWidthInDp(context: Context, itemView: View): Int {
    // When no activity can be found, the fallback width becomes zero.
    val activity = unwrapActivity(context)
    val width = itemView.width.toFloat()
    return context.pxToDp(
        (if (width == 0f) activity?.screenWidth().orZero() else width).toInt()
    )
}

internal fun getAdSize(screenWidth: Int): AdSize {
    return when {
        // Tiers by dp width: 400 gives 360x300, and anything below 360, even under 320, gives
        // 320x265.
        screenWidth >= 410 -> AdSize(410, 340)
        screenWidth >= 360 -> AdSize(360, 300)
        else -> AdSize(320, 265)
    }
}

internal fun AdManagerAdView.initListeners(onLoad: () -> Unit, onFailedLoad: () -> Unit = {}) {
    // Assigning adListener replaces any listener set earlier on this view.
    adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            onLoad()
        }

        override fun onAdFailedToLoad(p0: LoadAdError) {
            super.onAdFailedToLoad(p0)
            // Failures are only logged unless a callback is given, because the default
            // onFailedLoad does nothing.
            Timber.e("AdManagerView: onAdFailedToLoad -> ${p0.message}")
            onFailedLoad()
        }
    }
}

internal fun getAdManagerPlaceHolder(context: Context): ImageView {
    return ImageView(context).apply {
        setImageResource(R.drawable.admanager_placeholder)
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The centering rule takes effect only when the parent is a RelativeLayout.
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }
}

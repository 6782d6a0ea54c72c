/*
 * Shows a Google Ad Manager banner as a featured list item. Each bind destroys the ad view from
 * the previous bind and builds a request targeted by the campaign's lowercased country. It then
 * loads a new AdManagerAdView sized to the item's width, with the campaign id as its ad unit. A
 * placeholder fills the container until the load listener swaps in the ad, and the swap happens
 * only if that ad view is still the current one.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.banners.viewholders.getAdManagerPlaceHolder
import com.torravio.mcdonaldsbr.modules.main.banners.viewholders.getAdSize
import com.torravio.mcdonaldsbr.modules.main.banners.viewholders.getViewOrScreenWidthInDp
import com.torravio.mcdonaldsbr.modules.main.banners.viewholders.initListeners
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Locale

class FeaturedHorizontalAdManagerCampaignViewHolder(
    private val context: Context,
    parent: ViewGroup
) : BaseViewHolder<AdManagerCampaign>(
    context,
    parent,
    R.layout.view_admanager_layout
) {

    /**
     * Ad view from the latest bind, kept so the next bind can destroy it and late load callbacks
     * can be told apart from current ones.
     */
    private var currentAdView: AdManagerAdView? = null

    override fun bindTo(value: AdManagerCampaign, position: Int) {
        // Null on the first bind, so nothing is destroyed then.
        currentAdView?.destroy()
        itemView.publisherAdView.removeAllViews()
        itemView.publisherAdView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        val adRequest = AdManagerAdRequest.Builder().addCustomTargeting(
          "country", listOf(value.country.lowercase(Locale.getDefault()))
        ).build()
        val publisherAdView = AdManagerAdView(context)
        currentAdView = publisherAdView
        val adSize = getAdSize(getViewOrScreenWidthInDp(publisherAdView.context, itemView))
        publisherAdView.setAdSizes(adSize)
        publisherAdView.adUnitId = value.id
        publisherAdView.loadAd(adRequest)
        // Swap the placeholder for the ad view once the ad has loaded
        publisherAdView.initListeners({
            // Identity check: a recycled holder can still get a load callback for an earlier ad,
            // and without this check that stale ad would replace the new item's content.
            if (currentAdView === publisherAdView) {
                itemView.publisherAdView.removeAllViews()
                itemView.publisherAdView.addView(publisherAdView)
            }
        })
        // Added after loadAd, so the container shows the placeholder while the request is in
        // flight.
        itemView.publisherAdView.addView(getAdManagerPlaceHolder(context))
    }
}

/**
 * Looks up the ad container by id and throws if the layout lacks it.
 */
private val android.view.View.publisherAdView: android.widget.RelativeLayout get() = findViewById(R.id.publisherAdView)!!
